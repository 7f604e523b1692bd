/*
 * Inflates one ConstraintLayout-rooted layout and finds its two texts in the same method, with no
 * separate bind for an existing root; the first missing text ends in a NullPointerException naming
 * its id.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class TwoTextBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public TwoTextBinding2(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public static TwoTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
      // This overload never attaches; the caller adds getRoot() to the parent if needed.
      return inflate(inflater, parent, false);
   }

   public static TwoTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View rootView = inflater.inflate(2131427676, parent, false);
      if (attachToParent) {
         // Attachment happens before the lookups, so when a text is missing the exception is
         // thrown with the root already added to parent.
         parent.addView(rootView);
      }
      int id = 2131231572;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231572);
      if (firstText != null) {
         id = 2131231854;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231854);
         if (secondText != null) {
            // The cast comes after both texts are found; a root of another type throws
            // ClassCastException.
            return new TwoTextBinding2((ConstraintLayout)rootView, firstText, secondText);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
