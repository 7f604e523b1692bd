/*
 * Handles clicks for the warehouse registration screen, with the action fixed by kind. Kind 0
 * launches SideBarActivity through its companion for the current warehouse. Every other kind calls
 * chooseFormat on the activity.
 */
package ui.click;

import android.view.View;

import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;

import openid.client.KotlinIntrinsics;

public final class WareHouseClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterWareHouseActivity activity;

    public void onClick(View it) {
        switch (kind) {
            case 0:
                RegisterWareHouseActivity host = activity;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");

                SideBarActivity.Companion companion = SideBarActivity.Companion;
                /**
                 * 边栏视图
                 */
                int sideScheme = 1;
                StoreItemBean storeItem = host.storeItem;
                // With no store item, the launch still happens and passes a null warehouse id
                // alongside scheme 1.
                Long idNullable = storeItem == null ? null : storeItem.getWarehouseId();
                companion.launch(host, sideScheme, idNullable);
                break;

            default:
                RegisterWareHouseActivity host1 = activity;
                KotlinIntrinsics.checkNotNullParameter(host1, "this$0");

                host1.chooseFormat();
                break;
        }

    }

    public WareHouseClickListener(RegisterWareHouseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
