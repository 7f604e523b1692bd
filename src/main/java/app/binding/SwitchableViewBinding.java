/*
 * Holds a root view and a second view, with type choosing the class that getRoot casts the root
 * to; bind passes one view as both.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class SwitchableViewBinding implements ViewBinding {
   // 1 when the root is a NormalTextView, otherwise the root is a ConstraintLayout
   public final int type;
   public final View rootView;
   public final View switchableView;

   public SwitchableViewBinding(View rootView, View switchableView, int type) {
      this.type = type;
      this.rootView = rootView;
      this.switchableView = switchableView;
   }

   @Override
   public final View getRoot() {
      // The casts check the root at call time: type 1 needs a NormalTextView, while 0 or any other
      // value needs a ConstraintLayout; otherwise the call throws ClassCastException.
      switch (this.type) {
         case 0:
            return (ConstraintLayout)this.rootView;
         case 1:
            return (NormalTextView)this.rootView;
         default:
            return (ConstraintLayout)this.rootView;
      }
   }

   /**
    * For a layout whose root is the NormalTextView itself (type 1).
    */
   public static SwitchableViewBinding bind(View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }
      // bind checks only for null, so a root that is not a NormalTextView is accepted here and
      // fails later in getRoot.
      return new SwitchableViewBinding(rootView, rootView, 1);
   }
}
