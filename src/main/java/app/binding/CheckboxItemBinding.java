/*
 * Holds the views of a checkbox row layout under a ConstraintLayout root, built only through bind
 * from an existing root. bind looks up nine children in a fixed order, each check nested inside
 * the previous one, and only a fully found set reaches the constructor. Any gap ends in a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.yalantis.ucrop.R;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class CheckboxItemBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatCheckBox checkbox;
   public final NormalTextView firstText;
   public final BoldTextView firstTextView;
   public final NormalTextView secondText;
   public final BoldTextView secondTextView;
   public final NormalTextView thirdText;
   public final NormalTextView titleView;
   public final NormalTextView fifthText;

   /**
    * Argument order differs from field order: secondText comes before firstTextView, and titleView
    * before secondTextView, so callers must follow the parameter list, not the field list.
    */
   public CheckboxItemBinding(ConstraintLayout root, AppCompatCheckBox checkbox, NormalTextView firstText, NormalTextView secondText, BoldTextView firstTextView, NormalTextView thirdText, NormalTextView titleView, BoldTextView secondTextView, NormalTextView fifthText) {
      this.root = root;
      this.checkbox = checkbox;
      this.firstText = firstText;
      this.secondText = secondText;
      this.firstTextView = firstTextView;
      this.thirdText = thirdText;
      this.titleView = titleView;
      this.secondTextView = secondTextView;
      this.fifthText = fifthText;
   }

   public static CheckboxItemBinding bind(View rootView) {
      // id is reassigned before every lookup and never after a success, so when the chain breaks
      // it still holds the id whose lookup returned null; e.g. checkbox and image found but
      // firstText missing leaves id at the third value.
      int id = R.id.checkbox;
      AppCompatCheckBox checkbox = (AppCompatCheckBox)CommonUtils.findViewByIdRecursive(rootView, R.id.checkbox);
      if (checkbox != null) {
         id = 2131230960;
         AppCompatImageView imageView = (AppCompatImageView)CommonUtils.findViewByIdRecursive(rootView, 2131230960);
         if (imageView != null) {
            id = 2131230987;
            NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230987);
            if (firstText != null) {
               id = 2131231113;
               NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231113);
               if (secondText != null) {
                  id = 2131231131;
                  BoldTextView firstTextView = (BoldTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231131);
                  if (firstTextView != null) {
                     id = 2131231148;
                     NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231148);
                     if (thirdText != null) {
                        id = 2131231617;
                        NormalTextView titleView = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231617);
                        if (titleView != null) {
                           id = 2131231768;
                           BoldTextView secondTextView = (BoldTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231768);
                           if (secondTextView != null) {
                              id = com.youth.banner.R.id.title;
                              NormalTextView fifthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, com.youth.banner.R.id.title);
                              if (fifthText != null) {
                                 // The cast to ConstraintLayout happens only after all children
                                 // are found, so a root of another type throws ClassCastException
                                 // instead of the missing-view error.
                                 return new CheckboxItemBinding((ConstraintLayout)rootView, checkbox, firstText, secondText, firstTextView, thirdText, titleView, secondTextView, fifthText);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into its package:type/name form for the message, and
      // the error is raised as a NullPointerException.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
