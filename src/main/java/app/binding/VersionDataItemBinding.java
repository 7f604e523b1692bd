/*
 * Wraps an already inflated row, looking up its card, four text views and an icon in one pass and
 * keeping the row itself as root. There is no inflate method, so the caller supplies the view to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

/**
 * VIP price row: card, name, price, description, gift label and a selected icon.
 */
public final class VersionDataItemBinding implements ViewBinding {
    public final View rootView;
    public final View cardView;
    public final TextView name;
    public final TextView subName;
    public final TextView des;
    public final TextView tvExtra;
    public final ImageView icon;

    public VersionDataItemBinding(View rootView, View cardView, TextView name, TextView subName, TextView des, TextView tvExtra, ImageView icon) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.name = name;
        this.subName = subName;
        this.des = des;
        this.tvExtra = tvExtra;
        this.icon = icon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds the object directly with no checks: an id that is not found leaves its field null
     * instead of throwing, so callers must allow for null. A view of another class under one of
     * these ids fails the cast to the parameter type.
     */
    public static VersionDataItemBinding bind(View rootView) {
        return new VersionDataItemBinding(
                rootView,
                ViewBindings.<View>findChildViewById(rootView, R.id.card_view),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.sub_name),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.des),
                ViewBindings.<TextView>findChildViewById(rootView, R.id.tv_extra),
                ViewBindings.<ImageView>findChildViewById(rootView, R.id.icon));
    }
}
