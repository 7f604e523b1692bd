package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

/**
 * Holds an image and a ViewPager under a ConstraintLayout root. The caller supplies all three
 * views, and getRoot() returns the root.
 */
public final class ImagePagerBinding implements ViewBinding {
   public final ConstraintLayout rootView;
   public final AppCompatImageView imageView;
   public final ViewPager viewPager;

   public ImagePagerBinding(ConstraintLayout rootView, AppCompatImageView imageView, ViewPager viewPager) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.viewPager = viewPager;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
