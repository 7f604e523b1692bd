/*
 * Binds three texts under a ConstraintLayout root, either from an existing root via bind or by
 * inflating item_check_detail2_layout first. Lookups run in a fixed order, and the first null one
 * ends in a NullPointerException naming its id.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.youth.banner.R;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class ThreeTextBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;
   public final NormalTextView thirdText;

   public ThreeTextBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
   }

   public static ThreeTextBinding bind(View rootView) {
      // id is set before each lookup, so e.g. a missing second text leaves id at the second value
      // for the message; the third id comes from the banner library's R class.
      int id = 2131231270;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231270);
      if (firstText != null) {
         id = 2131231430;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231430);
         if (secondText != null) {
            id = R.id.time;
            NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, R.id.time);
            if (thirdText != null) {
               return new ThreeTextBinding((ConstraintLayout)rootView, firstText, secondText, thirdText);
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached and added by hand only when attachToParent is true; on that
      // path a null parent throws on addView.
      View root = inflater.inflate(com.lanmetor.warehouse.R.layout.item_check_detail2_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
