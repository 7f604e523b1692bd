/*
 * Binds a ConstraintLayout layout holding a banner and a tab list, either by inflating the layout
 * resource or by looking up both children under an existing root. Both inflate overloads end in
 * bind, so both paths fail the same way when a child is missing.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.youth.banner.Banner;
import com.lanmetor.warehouse.widget.TabRecyclerView;

public final class BannerTabBinding implements ViewBinding {
   public final ConstraintLayout root;
   public final Banner banner;
   public final TabRecyclerView tabList;

   public BannerTabBinding(ConstraintLayout root, Banner banner, TabRecyclerView tabList) {
      this.root = root;
      this.banner = banner;
      this.tabList = tabList;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

    public static BannerTabBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BannerTabBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToRoot false and added by hand, so the parent can supply
        // layout params while attaching stays optional; attachToParent true with a null parent
        // throws on addView.
        View root = inflater.inflate(com.lanmetor.warehouse.R.layout.activity_role_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BannerTabBinding bind(View rootView) {
        int id;
        // Breaking out of the labeled block skips the constructor and leaves id on the first child
        // that was null, so the exception names it; e.g. a found banner with a missing tab list
        // reports tab_list.
        missingId: {
            id = com.lanmetor.warehouse.R.id.banner;
            com.youth.banner.Banner banner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = com.lanmetor.warehouse.R.id.tab_list;
            com.lanmetor.warehouse.widget.TabRecyclerView tabList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tabList == null) {
                break missingId;
            }
            return new BannerTabBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, banner, tabList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
