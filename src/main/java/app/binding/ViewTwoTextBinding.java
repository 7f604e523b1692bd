package app.binding;

import android.view.View;

import c1.a_2;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * The root may be any View. Both texts are taken as given, and b() returns the root unchanged.
 */
public final class ViewTwoTextBinding implements a_2 {
   public final View rootView;
   public final NormalTextView firstText;
   public final NormalTextView secondText;

   public ViewTwoTextBinding(View rootView, NormalTextView firstText, NormalTextView secondText) {
      this.rootView = rootView;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   @Override
   public final View b() {
      return this.rootView;
   }
}
