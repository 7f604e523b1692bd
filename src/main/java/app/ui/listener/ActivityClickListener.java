/*
 * Routes a click to one of twelve numbered actions or a default action, chosen by kind. Each
 * action treats target as a specific activity, binding or widget and casts it accordingly. Most
 * actions open another screen with an Intent carrying extras, or show a dialog through the
 * target's fragment manager. Others clear a text input, reveal a panel, add a warehouse view or
 * show loading. kind and target are fixed in the constructor, so a mismatched pair only fails with
 * a ClassCastException when the view is clicked.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.InputRowBinding;
import app.keyboard.DialogBuilder;

import com.lanmetor.warehouse.apis.PurchaseGoodsItem;
import com.lanmetor.warehouse.dialog.AddSupplierDialog;
import com.lanmetor.warehouse.dialog.WarnDialog;
import com.lanmetor.warehouse.entity.EmployeeRequestBean;
import com.lanmetor.warehouse.entity.EmployeeShowType;
import com.lanmetor.warehouse.entity.RoleType;
import com.lanmetor.warehouse.entity.StaffBean;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationSingleActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CustomersDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity;
import com.lanmetor.warehouse.widget.MeSearchView;
import com.lanmetor.warehouse.widget.order.WareItemView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import java.util.Date;

public final class ActivityClickListener implements View.OnClickListener {
    // Selects which click action this listener performs on the target
    public final int kind;
    /**
     * Its runtime type must match kind; for example, kind 9 expects an InputRowBinding and kind 11
     * a WareItemView.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Only non-null values are added as extras, so CreditDetailActivity finds
                // key_extra or key_type absent rather than null. callType is passed as its int
                // value.
                final CreditInfoActivity activity = (CreditInfoActivity) target;
                final Number number = activity.callType;
                final PurchaseGoodsItem purchaseGoodsItem = activity.goodsItem;
                Intent intent = new Intent(activity, CreditDetailActivity.class);
                if (purchaseGoodsItem != null) {
                    intent.putExtra("key_extra", purchaseGoodsItem);
                }
                if (number != null) {
                    intent.putExtra("key_type", number.intValue());
                }
                activity.startActivity(intent);
                return;
            case 1:
                final PurchaseHomeActivity purchaseHomeActivity = (PurchaseHomeActivity) target;
                // key_date is put only when a date has been selected; otherwise
                // PurchaseRecordActivity receives no date extra.
                Date date = purchaseHomeActivity.selectedDate;
                Intent intent2 = new Intent(purchaseHomeActivity, PurchaseRecordActivity.class);
                if (date != null) {
                    intent2.putExtra("key_date", date);
                }
                purchaseHomeActivity.startActivity(intent2);
                return;
            case 2:
                PurchaseRegistrationActivity purchaseRegistrationActivity = (PurchaseRegistrationActivity) target;
                purchaseRegistrationActivity.startActivity(new Intent(purchaseRegistrationActivity, PurchaseRegistrationListActivity.class));
                return;
            case 3:
                PurchaseRegistrationListActivity purchaseRegistrationListActivity = (PurchaseRegistrationListActivity) target;
                Intent intent3 = new Intent(purchaseRegistrationListActivity, SupplierActivity.class);
                Bundle bundle = new Bundle();
                // Cases 3 and 4 build identical extras, TYPE set to TYPE_SELECT and key_extra set
                // to 2, to open SupplierActivity in selection mode from two different screens.
                bundle.putString("TYPE", "TYPE_SELECT");
                bundle.putInt("key_extra", 2);
                intent3.putExtras(bundle);
                purchaseRegistrationListActivity.startActivity(intent3);
                return;
            case 4:
                PurchaseRegistrationSingleActivity purchaseRegistrationSingleActivity = (PurchaseRegistrationSingleActivity) target;
                Intent intent4 = new Intent(purchaseRegistrationSingleActivity, SupplierActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("TYPE", "TYPE_SELECT");
                bundle2.putInt("key_extra", 2);
                intent4.putExtras(bundle2);
                purchaseRegistrationSingleActivity.startActivity(intent4);
                return;
            case 5:
                SupplierActivity supplierActivity = (SupplierActivity) target;
                AddSupplierDialog addSupplierDialog = new AddSupplierDialog();
                Bundle bundle3 = new Bundle();
                // This dialog gets ADD_SUPPLIER set to true and a listener wrapping the activity.
                // Case 7 instead passes the selected staff under key_extra and sets no listener.
                bundle3.putBoolean("ADD_SUPPLIER", true);
                addSupplierDialog.setArguments(bundle3);
                addSupplierDialog.listener = new SupplierAddListener(supplierActivity);
                addSupplierDialog.show(supplierActivity.getSupportFragmentManager(), "AddSupplierDialog");
                return;
            case 6:
                final SupplierDetailActivity supplierDetailActivity = (SupplierDetailActivity) target;
                // The prompt asks the user to confirm deleting the current supplier, and the
                // presenter wraps the detail activity that opened the dialog.
                WarnDialog warnDialog = WarnDialog.Companion.newInstance("DELETE_TAG_EXTRA", "确定要删除当前供应商？");
                warnDialog.setPresenter(new SupplierDeleteListener(supplierDetailActivity));
                warnDialog.show(supplierDetailActivity.getSupportFragmentManager(), "WarnDialog");
                return;
            case 7:
                CustomersDetailActivity customersDetailActivity = (CustomersDetailActivity) target;
                // Reads the selected staff from the view model's current value; when nothing is
                // selected, the click does nothing.
                StaffBean value = customersDetailActivity.getViewModel().getSelectedStaff().getValue();
                if (value != null) {
                    AddSupplierDialog addSupplierDialog2 = new AddSupplierDialog();
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("key_extra", value);
                    addSupplierDialog2.setArguments(bundle4);
                    addSupplierDialog2.show(customersDetailActivity.getSupportFragmentManager(), "AddSupplierDialog");
                    return;
                }
                return;
            case 8:
                StoreInfoActivity storeInfoActivity = (StoreInfoActivity) target;
                // The request carries the store-manager role type, the add-store display type and
                // the start search status. The remaining arguments are passed exactly as shown.
                EmployeeRequestBean employeeRequestBean = new EmployeeRequestBean(true, true, RoleType.StoreManager.getType(), EmployeeShowType.AddStore.getType(), null, null, false, true, null, null, null, null, null, com.lanmetor.warehouse.entity.EmployeeSearchStatus.Start.getType());
                Intent intent5 = new Intent(storeInfoActivity, EmployeeListActivity.class);
                intent5.putExtra("key_extra", employeeRequestBean);
                storeInfoActivity.startActivity(intent5);
                return;
            case 9:
                InputRowBinding inputRowBinding = (InputRowBinding) target;
                inputRowBinding.input.setText("");
                return;
            case 10:
                DialogBuilder dialogBuilder = (DialogBuilder) target;
                // 8 is View.GONE and 0 is View.VISIBLE. The panel is shown and the builder
                // notified only when the panel was gone; a click while it is visible or invisible
                // does nothing.
                if (dialogBuilder.getPanel().getVisibility() == 8) {
                    dialogBuilder.getPanel().setVisibility(0);
                    dialogBuilder.notifyPanelVisibility(true);
                    return;
                }
                return;
            case 11:
                ((WareItemView) target).addWarehouseView();
                return;
            // Any kind other than 0 to 11 lands here and treats target as a RefreshRecyclerView.
            default:
                RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) target;
                refreshRecyclerView.showLoading();
                return;
        }
    }

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
