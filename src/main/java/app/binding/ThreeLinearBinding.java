package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The caller supplies all three layouts. Nothing is looked up or null-checked, and getRoot() returns the
 * root.
 */
public final class ThreeLinearBinding implements ViewBinding {
   public final LinearLayout root;
   public final LinearLayout firstLayout;
   public final LinearLayout secondLayout;

   public ThreeLinearBinding(LinearLayout root, LinearLayout firstLayout, LinearLayout secondLayout) {
      this.root = root;
      this.firstLayout = firstLayout;
      this.secondLayout = secondLayout;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
