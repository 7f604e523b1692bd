/*
 * Binds a two-text item: inflate loads store_credit_item_layout and passes the root to bind, which
 * finds clientName and debt_money under a ConstraintLayout root. The first missing text ends in a
 * NullPointerException naming its id.
 */
package app.binding;

import com.lanmetor.warehouse.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Two texts under a ConstraintLayout root. Nothing is looked up or checked, and getRoot() returns the
 * root.
 */
public final class TwoTextConstraintBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public TwoTextConstraintBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static TwoTextConstraintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached, so parent only supplies layout params; addView runs only
      // when attachToParent is true, and then a null parent throws.
      View root = inflater.inflate(R.layout.store_credit_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static TwoTextConstraintBinding bind(View rootView) {
      // If clientName is found but debt_money is not, id has already moved on and the message
      // names debt_money.
      int id = R.id.clientName;
      NormalTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText != null) {
         id = R.id.debt_money;
         NormalTextView secondText = ViewBindings.findChildViewById(rootView, id);
         if (secondText != null) {
            // This cast throws ClassCastException if the root is not a ConstraintLayout.
            return new TwoTextConstraintBinding((ConstraintLayout) rootView, firstText, secondText);
         }
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
