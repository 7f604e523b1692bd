/*
 * Inflates one FrameLayout-rooted layout and binds four texts and two plain views from it in a
 * single step; there is no separate bind, so this class can't wrap an existing root. Lookups
 * follow a fixed order, and the first null aborts with a NullPointerException naming that id.
 */
package app.binding;

import app.widget.CommonUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class FrameTextBinding implements ViewBinding {
   public final FrameLayout root;
   public final NormalTextView firstText;
   public final NormalTextView secondText;
   public final NormalTextView thirdText;
   public final View firstView;
   public final NormalTextView fourthText;
   public final View fourthView;

   public FrameTextBinding(FrameLayout root, NormalTextView firstText, NormalTextView secondText, NormalTextView thirdText, View firstView, NormalTextView fourthText, View fourthView) {
      this.root = root;
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.firstView = firstView;
      this.fourthText = fourthText;
      this.fourthView = fourthView;
   }

   public static FrameTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // The layout is inflated with attachToRoot false and never added to parent here, so the
      // caller must attach getRoot() itself; parent only supplies layout params.
      View rootView = inflater.inflate(2131427473, parent, false);
      // id tracks the lookup in progress: if firstText and secondText exist but thirdText doesn't,
      // id holds the third value when the message is built.
      int id = 2131230873;
      NormalTextView firstText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230873);
      if (firstText != null) {
         id = 2131230875;
         NormalTextView secondText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131230875);
         if (secondText != null) {
            id = 2131231029;
            NormalTextView thirdText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231029);
            if (thirdText != null) {
               id = 2131231044;
               View firstView = CommonUtils.findViewByIdRecursive(rootView, 2131231044);
               if (firstView != null) {
                  id = 2131231781;
                  NormalTextView fourthText = (NormalTextView)CommonUtils.findViewByIdRecursive(rootView, 2131231781);
                  if (fourthText != null) {
                     id = 2131231870;
                     View fourthView = CommonUtils.findViewByIdRecursive(rootView, 2131231870);
                     if (fourthView != null) {
                        // The FrameLayout cast runs after all six children are found, so a root of
                        // another type throws ClassCastException at this point.
                        return new FrameTextBinding((FrameLayout)rootView, firstText, secondText, thirdText, firstView, fourthText, fourthView);
                     }
                  }
               }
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
}
