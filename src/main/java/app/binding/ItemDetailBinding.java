/*
 * Binds either of two row layouts through one class with a shared set of fields. bind expects the
 * layout that inflate creates: it fills the fields from text views and three guidelines and sets
 * layoutType to 0. bindWithIcon expects a layout with an image, a plain view and a bold text, and
 * sets layoutType to 1. Both look up their children in a fixed order and throw a
 * NullPointerException naming the first missing ID. Callers must pick the bind method that matches
 * the inflated layout, because the root is cast to ConstraintLayout and each child to a fixed
 * widget type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.youth.banner.R;
import com.lanmetor.warehouse.widget.BoldTextView;
import com.lanmetor.warehouse.widget.NormalTextView;

public final class ItemDetailBinding implements ViewBinding {
    // Selects which of the two layouts sharing this binding class is bound
    public final int layoutType;
    public final ConstraintLayout rootLayout;
    /**
     * Holds a Guideline in layout 0 and an AppCompatImageView in layout 1, so callers check
     * layoutType before casting it.
     */
    public final View topView;
    public final NormalTextView titleView;
    public final NormalTextView subtitleView;
    /**
     * A Guideline in layout 0 and a plain view in layout 1.
     */
    public final View dividerView;
    /**
     * A Guideline in layout 0 and a BoldTextView in layout 1; it is declared as View so that both
     * fit.
     */
    public final View boldView;
    public final NormalTextView priceView;
    public final NormalTextView quantityView;
    public final NormalTextView statusView;

    /**
     * Both branches return the same field, so the root does not depend on layoutType.
     */
    public final ConstraintLayout getRootLayout() {
        switch (layoutType) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    @Override
    public final View getRoot() {
        switch (layoutType) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    /**
     * Constructor for layout 0, used by bind. The three Guidelines fill topView, dividerView and
     * boldView in that order, and layoutType is fixed at 0.
     */
    public ItemDetailBinding(ConstraintLayout constraintLayout, NormalTextView normalTextView, NormalTextView normalTextView2, Guideline guideline, Guideline guideline2, Guideline guideline3, NormalTextView normalTextView3, NormalTextView normalTextView4, NormalTextView normalTextView5) {
        this.layoutType = 0;
        this.rootLayout = constraintLayout;
        this.titleView = normalTextView;
        this.subtitleView = normalTextView2;
        this.topView = guideline;
        this.dividerView = guideline2;
        this.boldView = guideline3;
        this.priceView = normalTextView3;
        this.quantityView = normalTextView4;
        this.statusView = normalTextView5;
    }

    public static ItemDetailBinding inflate(LayoutInflater inflater) {
        // Inflates a detached row with no parent, so the root's own layout params are not resolved
        // against a parent.
        return inflate(inflater, null, false);
    }

    /**
     * The row is always inflated detached and only added to the parent afterwards, so bind
     * receives the row's own root. parent must be non-null when attachToParent is true.
     */
    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.item_data_statistic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded. On the first null, the matching else
     * branch records that lookup's ID, so the exception names only the earliest missing view in
     * lookup order, even if later views are also absent.
     */
    public static ItemDetailBinding bind(View view) {
        int id;
        NormalTextView normalTextView = (NormalTextView) ViewBindings.findChildViewById(view, 2131230982);
        if (normalTextView != null) {
            NormalTextView normalTextView2 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231029);
            if (normalTextView2 != null) {
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131231166);
                if (guideline != null) {
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131231167);
                    if (guideline2 != null) {
                        Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, 2131231168);
                        if (guideline3 != null) {
                            NormalTextView normalTextView3 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231401);
                            if (normalTextView3 != null) {
                                NormalTextView normalTextView4 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231506);
                                if (normalTextView4 != null) {
                                    NormalTextView normalTextView5 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231793);
                                    if (normalTextView5 != null) {
                                        // The root view itself is cast to ConstraintLayout, so a
                                        // root of any other type throws ClassCastException here.
                                        return new ItemDetailBinding((ConstraintLayout) view, normalTextView, normalTextView2, guideline, guideline2, guideline3, normalTextView3, normalTextView4, normalTextView5);
                                    }
                                    id = 2131231793;
                                } else {
                                    id = 2131231506;
                                }
                            } else {
                                id = 2131231401;
                            }
                        } else {
                            id = 2131231168;
                        }
                    } else {
                        id = 2131231167;
                    }
                } else {
                    id = 2131231166;
                }
            } else {
                id = 2131231029;
            }
        } else {
            id = 2131230982;
        }
        // getResourceName turns the recorded numeric ID into its resource name, which makes the
        // message readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Constructor for layout 1, used by bindWithIcon. The AppCompatImageView, the plain view and
     * the BoldTextView go into topView, dividerView and boldView, and layoutType is fixed at 1.
     */
    public ItemDetailBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, NormalTextView normalTextView, NormalTextView normalTextView2, View view, BoldTextView boldTextView, NormalTextView normalTextView3, NormalTextView normalTextView4, NormalTextView normalTextView5) {
        this.layoutType = 1;
        this.rootLayout = constraintLayout;
        this.topView = appCompatImageView;
        this.titleView = normalTextView;
        this.subtitleView = normalTextView2;
        this.dividerView = view;
        this.boldView = boldTextView;
        this.priceView = normalTextView3;
        this.quantityView = normalTextView4;
        this.statusView = normalTextView5;
    }

    /**
     * Uses the same nested lookup scheme as bind but for the icon layout. The last two lookups use
     * named IDs from the imported R class; the others use numeric IDs.
     */
    public static ItemDetailBinding bindWithIcon(View view) {
        int id;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131230913);
        if (appCompatImageView != null) {
            NormalTextView normalTextView = (NormalTextView) ViewBindings.findChildViewById(view, 2131230915);
            if (normalTextView != null) {
                NormalTextView normalTextView2 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231131);
                if (normalTextView2 != null) {
                    View findViewById = ViewBindings.findChildViewById(view, 2131231283);
                    if (findViewById != null) {
                        BoldTextView boldTextView = (BoldTextView) ViewBindings.findChildViewById(view, 2131231575);
                        if (boldTextView != null) {
                            NormalTextView normalTextView3 = (NormalTextView) ViewBindings.findChildViewById(view, 2131231686);
                            if (normalTextView3 != null) {
                                NormalTextView normalTextView4 = (NormalTextView) ViewBindings.findChildViewById(view, R.id.time);
                                if (normalTextView4 != null) {
                                    NormalTextView normalTextView5 = (NormalTextView) ViewBindings.findChildViewById(view, R.id.title);
                                    if (normalTextView5 != null) {
                                        return new ItemDetailBinding((ConstraintLayout) view, appCompatImageView, normalTextView, normalTextView2, findViewById, boldTextView, normalTextView3, normalTextView4, normalTextView5);
                                    }
                                    id = R.id.title;
                                } else {
                                    id = R.id.time;
                                }
                            } else {
                                id = 2131231686;
                            }
                        } else {
                            id = 2131231575;
                        }
                    } else {
                        id = 2131231283;
                    }
                } else {
                    id = 2131231131;
                }
            } else {
                id = 2131230915;
            }
        } else {
            id = 2131230913;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
