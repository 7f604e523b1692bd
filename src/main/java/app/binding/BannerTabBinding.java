package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.youth.banner.Banner;
import com.lanmetor.warehouse.widget.TabRecyclerView;

/**
 * Holds a Banner and a TabRecyclerView under a ConstraintLayout root. Nothing is looked up or
 * checked here.
 */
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
}
