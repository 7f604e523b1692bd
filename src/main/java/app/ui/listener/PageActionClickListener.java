/*
 * Routes one click callback to one of eleven screen-specific handlers. The constructor stores a
 * target object and an action code. onClick switches on the code, casts the target to the type
 * that branch expects, and acts on it. Handlers check form state and show a toast when input is
 * missing, open dialogs through the activity's fragment manager, start other activities with
 * intent extras, or hand a lambda to a view model's request method. The caller must pair the
 * action code with the right target type; a mismatch fails with ClassCastException at click time,
 * and any code outside 0 to 9 lands in the SaleReportTab branch.
 */
package app.ui.listener;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.binding.PurchaseRegistrationSingleBinding;
import app.ui.StaffConfirmListener;
import app.viewmodel.DeletePendingContinuationKt;
import app.viewmodel.SettlementGoodsCoroutineKt;
import app.viewmodel.SalesViewModel2;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanmetor.warehouse.dialog.AddSupplierDialog;
import com.lanmetor.warehouse.dialog.EditSupplierDialog;
import com.lanmetor.warehouse.dialog.WarnDialog;
import com.lanmetor.warehouse.entity.EmployeeShowType;
import com.lanmetor.warehouse.entity.PendingBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StaffBean;
import com.lanmetor.warehouse.entity.StoreCreditItemBean;
import com.lanmetor.warehouse.entity.SupplierVo;
import com.lanmetor.warehouse.events.SideBarEvent;
import com.lanmetor.warehouse.events.WareSpinnerEvent;
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel;
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationSingleActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CustomersDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitActivity;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditInfoActivity;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.SaleReportTab;

import listeners.SaleReportListener;
import app.warehouse.model.GoodsSpecificationHolder;

import openid.client.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PageActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; codes 0 to 9 have their own cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int action;
    /**
     * The object the chosen branch acts on, held as Object so one class can serve unrelated
     * screens; its runtime type must match the cast in the branch that the action selects.
     */
    public final Object target;

    public PageActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {

        switch (action) {

            // Submits a single purchase entry. A supplier must be chosen first; then the stored
            // purchase request is forwarded to the view model together with the typed quantity
            // text and the supplier id.
            case 0: {

                PurchaseRegistrationSingleActivity activity = (PurchaseRegistrationSingleActivity) target;
                int unset = PurchaseRegistrationSingleActivity.DEFAULT;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                Object supplierTag;
                SupplierVo supplier;
                PurchaseRegistrationSingleBinding binding;
                View supplierView;

                // The chosen supplier lives in the tag of the supplier view, so a missing binding,
                // view or tag all collapse to null and stop with a toast.
                binding = (PurchaseRegistrationSingleBinding) activity.binding;
                if (binding != null && (supplierView = binding.supplierText) != null) {
                    supplierTag = supplierView.getTag();
                } else {
                    supplierTag = null;
                }

                supplier = (SupplierVo) supplierTag;
                if (supplier == null) {
                    activity.showToast("请选择供应商");
                } else {

                    EditText quantityEdit;
                    Editable inputEditable = null;
                    String inputText;

                    binding = (PurchaseRegistrationSingleBinding) activity.binding;
                    if (binding != null) {
                        quantityEdit = binding.quantityEdit;
                        if (quantityEdit != null) {
                            inputEditable = quantityEdit.getText();
                        }
                    }
                    // String.valueOf(Object) turns a null Editable into the text "null", so
                    // inputText is never null, even when the binding or edit field is missing.
                    inputText = String.valueOf(inputEditable);

                    PurchaseViewModel.PurchaseRequest request = activity.purchaseRequest;

                    List<LocalMedia> photos;
                    // Without a stored request or its photo list, the click does nothing and shows
                    // no message.
                    if (request != null) {
                        photos = request.getPhoto();
                        if (photos != null) {
                            PurchaseViewModel viewModel = activity.getViewModel();
                            WareSpinnerEvent wareEvent = request.getWareInfo();
                            SideBarEvent goodsEvent = request.getGoodsName();
                            GoodsSpecificationHolder configHolder = request.getSpecification();
                            // Request fields are copied into locals here, so the lambda captures
                            // the values seen at click time rather than reading the request again
                            // later.
                            int num = request.getNumber();
                            double pr = request.getPrice();
                            int supplierId = supplier.getId();

                            Objects.requireNonNull(viewModel);
                            KotlinIntrinsics.checkNotNullParameter(wareEvent, "ware");
                            KotlinIntrinsics.checkNotNullParameter(goodsEvent, "sideBarEvent");
                            KotlinIntrinsics.checkNotNullParameter(configHolder, "format");
                            // The loading state is raised before the request is queued; request
                            // receives a lambda that takes the continuation c and passes it as the
                            // last argument of settlementGoods.
                            viewModel.showLoading();
                            viewModel.request(false, c -> SettlementGoodsCoroutineKt.settlementGoods(viewModel, wareEvent, goodsEvent, configHolder, num, pr, photos, supplierId, inputText, c));
                        }
                    }
                }
            }
            break;


            // Opens the supplier edit dialog, passing the activity's current supplier detail under
            // the "DATA" key and a dismiss listener bound to the same activity.
            case 1: {

                SupplierDetailActivity activity = (SupplierDetailActivity) target;
                int unset = SupplierDetailActivity.DEFAULT;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                EditSupplierDialog dialog;
                dialog = new EditSupplierDialog();
                dialog.setDismissListener(new SupplierDetailDismissListener(activity));
                Bundle bundle;
                bundle = new Bundle();
                bundle.putSerializable("DATA", activity.supplierDetail);
                // Arguments are attached before show, so the dialog already holds the supplier
                // data when it is created.
                dialog.setArguments(bundle);

                EditSupplierDialog.Companion companion = EditSupplierDialog.Companion;
                dialog.show(activity.getSupportFragmentManager(), EditSupplierDialog.Companion.getTAG());

            }
            break;


            // Asks for confirmation before deleting the staff entry selected in the view model;
            // with no selection, nothing happens.
            case 2: {

                CustomersDetailActivity activity = (CustomersDetailActivity) target;
                CustomersDetailActivity.Companion companion = CustomersDetailActivity.Companion;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                StaffBean staff = activity.getViewModel().getSelectedStaff().getValue();
                if (staff != null) {

                    WarnDialog.Companion warnCompanion = WarnDialog.Companion;
                    StringBuilder builder = new StringBuilder();
                    String warnText;
                    String clientName;

                    clientName = staff.getClientName();
                    // A null client name becomes empty text, so the prompt then shows only the
                    // fixed prefix.
                    if (clientName == null) {
                        clientName = "";
                    }

                    warnText = builder.append("确认删除").append(clientName).toString();

                    WarnDialog dialog;
                    dialog = warnCompanion.newDeleteInstance(warnText);
                    // The actual delete is left to StaffConfirmListener, which receives both the
                    // activity and the selected staff.
                    dialog.setPresenter(new StaffConfirmListener(activity, staff));
                    dialog.show(activity.getSupportFragmentManager(), "WarnDialog");

                }
                break;
            }


            case 3: {

                SideBarActivity activity = (SideBarActivity) target;
                SideBarActivity.Companion companion = SideBarActivity.Companion;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Modes 1 and 5 both send the confirm request, mode 4 opens the add-supplier
                // dialog, and any other mode ignores the click.
                switch (activity.mode) {

                    case 1:
                    case 5:
                        activity.requestConfirm();
                        break;

                    case 4:
                        AddSupplierDialog dialog;
                        dialog = new AddSupplierDialog();
                        dialog.show(activity.getSupportFragmentManager(), "AddSupplierDialog");
                        break;
                }
                break;
            }

            // Deletes one pending order, found by scanning the adapter items for PendingBean
            // entries the user has chosen.
            case 4: {

                PendingOrderListActivity activity = (PendingOrderListActivity) target;
                int INITIAL_VALUE = PendingOrderListActivity.INITIAL_VALUE;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                List items = activity.getAdapter().getItems();

                Long pendingId = null;
                if (items != null) {

                    Iterator itemIterator = items.iterator();
                    // The loop does not stop at the first match, so with several chosen orders the
                    // id of the last one wins; for example, chosen ids 11 then 14 delete only 14.
                    // Every item must be a RefreshBean or the cast fails.
                    while (itemIterator.hasNext()) {

                        RefreshBean bean;
                        bean = (RefreshBean) itemIterator.next();
                        if (bean instanceof PendingBean && ((PendingBean) bean).getUserChoose()) {
                            pendingId = ((PendingBean) bean).getPendingId();
                        }
                    }

                }

                // No chosen order, or a last chosen order whose id is null, ends with a toast
                // instead of a request.
                if (pendingId == null) {
                    activity.showToast("请选择需要删除的订单");
                } else {

                    SalesViewModel2 viewModel = activity.getViewModel();

                    Objects.requireNonNull(viewModel);

                    // pendingId is reassigned inside the loop, so it is copied into a final local
                    // that the lambda can capture.
                    Long deleteId = pendingId;
                    viewModel.request(false, c -> DeletePendingContinuationKt.deletePending(viewModel, deleteId, c));

                }

                break;
            }


            // Opens the order split screen for the bill shown on this detail page.
            case 5: {

                SaleDetailActivity activity = (SaleDetailActivity) target;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                Long billId = activity.billId;

                Intent intent;
                intent = new Intent(activity, OrderSplitActivity.class);

                // billId is a boxed Long, so this call resolves to the Serializable overload of
                // putExtra, and a null id is stored as null rather than unboxed.
                intent.putExtra("key_extra", billId);
                activity.startActivity(intent);

                break;
            }


            case 6: {

                SalesCarActivity activity = (SalesCarActivity) target;
                SalesCarActivity.Companion companion = SalesCarActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Every click submits with the same fixed arguments, whatever the current view
                // state.
                activity.submitOrder(2, false, null);

                break;
            }


            case 7: {

                StoreActivity activity = (StoreActivity) target;
                int DEFAULT_INDEX = StoreActivity.DEFAULT_INDEX;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The add-ware screen receives the AddStore employee show type as its int extra
                // under key_extra.
                int addWare = EmployeeShowType.AddStore.getType();

                Intent intent;
                intent = new Intent(activity, AddWareActivity.class);
                intent.putExtra("key_extra", addWare);
                activity.startActivity(intent);

            }
            break;


            case 8: {

                StoreCreditInfoActivity activity = (StoreCreditInfoActivity) target;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                StoreCreditItemBean creditItem = activity.creditItem;
                Number type = activity.type;

                Intent intent;
                intent = new Intent(activity, StoreCreditDetailActivity.class);
                // Each extra is added only when present, so a missing credit item or type leaves
                // that key out of the intent rather than storing null; type is sent as its int
                // value.
                if (creditItem != null) {
                    intent.putExtra("key_extra", creditItem);
                }

                if (type != null) {
                    intent.putExtra("key_type", type.intValue());
                }

                activity.startActivity(intent);
            }
            break;


            // Forwards the click, with the same view, to whatever listener the confirm view holds;
            // with none set, the click is dropped.
            case 9: {

                BottomConfirmView activity = (BottomConfirmView) target;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                View.OnClickListener confirmListener = activity.confirmListener;
                if (confirmListener != null) {
                    confirmListener.onClick(it);
                }

                break;
            }


            // Reached for every action not listed above; it sets the offline report flag,
            // mirroring the ViewActionClickListener branch that sets the same flag to false.
            default: {

                SaleReportTab activity = (SaleReportTab) target;
                int DEFAULT_TAB = SaleReportTab.DEFAULT_TAB;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The flag is set before updateTabs and before the listener is notified, so both
                // see the new selection; the listener always receives true here.
                activity.offlineSelected = true;
                activity.updateTabs();

                SaleReportListener listener = activity.listener;
                if (listener != null) {
                    listener.onSaleReportSelected(activity.offlineSelected);
                }

            }

        }

    }

}
