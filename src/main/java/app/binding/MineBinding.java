/*
 * Binds the mine_fragment layout: an avatar image, name and description texts, a change icon, a
 * FrameLayout, a member state icon, login state and shop name texts, a go text and a feature list.
 * inflate builds it detached and optionally adds it to a parent. bind resolves ten children by id
 * and throws on the first missing one. Eight of these views are also exposed under second names
 * that point at the same objects, so a screen may use either name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetor.warehouse.R;

public final class MineBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.ImageView mineHeader;
    public final android.widget.TextView mineName;
    public final android.widget.TextView mineDes;
    public final android.widget.ImageView ivChange;
    public final android.widget.FrameLayout fl1;
    public final android.widget.ImageView ivMemberState;
    public final android.widget.TextView tvLoginState;
    public final android.widget.TextView tvShopName;
    public final android.widget.TextView goTxt;
    public final androidx.recyclerview.widget.RecyclerView rvFeature;
    // The same views under the names ObserverDispatcher (kind 10) reads.
    public final android.widget.TextView enterpriseNameView;
    public final android.widget.ImageView ivChangeView;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView memberIconView;
    public final android.widget.TextView goTextView;
    public final android.widget.FrameLayout cardView;
    public final android.widget.TextView vipTextView;
    public final android.widget.TextView expireTextView;

    /**
     * Takes ten child views; the eight alias fields are filled from these, so no extra lookup is
     * needed.
     */
    private MineBinding(android.widget.LinearLayout rootView, android.widget.ImageView mineHeader, android.widget.TextView mineName, android.widget.TextView mineDes, android.widget.ImageView ivChange, android.widget.FrameLayout fl1, android.widget.ImageView ivMemberState, android.widget.TextView tvLoginState, android.widget.TextView tvShopName, android.widget.TextView goTxt, androidx.recyclerview.widget.RecyclerView rvFeature) {
        this.rootView = rootView;
        this.mineHeader = mineHeader;
        this.mineName = mineName;
        this.mineDes = mineDes;
        this.ivChange = ivChange;
        this.fl1 = fl1;
        this.ivMemberState = ivMemberState;
        this.tvLoginState = tvLoginState;
        this.tvShopName = tvShopName;
        this.goTxt = goTxt;
        this.rvFeature = rvFeature;
        // The line under the user's name (ObserverDispatcher2 case 15 writes the name, then 暂未注册商户 here).
        this.enterpriseNameView = mineDes;
        // The remaining pairs are ivChangeView with ivChange, avatarView with mineHeader,
        // memberIconView with ivMemberState, goTextView with goTxt, cardView with fl1, vipTextView
        // with tvLoginState and expireTextView with tvShopName. mineName, rvFeature and the root
        // have no alias, and an alias name alone does not tell which id it comes from.
        this.ivChangeView = ivChange;
        this.avatarView = mineHeader;
        this.memberIconView = ivMemberState;
        this.goTextView = goTxt;
        this.cardView = fl1;
        this.vipTextView = tvLoginState;
        this.expireTextView = tvShopName;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static MineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the fragment root. Passing attachToParent
        // as true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.mine_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MineBinding bind(View rootView) {
        int id;
        // Ten ids are checked in a fixed order, starting with mine_header and ending with
        // rv_feature. The first null jumps out with id holding that id for the message.
        missingId: {
            id = R.id.mine_header;
            android.widget.ImageView mineHeader = ViewBindings.findChildViewById(rootView, id);
            if (mineHeader == null) {
                break missingId;
            }
            id = R.id.mine_name;
            android.widget.TextView mineName = ViewBindings.findChildViewById(rootView, id);
            if (mineName == null) {
                break missingId;
            }
            id = R.id.mine_des;
            android.widget.TextView mineDes = ViewBindings.findChildViewById(rootView, id);
            if (mineDes == null) {
                break missingId;
            }
            id = R.id.ivChange;
            android.widget.ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
            if (ivChange == null) {
                break missingId;
            }
            id = R.id.fl1;
            android.widget.FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
            if (fl1 == null) {
                break missingId;
            }
            id = R.id.iv_member_state;
            android.widget.ImageView ivMemberState = ViewBindings.findChildViewById(rootView, id);
            if (ivMemberState == null) {
                break missingId;
            }
            id = R.id.tv_login_state;
            android.widget.TextView tvLoginState = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginState == null) {
                break missingId;
            }
            id = R.id.tv_shop_name;
            android.widget.TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }
            id = R.id.go_txt;
            android.widget.TextView goTxt = ViewBindings.findChildViewById(rootView, id);
            if (goTxt == null) {
                break missingId;
            }
            // rv_feature is checked last, so its absence is reported only once the nine views
            // before it have all been found.
            id = R.id.rv_feature;
            androidx.recyclerview.widget.RecyclerView rvFeature = ViewBindings.findChildViewById(rootView, id);
            if (rvFeature == null) {
                break missingId;
            }
            // Every alias field is set inside this constructor call, so an instance never has an
            // alias that differs from its primary field.
            return new MineBinding((android.widget.LinearLayout) rootView, mineHeader, mineName, mineDes, ivChange, fl1, ivMemberState, tvLoginState, tvShopName, goTxt, rvFeature);
        }
        // getResourceName maps the numeric id to its full resource name, which is appended to a
        // fixed prefix to form the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
