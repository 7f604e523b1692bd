package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Pairs a ConstraintLayout root with one text view. Neither is null-checked, and b() returns the
 * root.
 */
public final class ConstraintTextBinding2 implements a_2 {
   public final ConstraintLayout root;
   public final NormalTextView textView;

   public ConstraintTextBinding2(ConstraintLayout root, NormalTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
