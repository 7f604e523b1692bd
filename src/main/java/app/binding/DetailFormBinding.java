package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.RedStarTitleView;
import com.lanmetor.warehouse.widget.TitleBarView;

/**
 * Holds one layout's views as final fields. There is no inflate method here, so whoever constructs
 * it must pass every view, and none may be null.
 */
public final class DetailFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final BottomConfirmView bottomConfirm;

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

    @NonNull
    public final AppCompatEditText inputText;

    /**
     * footer is a second ConstraintLayout, separate from root. getRoot() never returns it.
     */
    @NonNull
    public final ConstraintLayout footer;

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
        this.sideList = sideList;
        this.titleBar = titleBar;
    }

    /**
     * Returns the same root given to the constructor. Every other view is reached through the
     * public fields, not through this method.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
