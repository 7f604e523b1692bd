/*
 * Handles clicks on the warehouse home screen, with the action fixed by kind. Kind 0 opens
 * WareHouseOutRecordActivity for the current store item and passes the selected date when one is
 * set. Every other kind calls openSaleRecording with 1, while the matching record listener passes
 * 0.
 */
package ui.click;

import android.content.Intent;
import android.view.View;

import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity;

import openid.client.KotlinIntrinsics;

import java.util.Date;

public final class WareHouseOutRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final WareHouseHomeActivity activity;

    public void onClick(View it) {

        switch (kind) {
            case 0:
                WareHouseHomeActivity host = activity;
                KotlinIntrinsics.checkNotNullParameter(host, "this$0");

                StoreItemBean storeItem = host.storeItem;
                // Without a store item the click does nothing. key_date is added only when a date
                // is selected, so the opened screen may get no date extra.
                if (storeItem != null) {
                    Date selectedDate = host.selectedDate;
                    Intent intent = new Intent(host, WareHouseOutRecordActivity.class);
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

                with.openSaleRecording(1);
                break;
        }
    }

    public WareHouseOutRecordClickListener(WareHouseHomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
