/*
 * Binds an existing root holding the ivDelete image and the type_tv text, checking the image first
 * and the text second, and throws a NullPointerException naming whichever id was null.
 */
package app.binding;

import com.lanmetor.warehouse.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Holds an image and a text under a ConstraintLayout root. The constructor takes them as given,
 * and getRoot() returns the root.
 */
public final class ImageTextBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView imageView;
   public final NormalTextView textView;

   public ImageTextBinding2(ConstraintLayout root, AppCompatImageView imageView, NormalTextView textView) {
      this.root = root;
      this.imageView = imageView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ImageTextBinding2 bind(View rootView) {
      // id is updated before each lookup, so if ivDelete is found but type_tv is not, the message
      // names type_tv.
      int id = R.id.ivDelete;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView != null) {
         id = R.id.type_tv;
         NormalTextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView != null) {
            // Only a ConstraintLayout root is accepted; another type throws ClassCastException
            // after both lookups succeed.
            return new ImageTextBinding2((ConstraintLayout) rootView, imageView, textView);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
