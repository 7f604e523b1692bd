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
        Object obj;
        Long l2 = null;
        switch (kind) {
            case 0:
                PurchaseRegistrationActivity purchaseRegistrationActivity = this.activity;
                int i2 = PurchaseRegistrationActivity.defaultIndex;
                PurchaseViewModel viewModel = purchaseRegistrationActivity.getViewModel();
                // Throws before any request is launched if the view model is null.
                Objects.requireNonNull(viewModel);
                viewModel.request(true, c -> WarehouseListCoroutineKt.getWarehouseList(viewModel, c));
                return;
            default:
                PurchaseRegistrationActivity purchaseRegistrationActivity2 = this.activity;
                int i3 = PurchaseRegistrationActivity.defaultIndex;
                WareSpinnerEvent wareSpinnerEvent = null;
                View view2;
                ItemViewHolder itemViewHolder = (ItemViewHolder) purchaseRegistrationActivity2.binding;
                // The chosen warehouse comes from warehouseName's tag. A null binding, view or tag
                // all count as no selection and show the prompt to pick a warehouse.
                if (!(itemViewHolder == null || (view2 = itemViewHolder.warehouseName) == null || (obj = view2.getTag()) == null)) {
                    wareSpinnerEvent = (WareSpinnerEvent) obj;
                }
                if (wareSpinnerEvent == null) {
                    purchaseRegistrationActivity2.showToast("请选择仓库");
                } else {
                    SideBarActivity.Companion companion3 = SideBarActivity.Companion;
                    WarehouseItem warehouseItem = wareSpinnerEvent.getWarehouseItem();
                    if (warehouseItem != null) {
                        l2 = Long.valueOf(warehouseItem.getWarehouseId());
                    }
                    // l2 stays null when the event has no warehouseItem, so the side bar then
                    // opens without a warehouse id.
                    companion3.launch(purchaseRegistrationActivity2, 5, l2);
                }
                return;
        }
    }

    public PurchaseClickListener(PurchaseRegistrationActivity purchaseRegistrationActivity, int i2) {
        this.kind = i2;
        this.activity = purchaseRegistrationActivity;
    }
}
