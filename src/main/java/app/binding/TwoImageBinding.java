package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c1.a_2;

/**
 * Holds two images under a ConstraintLayout root. The caller passes all three views, and b()
 * returns the root.
 */
public final class TwoImageBinding implements a_2 {
   public final ConstraintLayout root;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;

   public TwoImageBinding(ConstraintLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage) {
      this.root = root;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public final View b() {
      return this.root;
   }
}
