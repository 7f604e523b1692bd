/*
 * Binds six texts under a ConstraintLayout root from an existing view tree, with no inflate
 * method. bind checks seven ids in a fixed order, including a LinearLayout that must be present,
 * and throws a NullPointerException naming the first one that is null.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.luck.picture.lib.R;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class SixTextBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView fourthText;
   public final NormalTextView fifthText;
   public final NormalTextView secondText;
   public final NormalTextView sixthText;
   public final NormalTextView thirdText;

   /**
    * Fields are declared out of order, but the constructor takes the texts first to sixth,
    * matching the order in which bind looks them up.
    */
   public SixTextBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText, NormalTextView fourthText, NormalTextView fifthText, NormalTextView sixthText) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.fifthText = fifthText;
      this.sixthText = sixthText;
   }

   public static SixTextBinding bind(View rootView) {
      // id is set before every lookup; e.g. if the LinearLayout is missing after two texts were
      // found, id holds the layout id and the message names it.
      int id = 2131230979;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230979);
      if (firstText != null) {
         id = 2131231131;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231131);
         if (secondText != null) {
            id = R.id.layout;
            LinearLayout layout = (LinearLayout)CommonUtils.findViewByIdRecursive(rootView, R.id.layout);
            // A missing LinearLayout fails the whole bind, the same as a missing text.
            if (layout != null) {
               id = 2131231432;
               NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231432);
               if (thirdText != null) {
                  id = 2131231501;
                  NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231501);
                  if (fourthText != null) {
                     id = com.youth.banner.R.id.time;
                     NormalTextView fifthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, com.youth.banner.R.id.time);
                     if (fifthText != null) {
                        id = com.youth.banner.R.id.title;
                        NormalTextView sixthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, com.youth.banner.R.id.title);
                        if (sixthText != null) {
                           // The root cast to ConstraintLayout comes last, so a wrong root type
                           // throws ClassCastException only after all seven lookups pass.
                           return new SixTextBinding((ConstraintLayout)rootView, firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName gives the package:type/name form of the failing id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
