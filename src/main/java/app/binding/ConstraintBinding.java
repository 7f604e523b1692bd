package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

/**
 * Wraps a single ConstraintLayout with no child views. b() returns it as is.
 */
public final class ConstraintBinding implements a_2 {
   public final ConstraintLayout rootView;

   public ConstraintBinding(ConstraintLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   public final View b() {
      return this.rootView;
   }
}
