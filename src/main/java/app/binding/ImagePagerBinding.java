/*
 * Binds a layout with an image and a ViewPager: inflate loads activity_image_photo and passes the
 * root to bind, which finds both children and wraps them with the ConstraintLayout root. A missing
 * child raises a NullPointerException naming its id.
 */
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

    public static ImagePagerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ImagePagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added only on request, so the parent gives layout params without
        // forcing attachment; the one-argument overload passes a null parent.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.activity_image_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImagePagerBinding bind(View rootView) {
        int id;
        // Breaking out of the labeled block skips the constructor and leaves id on the child that
        // was null; e.g. a present image with no pager reports view_pager.
        missingId: {
            id = com.lanmetor.warehouse.R.id.image_view;
            androidx.appcompat.widget.AppCompatImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = com.lanmetor.warehouse.R.id.view_pager;
            androidx.viewpager.widget.ViewPager viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The cast waits until both children are found; a root that is not a ConstraintLayout
            // then throws ClassCastException.
            return new ImagePagerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imageView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
