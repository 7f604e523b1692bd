package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * Holds an image and a text under a ConstraintLayout root. The constructor takes them as given,
 * and getRoot() returns the root.
 */
public final class ImageTextBinding2 implements ViewBinding {
   public final ConstraintLayout root;
   public final AppCompatImageView imageView;
   public final NormalTextView textView;

   public ImageTextBinding2(ConstraintLayout root, AppCompatImageView imageView, NormalTextView textView) {
      this.root = root;
      this.imageView = imageView;
      this.textView = textView;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
