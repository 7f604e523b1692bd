package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class TextImageBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView imageView;
   public final NormalTextView textView;

   /**
    * Text comes before image in the arguments, the reverse of the field order. getRoot() returns the
    * root.
    */
   public TextImageBinding(ConstraintLayout root, NormalTextView textView, AppCompatImageView imageView) {
      this.root = root;
      this.textView = textView;
      this.imageView = imageView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
