/*
 * Binds an existing ConstraintLayout root to its city_name text and ic_selected image, checking
 * the text first; a missing child ends in a NullPointerException naming its id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class TextImageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView imageView;
   public final NormalTextView textView;

   /**
    * Text comes before image in the arguments, the reverse of the field order. getRoot() returns the
    * root.
    */
   public TextImageBinding(ConstraintLayout root, NormalTextView textView, AppCompatImageView imageView) {
      this.root = root;
      this.textView = textView;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static TextImageBinding bind(View rootView) {
      // Because id changes only before each lookup, a found city_name with a missing ic_selected
      // reports ic_selected.
      int id = com.lanmetor.warehouse.R.id.city_name;
      NormalTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
         id = com.lanmetor.warehouse.R.id.ic_selected;
         AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
         if (imageView != null) {
            // Arguments follow the constructor's text-then-image order; the ConstraintLayout cast
            // throws ClassCastException for any other root type.
            return new TextImageBinding((ConstraintLayout) rootView, textView, imageView);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
