package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding rooted in a MaterialCardView that holds one AppCompatImageView. getRoot returns the card
 * itself.
 */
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

}
