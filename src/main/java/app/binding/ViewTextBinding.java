package app.binding;

import android.view.View;

import c1.a_2;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * The root may be any View. The constructor checks nothing, and b() returns what was passed.
 */
public final class ViewTextBinding implements a_2 {
   public final View rootView;
   public final NormalTextView textView;

   public ViewTextBinding(View rootView, NormalTextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   @Override
   public final View b() {
      return this.rootView;
   }
}
