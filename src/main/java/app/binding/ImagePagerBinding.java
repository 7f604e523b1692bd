package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import c1.a_2;

/**
 * Holds an image and a ViewPager under a ConstraintLayout root. The caller supplies all three
 * views, and b() returns the root.
 */
public final class ImagePagerBinding implements a_2 {
   public final ConstraintLayout rootView;
   public final AppCompatImageView imageView;
   public final ViewPager viewPager;

   public ImagePagerBinding(ConstraintLayout rootView, AppCompatImageView imageView, ViewPager viewPager) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.viewPager = viewPager;
   }

   @Override
   public final View b() {
      return this.rootView;
   }
}
