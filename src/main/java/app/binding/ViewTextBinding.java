/*
 * Binds a layout attached to a caller's parent: inflate attaches bottom_confirm_layout to the
 * parent, and bind then finds confirm_button under that parent. No cast is made, so any root type
 * works.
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
 * The root may be any View. The constructor checks nothing, and getRoot() returns what was passed.
 */
public final class ViewTextBinding implements ViewBinding {
   public final View rootView;
   public final NormalTextView textView;

   public ViewTextBinding(View rootView, NormalTextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static ViewTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      if (parent == null) {
         throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches to parent, so the binding's root is the parent, not a
      // new view; a null parent is rejected above, before this call.
      inflater.inflate(R.layout.bottom_confirm_layout, parent);
      return bind(parent);
   }

   public static ViewTextBinding bind(View rootView) {
      int id;
      missingId: {
         id = R.id.confirm_button;
         NormalTextView textView = ViewBindings.findChildViewById(rootView, id);
         if (textView == null) {
            break missingId;
         }
         return new ViewTextBinding(rootView, textView);
      }
      // Reached only when confirm_button was null; the message carries its package:type/name form.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
