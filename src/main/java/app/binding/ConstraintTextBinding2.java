package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Pairs a ConstraintLayout root with one text view. Neither is null-checked, and getRoot() returns the
 * root.
 */
public final class ConstraintTextBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView textView;

   public ConstraintTextBinding2(ConstraintLayout root, NormalTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
