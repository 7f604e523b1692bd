/*
 * Holds the views of the VIP purchase screen as final fields. It has no inflate or bind of its
 * own, so whoever creates it passes each view to the public constructor. Three of its fields are
 * second names for views already passed in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.NormalTextView;

/**
 * The VIP purchase screen's views; VipActivity looks them up in activity_vip and builds this.
 */
public final class ActivityVipBinding implements ViewBinding {
    /**
     * Private; it is read through getRoot, whose return type is narrowed to LinearLayout.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout payLayout;
    public final RecyclerView packRecycler;
    public final ImageView imageView;
    public final TextView infoText;
    public final RecyclerView priceRecycler;
    public final TextView detailText;
    public final TextView privilegeTitle;
    public final NormalTextView selectedPriceText;
    public final RecyclerView versionRecycler;
    /** The same views under the names ObserverDispatcher2 reads. */
    public final TextView enterpriseName;
    public final ImageView image;
    public final TextView statusText;

    /**
     * Takes ten views and sets thirteen fields. Nothing here checks for null, so a null argument
     * stays null both in its field and in any alias of it.
     */
    public ActivityVipBinding(LinearLayout rootView, ConstraintLayout payLayout, RecyclerView packRecycler,
                              ImageView imageView, TextView infoText, RecyclerView priceRecycler, TextView detailText,
                              TextView privilegeTitle, NormalTextView selectedPriceText, RecyclerView versionRecycler) {
        this.rootView = rootView;
        this.payLayout = payLayout;
        this.packRecycler = packRecycler;
        this.imageView = imageView;
        this.infoText = infoText;
        this.priceRecycler = priceRecycler;
        this.detailText = detailText;
        this.privilegeTitle = privilegeTitle;
        this.selectedPriceText = selectedPriceText;
        this.versionRecycler = versionRecycler;
        // enterpriseName is the same object as infoText, image the same as imageView, and
        // statusText the same as detailText. Setting text or an image through either name changes
        // the one view.
        this.enterpriseName = infoText;
        this.image = imageView;
        this.statusText = detailText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
