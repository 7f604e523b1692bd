/*
 * Binds R.layout.activity_add_ware, a form with a title bar, a name input, three lists with their
 * titles and a bottom confirm view. inflate creates the tree and bind checks eleven child ids one
 * after another. Each check nests inside the previous one, so the first null skips every later
 * lookup and drops to the single throw at the end. Field names do not match the layout ids, so
 * renaming an id in the layout must follow the mapping in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.RedStarTitleView;
import com.lanmetor.warehouse.widget.TitleBarView;

public final class DetailFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

    /**
     * summaryText, titleStar and itemList come from buyer_des, buyer_hint and buyer_recycler.
     * priceStar comes from ware_hose_hint, and codeStar and detailList come from librarian_hint
     * and librarian_recycler.
     */
    @NonNull
    public final NormalTextView summaryText;

    @NonNull
    public final RedStarTitleView titleStar;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final RedStarTitleView priceStar;

    @NonNull
    public final RedStarTitleView codeStar;

    @NonNull
    public final RecyclerView detailList;

    /**
     * Found under id name_et.
     */
    @NonNull
    public final AppCompatEditText inputText;

    /**
     * footer is a second ConstraintLayout, separate from root. getRoot() never returns it.
     */
    @NonNull
    public final ConstraintLayout footer;
    /** The same section as footer (the supervisor list), under the name AddWareActivity reads. */
    @NonNull
    public final ConstraintLayout supervisorContainer;

    /**
     * Found under id supervisor_recycler, which bind looks up right after supervisor_container.
     */
    @NonNull
    public final RecyclerView sideList;

    @NonNull
    public final TitleBarView titleBar;

    public DetailFormBinding(
            @NonNull ConstraintLayout root,
            @NonNull BottomConfirmView bottomConfirm,
            @NonNull NormalTextView summaryText,
            @NonNull RedStarTitleView titleStar,
            @NonNull RecyclerView itemList,
            @NonNull RedStarTitleView priceStar,
            @NonNull RedStarTitleView codeStar,
            @NonNull RecyclerView detailList,
            @NonNull AppCompatEditText inputText,
            @NonNull ConstraintLayout footer,
            @NonNull RecyclerView sideList,
            @NonNull TitleBarView titleBar
    ) {
        this.root = root;
        this.bottomConfirm = bottomConfirm;
        this.summaryText = summaryText;
        this.titleStar = titleStar;
        this.itemList = itemList;
        this.priceStar = priceStar;
        this.codeStar = codeStar;
        this.detailList = detailList;
        this.inputText = inputText;
        this.footer = footer;
        this.supervisorContainer = footer;
        this.sideList = sideList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DetailFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attachment happens afterwards through addView,
        // so attachToParent true needs a non-null parent, and a failing bind leaves root already
        // attached.
        View root = inflater.inflate(R.layout.activity_add_ware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailFormBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup and never reset, so when the nested checks fall
        // through it names the first null view. Example: with bottom_container, buyer_des and
        // buyer_hint present but buyer_recycler missing, id is R.id.buyer_recycler and the message
        // names it.
        int id;
        id = R.id.bottom_container;
        BottomConfirmView bottomConfirm = ViewBindings.findChildViewById(rootView, id);
        if (bottomConfirm != null) {
            id = R.id.buyer_des;
            NormalTextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText != null) {
                id = R.id.buyer_hint;
                RedStarTitleView titleStar = ViewBindings.findChildViewById(rootView, id);
                if (titleStar != null) {
                    id = R.id.buyer_recycler;
                    RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                    if (itemList != null) {
                        id = R.id.ware_hose_hint;
                        RedStarTitleView priceStar = ViewBindings.findChildViewById(rootView, id);
                        if (priceStar != null) {
                            id = R.id.librarian_hint;
                            RedStarTitleView codeStar = ViewBindings.findChildViewById(rootView, id);
                            if (codeStar != null) {
                                id = R.id.librarian_recycler;
                                RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
                                if (detailList != null) {
                                    id = R.id.name_et;
                                    AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
                                    if (inputText != null) {
                                        id = R.id.supervisor_container;
                                        ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
                                        if (footer != null) {
                                            id = R.id.supervisor_recycler;
                                            RecyclerView sideList = ViewBindings.findChildViewById(rootView, id);
                                            if (sideList != null) {
                                                id = R.id.title_bar;
                                                TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
                                                if (titleBar != null) {
                                                    // Every view passed here was checked non-null above.
                                                    // The cast throws ClassCastException if the layout
                                                    // root is not a ConstraintLayout.
                                                    return new DetailFormBinding((ConstraintLayout) rootView, bottomConfirm, summaryText, titleStar, itemList, priceStar, codeStar, detailList, inputText, footer, sideList, titleBar);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check failed, because the innermost branch returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
