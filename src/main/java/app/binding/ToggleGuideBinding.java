/*
 * Binds two different layouts into one class: bind needs a checkbox, a title view, one plain view
 * and four texts, while bindWithGuidelines needs three guidelines and four texts. Both call the
 * same constructor and record in type which path ran, and getRoot returns the root either way.
 * Each method checks its ids in a fixed order and throws a NullPointerException naming the first
 * one that returns null.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import com.yalantis.ucrop.R;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.RedStarTitleView;

public final class ToggleGuideBinding implements ViewBinding {
   // 0 when built by bind, 1 when built by bindWithGuidelines
   public final int type;
   public final ConstraintLayout root;
   /**
    * Holds the AppCompatCheckBox after bind but the first Guideline after bindWithGuidelines; the
    * declared type View allows both.
    */
   public final View checkbox;
   /**
    * A RedStarTitleView after bind, the second Guideline after bindWithGuidelines.
    */
   public final View firstDivider;
   public final NormalTextView firstText;
   public final NormalTextView fourthText;
   /**
    * Any view after bind, the third Guideline after bindWithGuidelines.
    */
   public final View secondDivider;
   public final NormalTextView secondText;
   public final NormalTextView thirdText;

   /**
    * The three view parameters take whatever the caller found; nothing checks them against type.
    */
   public ToggleGuideBinding(ConstraintLayout root, View checkbox, View firstDivider, View secondDivider, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText, NormalTextView fourthText, int type) {
      this.type = type;
      this.root = root;
      this.checkbox = checkbox;
      this.firstDivider = firstDivider;
      this.secondDivider = secondDivider;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   @Override
   public final ConstraintLayout getRoot() {
      // Both branches return the same field, so type never changes the result.
      switch (this.type) {
         case 0:
            return this.root;
         default:
            return this.root;
      }
   }

   public static ToggleGuideBinding bind(View rootView) {
      // The first id comes from another library's R class; id tracks each lookup, so a failure
      // names the id that was null, e.g. a missing third text leaves id at the sixth value.
      int id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox)CommonUtils.findViewByIdRecursive(rootView, R.id.checkbox);
      if (checkbox != null) {
         id = 2131230954;
         RedStarTitleView firstDivider = (RedStarTitleView)CommonUtils.findViewByIdRecursive(rootView, 2131230954);
         if (firstDivider != null) {
            id = 2131231227;
            View secondDivider = CommonUtils.findViewByIdRecursive(rootView, 2131231227);
            if (secondDivider != null) {
               id = 2131231899;
               NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231899);
               if (firstText != null) {
                  id = 2131231900;
                  NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231900);
                  if (secondText != null) {
                     id = 2131231901;
                     NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231901);
                     if (thirdText != null) {
                        id = 2131231902;
                        NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231902);
                        if (fourthText != null) {
                           // The cast comes after all seven lookups, so a non-ConstraintLayout
                           // root throws ClassCastException here.
                           return new ToggleGuideBinding((ConstraintLayout)rootView, checkbox, firstDivider, secondDivider, firstText, secondText, thirdText, fourthText, 0);
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static ToggleGuideBinding bindWithGuidelines(View rootView) {
      // Guidelines are checked before the texts here; the firstText, thirdText and fourthText ids
      // match the three ids that ThreeTextBinding looks up.
      int id = 2131231166;
      Guideline firstGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231166);
      if (firstGuideline != null) {
         id = 2131231167;
         Guideline secondGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231167);
         if (secondGuideline != null) {
            id = 2131231168;
            Guideline thirdGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231168);
            if (thirdGuideline != null) {
               id = 2131231270;
               NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231270);
               if (firstText != null) {
                  id = 2131231397;
                  NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231397);
                  if (secondText != null) {
                     id = 2131231430;
                     NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231430);
                     if (thirdText != null) {
                        id = com.youth.banner.R.id.time;
                        NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, com.youth.banner.R.id.time);
                        if (fourthText != null) {
                           // The guidelines go into the checkbox and divider slots, and type 1
                           // marks this path.
                           return new ToggleGuideBinding((ConstraintLayout)rootView, firstGuideline, secondGuideline, thirdGuideline, firstText, secondText, thirdText, fourthText, 1);
                        }
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
