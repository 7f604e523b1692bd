package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Two texts under a ConstraintLayout root. Nothing is looked up or checked, and getRoot() returns the
 * root.
 */
public final class TwoTextConstraintBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public TwoTextConstraintBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
