/*
 * Binds an item layout with one text view: inflate loads fruit_unit_choose_item_layout and passes
 * the root to bind, which finds the unit text and pairs it with the root. A missing text raises a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Pairs a ConstraintLayout root with one text view. Neither is null-checked, and getRoot() returns the
 * root.
 */
public final class ConstraintTextBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView textView;

   public ConstraintTextBinding2(ConstraintLayout root, NormalTextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ConstraintTextBinding2 inflate(LayoutInflater inflater) {
      // With a null parent the inflated root gets no layout params from a parent, and
      // attachToParent false keeps addView from running on null.
      return inflate(inflater, null, false);
   }

   public static ConstraintTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fruit_unit_choose_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ConstraintTextBinding2 bind(View rootView) {
      int id = R.id.unit;
      NormalTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
         // The root cast happens only after the text is found, so a wrong root type surfaces as
         // ClassCastException rather than the missing-view error.
         return new ConstraintTextBinding2((ConstraintLayout) rootView, textView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
