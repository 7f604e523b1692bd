/*
 * Binds a two-image item: inflate loads photo_picker_item_layout and hands the root to bind, which
 * finds photo_iv and remove_photo and wraps them with the ConstraintLayout root. A missing image
 * raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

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

   public static TwoImageBinding inflate(LayoutInflater inflater) {
      // The null parent leaves the inflated root without parent layout params, and attachToParent
      // false keeps addView from running on null.
      return inflate(inflater, null, false);
   }

   public static TwoImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.photo_picker_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static TwoImageBinding bind(View rootView) {
      // id moves to remove_photo only after photo_iv is found, so the message always names the
      // first image that was null.
      int id = R.id.photo_iv;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage != null) {
         id = R.id.remove_photo;
         AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, id);
         if (secondImage != null) {
            // A root that is not a ConstraintLayout throws ClassCastException after both lookups
            // pass.
            return new TwoImageBinding((ConstraintLayout) rootView, firstImage, secondImage);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
