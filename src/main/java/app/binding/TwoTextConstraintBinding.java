package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Two texts under a ConstraintLayout root. Nothing is looked up or checked, and b() returns the
 * root.
 */
public final class TwoTextConstraintBinding implements a_2 {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public TwoTextConstraintBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
