/*
 * Binds a layout attached to an existing parent: inflate attaches view_group to the parent, then
 * bind looks up left_tv and right_tv under it. The parent becomes the root as is, with no type
 * cast.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * The root may be any View. Both texts are taken as given, and getRoot() returns the root unchanged.
 */
public final class ViewTwoTextBinding implements ViewBinding {
   public final View rootView;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public ViewTwoTextBinding(View rootView, NormalTextView firstText, NormalTextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ViewTwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches to the parent, so bind runs on parent and getRoot()
      // returns that parent.
      inflater.inflate(R.layout.view_group, parent);
      return bind(parent);
   }

   public static ViewTwoTextBinding bind(View rootView) {
      int id;
      // Leaving the labeled block keeps id on the child that was null; e.g. left_tv found and
      // right_tv missing names right_tv.
      missingId: {
         id = R.id.left_tv;
         NormalTextView firstText = ViewBindings.findChildViewById(rootView, id);
         if (firstText == null) {
            break missingId;
         }
         id = R.id.right_tv;
         NormalTextView secondText = ViewBindings.findChildViewById(rootView, id);
         if (secondText == null) {
            break missingId;
         }
         return new ViewTwoTextBinding(rootView, firstText, secondText);
      }
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
