/*
 * Binds a MaterialCardView root to its one required image child; bind is the only way to build it
 * and fails fast if the child is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanmetor.warehouse.R;

public final class CardImageBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView image;

  public CardImageBinding(@NonNull MaterialCardView root, @NonNull AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    int id = R.id.image;
    // ViewBindings.findChildViewById searches below rootView through its children and returns null
    // when no view has the id, which is treated as a missing view.
    AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      // The resource name, not the raw int, goes into the message, so the failure names the layout
      // id as written in resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CardImageBinding((MaterialCardView) rootView, image);
  }

}
