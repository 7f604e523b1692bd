package app.ui.listener;

import android.view.View;

import app.binding.ItemViewHolder;
import app.viewmodel.WarehouseListCoroutineKt;

import com.lanmetor.warehouse.apis.WarehouseItem;
import com.lanmetor.warehouse.events.WareSpinnerEvent;
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;

import java.util.Objects;

/**
 * Click handler for the purchase registration screen. kind 0 reloads the warehouse list, and any
 * other kind opens the side bar for the chosen warehouse.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseRegistrationActivity activity;
    // Selects which click action this listener performs
    public final int kind;

    @Override
    public final void onClick(View view) {
        Object tag;
        Long warehouseId = null;
        switch (kind) {
            case 0:
                PurchaseRegistrationActivity purchaseRegistrationActivity = this.activity;
                PurchaseViewModel viewModel = purchaseRegistrationActivity.getViewModel();
                // Throws before any request is launched if the view model is null.
                Objects.requireNonNull(viewModel);
                viewModel.request(true, c -> WarehouseListCoroutineKt.getWarehouseList(viewModel, c));
                return;
            default:
                PurchaseRegistrationActivity purchaseRegistrationActivity2 = this.activity;
                WareSpinnerEvent wareSpinnerEvent = null;
                View view2;
                ItemViewHolder itemViewHolder = (ItemViewHolder) purchaseRegistrationActivity2.binding;
                // The chosen warehouse comes from warehouseName's tag. A null binding, view or tag
                // all count as no selection and show the prompt to pick a warehouse.
                if (!(itemViewHolder == null || (view2 = itemViewHolder.warehouseName) == null || (tag = view2.getTag()) == null)) {
                    wareSpinnerEvent = (WareSpinnerEvent) tag;
                }
                if (wareSpinnerEvent == null) {
                    purchaseRegistrationActivity2.showToast("请选择仓库");
                } else {
                    SideBarActivity.Companion companion3 = SideBarActivity.Companion;
                    WarehouseItem warehouseItem = wareSpinnerEvent.getWarehouseItem();
                    if (warehouseItem != null) {
                        warehouseId = Long.valueOf(warehouseItem.getWarehouseId());
                    }
                    // warehouseId stays null when the event has no warehouseItem, so the side bar then
                    // opens without a warehouse id.
                    companion3.launch(purchaseRegistrationActivity2, 5, warehouseId);
                }
                return;
        }
    }

    public PurchaseClickListener(PurchaseRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
