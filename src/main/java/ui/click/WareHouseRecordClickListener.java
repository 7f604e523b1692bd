/*
 * Handles clicks on the warehouse home screen, with the action fixed by kind. Kind 0 opens
 * WareHouseRecordActivity for the current store item, adding the selected date if there is one.
 * Every other kind calls openSaleRecording with 0, while the out-record listener passes 1.
 */
package ui.click;

import android.content.Intent;
import android.view.View;

import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseRecordActivity;

import openid.client.KotlinIntrinsics;

import java.util.Date;

public final class WareHouseRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final WareHouseHomeActivity activity;

    public void onClick(View it) {

        switch (kind) {
            case 0:
                WareHouseHomeActivity host = activity;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");

                StoreItemBean storeItem = host.storeItem;
                // A null store item makes the click a no-op. The Date goes in through the
                // Serializable putExtra overload and is added only when it is non-null.
                if (storeItem != null) {
                    Date selectedDate = host.selectedDate;
                    Intent intent = new Intent(host, WareHouseRecordActivity.class);
                    intent.putExtra("key_extra", storeItem);
                    if (selectedDate != null) {
                        intent.putExtra("key_date", selectedDate);
                    }
                    host.startActivity(intent);
                }
                break;

            default:
                WareHouseHomeActivity with = activity;
                KotlinIntrinsics.checkNotNullParameter(with, "this$0");

                with.openSaleRecording(0);
                break;
        }
    }

    public WareHouseRecordClickListener(WareHouseHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
