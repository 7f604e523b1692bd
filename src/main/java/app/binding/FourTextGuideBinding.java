/*
 * Binds two four-text row layouts into one class: bind also demands two guideline ids but builds
 * through the five-argument constructor (type 0), while bindWithGuidelines uses the seven-argument
 * one (type 1). Each static binder walks a fixed chain of lookups and throws a
 * NullPointerException naming the first id that returns null. inflate loads batch_cost_item_layout
 * and routes through bind, never bindWithGuidelines, and getRoot returns the same root for both
 * types.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class FourTextGuideBinding implements ViewBinding {
   // 0 when built from the plain layout, 1 when built from the layout with guidelines
   public final int type;
   public final ConstraintLayout root;
   public final NormalTextView firstText;
   public final NormalTextView fourthText;
   public final NormalTextView secondText;
   public final NormalTextView thirdText;

   public FourTextGuideBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText, NormalTextView fourthText) {
      this.type = 0;
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   /**
    * Only the type value differs from the other constructor: the root and four texts are stored
    * the same way, and the two guidelines get no fields.
    */
   public FourTextGuideBinding(ConstraintLayout root, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText, NormalTextView fourthText, Guideline firstGuideline, Guideline secondGuideline) {
      this.type = 1;
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
   }

   @Override
   public final ConstraintLayout getRoot() {
      // Both branches return the same field, so type never changes what getRoot returns.
      switch (this.type) {
         case 0:
            return this.root;
         default:
            return this.root;
      }
   }

   public static FourTextGuideBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static FourTextGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The root is inflated detached and added by hand only when asked, so attachToParent true
      // with a null parent throws on addView.
      View root = inflater.inflate(com.lanmetor.warehouse.R.layout.batch_cost_item_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static FourTextGuideBinding bind(View rootView) {
      // Lookups run in a fixed order, with id set before each one, so a failure reports the id
      // that came back null; e.g. a missing thirdText leaves id at the third value.
      int id = 2131230975;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230975);
      if (firstText != null) {
         id = 2131230981;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230981);
         if (secondText != null) {
            id = 2131231006;
            NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231006);
            if (thirdText != null) {
               id = 2131231167;
               // A missing guideline fails bind just like a missing text.
               Guideline firstGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231167);
               if (firstGuideline != null) {
                  id = 2131231169;
                  Guideline secondGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231169);
                  if (secondGuideline != null) {
                     id = 2131231590;
                     NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231590);
                     if (fourthText != null) {
                        // Casting after all lookups means a non-ConstraintLayout root throws
                        // ClassCastException only once every child is found.
                        return new FourTextGuideBinding((ConstraintLayout)rootView, firstText, secondText, thirdText, fourthText);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static FourTextGuideBinding bindWithGuidelines(View rootView) {
      // Shares only the two guideline ids with bind; its four text ids differ, so a root that
      // satisfies one binder need not satisfy the other. Guidelines are checked last here, after
      // all texts.
      int id = 2131230853;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230853);
      if (firstText != null) {
         id = 2131230854;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230854);
         if (secondText != null) {
            id = 2131230949;
            NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230949);
            if (thirdText != null) {
               id = 2131230976;
               NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230976);
               if (fourthText != null) {
                  id = 2131231167;
                  Guideline firstGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231167);
                  if (firstGuideline != null) {
                     id = 2131231169;
                     Guideline secondGuideline = (Guideline)CommonUtils.findViewByIdRecursive(rootView, 2131231169);
                     if (secondGuideline != null) {
                        return new FourTextGuideBinding((ConstraintLayout)rootView, firstText, secondText, thirdText, fourthText, firstGuideline, secondGuideline);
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
