package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two images under a ConstraintLayout root. The caller passes all three views, and getRoot()
 * returns the root.
 */
public final class TwoImageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView firstImage;
   public final AppCompatImageView secondImage;

   public TwoImageBinding(ConstraintLayout root, AppCompatImageView firstImage, AppCompatImageView secondImage) {
      this.root = root;
      this.firstImage = firstImage;
      this.secondImage = secondImage;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
