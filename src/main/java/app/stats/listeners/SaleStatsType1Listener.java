/*
 * Click handler bound to one SaleFragment. Kind 0 reloads the fragment's data. Any other kind
 * opens DataStatisticListActivity with TYPE 1, SHOP_ID taken from the report view model's
 * getStatus, and key_type taken from its getWarehouseId.
 */
package app.stats.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity;
import com.lanmetor.warehouse.ui.operation.SaleFragment;

public final class SaleStatsType1Listener implements View.OnClickListener {
    public final SaleFragment fragment;

    public final int kind;

    public SaleStatsType1Listener(SaleFragment saleFragment, int n) {
        this.kind = n;
        this.fragment = saleFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SaleFragment fragment = this.fragment;
                fragment.loadData();
                return;
            }
            default: {
                SaleFragment fragment = this.fragment;
                Intent intent = new Intent(fragment.requireContext(), DataStatisticListActivity.class);
                Bundle bundle = new Bundle();
                // This TYPE value is the only difference from SaleStatsType0Listener and
                // SaleStatsType2Listener.
                bundle.putInt("TYPE", 1);
                Number shopId = fragment.getReportViewModel().getStatus();
                // Each extra is written only when its source value is non-null, so a null leaves
                // that key out of the bundle.
                if (shopId != null) {
                    bundle.putInt("SHOP_ID", shopId.intValue());
                }
                Number keyType = fragment.getReportViewModel().getWarehouseId();
                if (keyType != null) {
                    bundle.putInt("key_type", keyType.intValue());
                }
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
