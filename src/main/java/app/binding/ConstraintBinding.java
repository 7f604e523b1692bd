/*
 * Wraps an already inflated ConstraintLayout that has no children to look up; bind only rejects
 * null and casts, so a root of another type fails with ClassCastException.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single ConstraintLayout with no child views. getRoot() returns it as is.
 */
public final class ConstraintBinding implements ViewBinding {
   public final ConstraintLayout rootView;

   public ConstraintBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ConstraintBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      return new ConstraintBinding((ConstraintLayout) rootView);
   }
}
