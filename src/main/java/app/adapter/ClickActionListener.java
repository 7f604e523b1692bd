/*
 * Routes every click in many warehouse-app screens and dialogs through one listener class: each
 * instance pairs a target object with an integer action code, and onClick switches on that code,
 * casts the target to the screen or dialog type that case expects, and runs that screen's handler.
 * Most handlers read form fields from the target's view binding, check them in a fixed order with
 * a toast for the first missing value, and then pass a coroutine job to a view model's request
 * method. Others post EventBus holders that other screens receive, open activities or dialogs, or
 * dismiss the target. Three locals declared before the switch are shared between cases as scratch
 * slots.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanmetor.warehouse.apis.CostSkip;
import com.lanmetor.warehouse.apis.PurchaseGoodsItem;
import com.lanmetor.warehouse.apis.RedisShoppingCatResult;
import com.lanmetor.warehouse.dialog.AddCommodityDialog;
import com.lanmetor.warehouse.dialog.AddManagerDialog;
import com.lanmetor.warehouse.dialog.AddSupplierDialog;
import com.lanmetor.warehouse.dialog.CityPickerDialog;
import com.lanmetor.warehouse.dialog.DialogAppUpdate;
import com.lanmetor.warehouse.dialog.InvalidDialog;
import com.lanmetor.warehouse.dialog.InventoryCheckDialog;
import com.lanmetor.warehouse.dialog.PayWayDialog;
import com.lanmetor.warehouse.dialog.PaymentDialog;
import com.lanmetor.warehouse.dialog.PrivacyAgreementDialog;
import com.lanmetor.warehouse.dialog.ShareDialog;
import com.lanmetor.warehouse.dialog.StoreEditDialog;
import com.lanmetor.warehouse.dialog.WarnDialog;
import com.lanmetor.warehouse.entity.AuditStatus;
import com.lanmetor.warehouse.entity.BannerBean;
import com.lanmetor.warehouse.entity.BillDetail;
import com.lanmetor.warehouse.entity.CommodityTypeBean;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.EnterpriseInfo;
import com.lanmetor.warehouse.entity.ProjectManagerBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StaffBean;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.entity.SupplierVo;
import com.lanmetor.warehouse.entity.TimeDataType;
import com.lanmetor.warehouse.ui.MainActivity;
import com.lanmetor.warehouse.ui.SplashActivity;
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity;
import com.lanmetor.warehouse.ui.commodity.CommodityFragment;
import com.lanmetor.warehouse.ui.commodity.CommodityListActivity;
import com.lanmetor.warehouse.ui.home.EditProfileActivity;
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity;
import com.lanmetor.warehouse.ui.mine.HtmlActivity;
import com.lanmetor.warehouse.ui.mine.UserSettingActivity;
import com.lanmetor.warehouse.ui.mine.VipActivity;
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment;
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity;
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel;
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity;
import com.lanmetor.warehouse.ui.warehouse.CostRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.order.AddInboundOrderActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;

import app.binding.ActivityUserSettingBinding;
import app.binding.DetailPanelBinding;
import app.binding.EditFormBinding;
import app.binding.ActivityNickNameBinding;
import app.binding.InStockReportBinding;
import app.binding.RefreshRecyclerLayoutBinding;
import app.binding.InventoryCheckBinding2;
import app.binding.PayWayBinding;
import app.binding.PurchaseRegistrationBinding;

import app.ui.listeners2.VipPaymentListener;
import app.callback.ConfirmListener;
import app.callback.DialogResultListener;
import app.callback.DispatchingListener;
import app.callback.IdTypeCallback;
import app.download.WarePrefs;
import app.session.UserSession;
import app.viewmodel.AddBuyerEmployeeCoroutineKt;
import app.viewmodel.AddCustomersFetch;
import app.viewmodel.CostSkipJobKt;
import app.viewmodel.CostViewModel;
import app.viewmodel.EditCustomerJobKt;
import app.viewmodel.EmployeeViewModel;
import app.viewmodel.EnterpriseSupplierSaveJobKt;
import app.viewmodel.OnlyWareHouseViewModel;
import app.viewmodel.SaveInventoryContinuationKt;
import app.viewmodel.SettlementGoodsTaskKt;
import app.viewmodel.SidebarViewModel;
import app.viewmodel.UpdateManagerContinuationKt;
import app.viewmodel.UpdateUserContinuationKt;
import app.warehouse.model.CommodityTypeHolder;
import app.warehouse.model.StoreItemList;
import app.warehouse.model.TypeHolder;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.collection.ArrayMap;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One shared click listener type whose behaviour depends only on the action code and target given
 * at construction; it keeps no other state, so one instance can be attached to a view and reused
 * for any number of clicks.
 */
public final class ClickActionListener implements View.OnClickListener {
    // Selects which click handler runs for the target
    public final int action;

    /**
     * Screen, dialog or binding the chosen handler acts on; its runtime class must match the cast
     * in the case for the action, or the click fails with a ClassCastException rather than at
     * construction.
     */
    public final Object target;

    /**
     * Stores the pair without checking it; a mismatched target or an action code outside 0 to 28
     * is only noticed when the view is clicked, and any code not matched by a case falls to the
     * default purchase-registration handler.
     */
    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Runs one handler per click and returns without a value, so a handler that fails validation
     * just shows a toast and leaves the form as it is for the user to correct.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These three start as null on every click: str holds the phone in case 2 and the remark
        // in case 7, num holds the chosen pay-way id in case 8 and the audit status in case 18,
        // and list holds the newly picked photos in case 20.
        String str = null;
        Integer num = null;
        List<LocalMedia> list = null;
        // Action codes 0 to 28 each have a case, and every other code runs the default branch at
        // the end.
        switch (this.action) {
            case 0:
                // A null banner is allowed here and the click then does nothing; otherwise the
                // banner opens itself using the clicked view's context.
                BannerBean banner = (BannerBean) this.target;
                if (banner != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    banner.openBanner(context);
                    return;
                }
                return;
            case 1:
                // Cases 1, 5 and 6 only dismiss their dialog, with no validation or result sent
                // back.
                AddCommodityDialog addCommodityDialog = (AddCommodityDialog) this.target;
                AddCommodityDialog.Companion companion = AddCommodityDialog.Companion;
                Intrinsics.checkNotNullParameter(addCommodityDialog, "this$0");
                addCommodityDialog.dismiss();
                return;
            case 2:
                // Validates name, then phone, then warehouse selection, in that order, and stops
                // at the first failure with a toast, so only one message shows per click.
                AddManagerDialog addManagerDialog = (AddManagerDialog) this.target;
                AddManagerDialog.Companion companion2 = AddManagerDialog.Companion;
                Intrinsics.checkNotNullParameter(addManagerDialog, "this$0");
                DetailPanelBinding detailPanelBinding = addManagerDialog.binding;
                AppCompatEditText appCompatEditText5;
                Editable text3;
                CharSequence trimmed;
                // The name is trimmed before the emptiness check, so a name made only of spaces
                // counts as missing.
                String obj3 = (detailPanelBinding == null || (appCompatEditText5 = detailPanelBinding.inputFirst) == null || (text3 = appCompatEditText5.getText()) == null || (trimmed = StringsKt.trim(text3)) == null) ? null : trimmed.toString();
                if (obj3 == null || obj3.length() == 0) {
                    Context requireContext = addManagerDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Toast.makeText(requireContext, "请输入姓名", Toast.LENGTH_SHORT).show();
                } else {
                    DetailPanelBinding detailPanelBinding2 = addManagerDialog.binding;
                    AppCompatEditText appCompatEditText4;
                    Editable text2;
                    // The phone is not trimmed, so a value of only spaces passes the empty check
                    // and is sent as typed.
                    if (detailPanelBinding2 != null && (appCompatEditText4 = detailPanelBinding2.inputSecond) != null && (text2 = appCompatEditText4.getText()) != null) {
                        str = text2.toString();
                    }
                    if (str == null || str.length() == 0) {
                        Context requireContext2 = addManagerDialog.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        Toast.makeText(requireContext2, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    } else if (addManagerDialog.getSelectedWarehouse() == null) {
                        Context requireContext3 = addManagerDialog.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                        Toast.makeText(requireContext3, "请选择仓库", Toast.LENGTH_SHORT).show();
                    } else {
                        // Collects the ids of the selected warehouses, skipping items whose id is
                        // null and converting each Number to a Long; for example items with ids 3,
                        // null and 7 give the list [3, 7].
                        ArrayList<Long> arrayList = new ArrayList<>();
                        StoreItemList storeItemList = addManagerDialog.getSelectedWarehouse();
                        List<StoreItemBean> list2;
                        if (storeItemList != null && (list2 = storeItemList.getItems()) != null) {
                            for (StoreItemBean storeItemBean : list2) {
                                Number warehouseId = storeItemBean.getWarehouseId();
                                if (warehouseId != null) {
                                    arrayList.add(Long.valueOf(warehouseId.longValue()));
                                }
                            }
                        }
                        // A selection whose items all lack an id leaves the list empty, and that
                        // case shows the same "choose a warehouse" toast as having no selection at
                        // all.
                        if (!arrayList.isEmpty()) {
                            EmployeeViewModel employeeViewModel = addManagerDialog.getViewModel();
                            String phone = str;
                            // Effectively-final copies are needed because the lambda captures
                            // them; the job receives the trimmed name, the raw phone and the id
                            // list, and request is called with true.
                            employeeViewModel.request(true, c -> AddBuyerEmployeeCoroutineKt.addBuyerEmployeeCoroutine(employeeViewModel, obj3, phone, arrayList, c));
                        } else {
                            Context requireContext4 = addManagerDialog.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            Toast.makeText(requireContext4, "请选择仓库", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            case 3:
                // One form serves three saves: editing an existing staff record, creating an
                // enterprise supplier, or creating a customer; name and phone are required, the
                // other three fields are optional.
                AddSupplierDialog addSupplierDialog = (AddSupplierDialog) this.target;
                AddSupplierDialog.Companion companion3 = AddSupplierDialog.Companion;
                Intrinsics.checkNotNullParameter(addSupplierDialog, "this$0");
                EditFormBinding editFormBinding = addSupplierDialog.binding;
                // Without a binding the view is gone, so the click is ignored with no toast.
                if (editFormBinding == null) {
                    return;
                }
                Editable text4 = editFormBinding.inputA.getText();
                CharSequence trim2;
                // Only the name is trimmed; the phone is checked and sent as typed.
                String obj4 = (text4 == null || (trim2 = StringsKt.trim(text4)) == null) ? null : trim2.toString();
                if (obj4 == null || obj4.length() == 0) {
                    Context requireContext5 = addSupplierDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                    Toast.makeText(requireContext5, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                Editable text5 = editFormBinding.inputB.getText();
                String obj5 = text5 == null ? null : text5.toString();
                if (obj5 == null || obj5.length() == 0) {
                    Context requireContext6 = addSupplierDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext()");
                    Toast.makeText(requireContext6, "请输入手机", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The mobile, address and remark fields are read without checks and may be null or
                // empty when sent.
                Editable text6 = editFormBinding.inputC.getText();
                String obj6 = text6 == null ? null : text6.toString();
                Editable text7 = editFormBinding.inputD.getText();
                String obj7 = text7 == null ? null : text7.toString();
                Editable text8 = editFormBinding.inputE.getText();
                String obj8 = text8 == null ? null : text8.toString();
                StaffBean staffBean = addSupplierDialog.getStaff();
                Unit unit = null;
                // When the dialog carries an existing staff record, the fields are written into
                // that object in place and it is sent to the edit job, so the caller holding the
                // same object sees the new values even before the request finishes.
                if (staffBean != null) {
                    staffBean.setClientName(obj4);
                    staffBean.setPhone(obj5);
                    staffBean.setMobile(obj6);
                    staffBean.setAddress(obj7);
                    staffBean.setRemark(obj8);
                    SidebarViewModel supplierViewModel = addSupplierDialog.getSupplierViewModel();
                    supplierViewModel.request(true, c -> EditCustomerJobKt.editCustomerJob(supplierViewModel, staffBean, c));
                    unit = Unit.INSTANCE;
                }
                // unit is non-null only when the edit branch ran, which is what stops the code
                // below from also creating a new record.
                if (unit != null) {
                    return;
                }
                // Only a flag equal to TRUE selects the supplier save; a null or false flag falls
                // through to the customer save.
                if (Intrinsics.areEqual(addSupplierDialog.getAddSupplierFlag(), Boolean.TRUE)) {
                    SidebarViewModel supplierViewModel2 = addSupplierDialog.getSupplierViewModel();
                    ArrayMap<String, Object> supplierParams = new ArrayMap<>();
                    supplierParams.put("address", obj7);
                    supplierParams.put("mobile", obj6);
                    supplierParams.put("phone", obj5);
                    supplierParams.put("remark", obj8);
                    // The supplier save uses the key supplierName for the name, while the customer
                    // save below uses clientName.
                    supplierParams.put("supplierName", obj4);
                    supplierViewModel2.request(true, c -> EnterpriseSupplierSaveJobKt.enterpriseSupplierSaveJob(supplierViewModel2, supplierParams, c));
                    return;
                } else {
                    SidebarViewModel supplierViewModel3 = addSupplierDialog.getSupplierViewModel();
                    ArrayMap<String, Object> customerParams = new ArrayMap<>();
                    customerParams.put("address", obj7);
                    customerParams.put("clientName", obj4);
                    // The customer save also sends fromType 0 and the store id read from the view
                    // model at click time.
                    customerParams.put("fromType", 0);
                    customerParams.put("mobile", obj6);
                    customerParams.put("phone", obj5);
                    customerParams.put("remark", obj8);
                    customerParams.put("shopId", supplierViewModel3.getStoreId());
                    supplierViewModel3.request(true, c -> new AddCustomersFetch(supplierViewModel3, customerParams).execute(c));
                    return;
                }
            case 4:
                // Clears the province, city and area choices and sets the level back to 0, then
                // redraws, so the picker starts again from its first level.
                CityPickerDialog cityPickerDialog = (CityPickerDialog) this.target;
                Intrinsics.checkNotNullParameter(cityPickerDialog, "this$0");
                cityPickerDialog.setProvince(null);
                cityPickerDialog.setCity(null);
                cityPickerDialog.setArea(null);
                cityPickerDialog.setLevel(0);
                cityPickerDialog.updateView();
                return;
            case 5:
                DialogAppUpdate dialogAppUpdate = (DialogAppUpdate) this.target;
                DialogAppUpdate.Companion companion5 = DialogAppUpdate.Companion;
                Intrinsics.checkNotNullParameter(dialogAppUpdate, "this$0");
                dialogAppUpdate.dismiss();
                return;
            case 6:
                InvalidDialog invalidDialog = (InvalidDialog) this.target;
                InvalidDialog.Companion companion6 = InvalidDialog.Companion;
                Intrinsics.checkNotNullParameter(invalidDialog, "this$0");
                invalidDialog.dismiss();
                return;
            case 7:
                // Parses the stock from the label field and the remark from the num field; only
                // the stock is required.
                InventoryCheckDialog inventoryCheckDialog = (InventoryCheckDialog) this.target;
                InventoryCheckDialog.Companion companion7 = InventoryCheckDialog.Companion;
                Intrinsics.checkNotNullParameter(inventoryCheckDialog, "this$0");
                BigDecimal bigDecimal = null;
                // Any failure while reading or parsing, such as text "12a" or an empty field that
                // BigDecimal rejects, is swallowed and leaves bigDecimal null, which the check
                // below turns into the "enter current stock" toast.
                try {
                    InventoryCheckBinding2 inventoryCheckBinding2 = inventoryCheckDialog.binding;
                    AppCompatEditText appCompatEditText7;
                    Editable text;
                    String valueOf;
                    if (inventoryCheckBinding2 != null && (appCompatEditText7 = inventoryCheckBinding2.label) != null && (text = appCompatEditText7.getText()) != null && (valueOf = text.toString()) != null) {
                        bigDecimal = new BigDecimal(valueOf);
                    }
                } catch (Throwable unused) {
                }
                if (bigDecimal == null) {
                    Context requireContext7 = inventoryCheckDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext()");
                    Toast.makeText(requireContext7, "请输入当前库存", Toast.LENGTH_SHORT).show();
                } else {
                    InventoryCheckBinding2 inventoryCheckBinding22 = inventoryCheckDialog.binding;
                    AppCompatEditText appCompatEditText6;
                    Editable remarkEditable;
                    // The remark is optional and is passed on as "" when it cannot be read.
                    if (inventoryCheckBinding22 != null && (appCompatEditText6 = inventoryCheckBinding22.num) != null && (remarkEditable = appCompatEditText6.getText()) != null) {
                        str = remarkEditable.toString();
                    }
                    OnlyWareHouseViewModel onlyWareHouseViewModel = inventoryCheckDialog.getViewModel();
                    BigDecimal stock = bigDecimal;
                    // str is still null here if the remark field could not be read, so an empty
                    // string is sent in its place.
                    String remark = str == null ? "" : str;
                    // This request passes false as its first argument, unlike the form saves
                    // above, which pass true.
                    onlyWareHouseViewModel.request(false, c -> SaveInventoryContinuationKt.saveInventory(onlyWareHouseViewModel, stock, remark, c));
                }
                return;
            case 8:
                // Validates the amount, then the pay way, and hands both with the remark to the
                // dialog's listener; the dialog itself is not dismissed here.
                PayWayDialog payWayDialog = (PayWayDialog) this.target;
                PayWayDialog.Companion companion8 = PayWayDialog.Companion;
                Intrinsics.checkNotNullParameter(payWayDialog, "this$0");
                PayWayBinding payWayBinding = payWayDialog.binding;
                if (payWayBinding == null) {
                    return;
                }
                // String.valueOf turns a null Editable into the text "null", which is not empty,
                // then fails BigDecimal parsing and reaches the same toast as an empty field.
                String valueOf2 = String.valueOf(payWayBinding.etAmount.getText());
                if (valueOf2.length() == 0) {
                    Context requireContext8 = payWayDialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext()");
                    Toast.makeText(requireContext8, "请输入还款金额", Toast.LENGTH_SHORT).show();
                } else {
                    Number amount;
                    try {
                        // A non-numeric amount such as "1.2.3" throws in the BigDecimal
                        // constructor and ends the click with the amount toast.
                        amount = new BigDecimal(valueOf2);
                    } catch (Throwable unused2) {
                        Toast.makeText(payWayDialog.requireContext(), "请输入还款金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<CommodityUnit> list3 = (List<CommodityUnit>) (List<?>) payWayDialog.getAdapter().getItems();
                    if (list3 != null) {
                        // Every item is checked and num is overwritten on each chosen one, so if
                        // several are chosen the last chosen item's id wins; none chosen leaves
                        // num null.
                        for (CommodityUnit commodityUnit : list3) {
                            if (commodityUnit.getUserChoose()) {
                                num = commodityUnit.getId();
                            }
                        }
                    }
                    if (num == null) {
                        Context requireContext9 = payWayDialog.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext()");
                        Toast.makeText(requireContext9, "请选择还款方式", Toast.LENGTH_SHORT).show();
                    } else {
                        String valueOf3 = String.valueOf(payWayBinding.etRemark.getText());
                        int intValue = num.intValue();
                        // Without a listener the validated values are dropped silently.
                        IdTypeCallback idTypeCallback = payWayDialog.getPayWayListener();
                        if (idTypeCallback != null) {
                            idTypeCallback.onItemSelected(amount, intValue, valueOf3);
                        }
                    }
                }
                return;
            case 9:
                // Closes the activity held by the presenter, which is cast to MainActivity, before
                // dismissing the dialog; with no presenter only the dialog closes.
                PrivacyAgreementDialog privacyAgreementDialog = (PrivacyAgreementDialog) this.target;
                Intrinsics.checkNotNullParameter(privacyAgreementDialog, "this$0");
                DispatchingListener dispatchingListener = privacyAgreementDialog.getPresenter();
                if (dispatchingListener != null) {
                    MainActivity mainActivity = (MainActivity) dispatchingListener.target;
                    MainActivity.Companion mainCompanion = MainActivity.Companion;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.finish();
                }
                privacyAgreementDialog.dismiss();
                return;
            case 10:
                // Reports the save choice to the presenter with the tag TYPE_SAVE; the dialog
                // stays open, and nothing happens without a presenter.
                ShareDialog shareDialog = (ShareDialog) this.target;
                Intrinsics.checkNotNullParameter(shareDialog, "this$0");
                DialogResultListener dialogResultListener = shareDialog.getPresenter();
                if (dialogResultListener != null) {
                    dialogResultListener.onDialogResult(shareDialog, "TYPE_SAVE");
                    return;
                }
                return;
            case 11:
                // Posts a TypeHolder with 1 on the default EventBus for any subscriber, then
                // closes the dialog.
                StoreEditDialog storeEditDialog = (StoreEditDialog) this.target;
                StoreEditDialog.Companion companion11 = StoreEditDialog.Companion;
                Intrinsics.checkNotNullParameter(storeEditDialog, "this$0");
                EventBus.getDefault().post(new TypeHolder(1));
                storeEditDialog.dismiss();
                return;
            case 12:
                // The dialog's type decides the step: 1 posts a TypeHolder with 2 and closes; 2
                // switches to type 3 and redraws without closing; 3 and any other value call the
                // confirm listener with the clicked view and close.
                WarnDialog warnDialog = (WarnDialog) this.target;
                WarnDialog.Companion companion12 = WarnDialog.Companion;
                Intrinsics.checkNotNullParameter(warnDialog, "this$0");
                int i3 = warnDialog.getType();
                if (i3 != 1) {
                    if (i3 == 2) {
                        // Type 2 therefore takes two clicks to confirm: the first click changes
                        // the type to 3 and rebuilds the view, and the second click runs the
                        // confirm branch.
                        warnDialog.setType(3);
                        warnDialog.initView();
                        return;
                    } else if (i3 != 3) {
                        // The default and type 3 branches run the same steps; a missing presenter
                        // skips the callback but the dialog still closes.
                        ConfirmListener confirmListener = warnDialog.getPresenter();
                        if (confirmListener != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            confirmListener.onConfirm(view);
                        }
                        warnDialog.dismiss();
                        return;
                    } else {
                        ConfirmListener confirmListener2 = warnDialog.getPresenter();
                        if (confirmListener2 != null) {
                            Intrinsics.checkNotNullExpressionValue(view, "it");
                            confirmListener2.onConfirm(view);
                        }
                        warnDialog.dismiss();
                        return;
                    }
                } else {
                    EventBus.getDefault().post(new TypeHolder(2));
                    warnDialog.dismiss();
                    return;
                }
            case 13:
                // Hands the start-up flow to the splash activity's own navigation to the main
                // screen.
                SplashActivity splashActivity = (SplashActivity) this.target;
                SplashActivity.Companion companion13 = SplashActivity.Companion;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                splashActivity.navigateToMain();
                return;
            case 14:
                // Works in two modes: with isFromKey true it drives a multi-step selection,
                // otherwise it returns the current type to whoever listens and closes.
                ChooseCommodityTypeActivity chooseCommodityTypeActivity = (ChooseCommodityTypeActivity) this.target;
                ChooseCommodityTypeActivity.Companion companion14 = ChooseCommodityTypeActivity.Companion;
                Intrinsics.checkNotNullParameter(chooseCommodityTypeActivity, "this$0");
                if (chooseCommodityTypeActivity.isFromKey()) {
                    // An empty selection shows the "choose goods" toast and changes nothing.
                    if (chooseCommodityTypeActivity.getSelectedIds().isEmpty()) {
                        chooseCommodityTypeActivity.showToast("请选择商品");
                        return;
                    } else if (chooseCommodityTypeActivity.isAddSaleMode()) {
                        chooseCommodityTypeActivity.refreshVisibility();
                        chooseCommodityTypeActivity.setAddSaleMode(false);
                        chooseCommodityTypeActivity.updateTitle();
                        return;
                    } else {
                        // Opens warehouse selection with both extras set to 1; the chosen
                        // warehouses come back through the StoreItemList event posted in case 24.
                        Intent intent = new Intent(chooseCommodityTypeActivity, ChooseWareActivity.class);
                        intent.putExtra("key_extra", 1);
                        intent.putExtra("key_type", 1);
                        chooseCommodityTypeActivity.startActivity(intent);
                        return;
                    }
                } else {
                    // The current type travels in a CommodityTypeHolder event rather than an
                    // activity result, so the receiving screen must be subscribed before this
                    // activity finishes.
                    EventBus.getDefault().post(new CommodityTypeHolder(chooseCommodityTypeActivity.getCurrentType()));
                    chooseCommodityTypeActivity.finish();
                    return;
                }
            case 15:
                // Only a boss or an operations manager gets the add-commodity dialog, shown on the
                // fragment's child manager; for other users the click does nothing.
                CommodityFragment commodityFragment = (CommodityFragment) this.target;
                CommodityFragment.Companion companion15 = CommodityFragment.Companion;
                Intrinsics.checkNotNullParameter(commodityFragment, "this$0");
                if (UserSession.INSTANCE.isBoss() || UserSession.INSTANCE.isOperationsManager()) {
                    new AddCommodityDialog().show(commodityFragment.getChildFragmentManager(), "AddCommodityDialog");
                    return;
                }
                return;
            case 16:
                // When the list was opened for a particular goods id the type filter is fixed and
                // the click is ignored.
                CommodityListActivity commodityListActivity = (CommodityListActivity) this.target;
                CommodityListActivity.Companion companion16 = CommodityListActivity.Companion;
                Intrinsics.checkNotNullParameter(commodityListActivity, "this$0");
                if (commodityListActivity.hasGoodsId()) {
                    return;
                }
                CommodityTypeBean commodityTypeBean2 = commodityListActivity.getSelectedType();
                Intent intent2 = new Intent(commodityListActivity, ChooseCommodityTypeActivity.class);
                // Passes the current type, if any, as a one-element list under key_extra; with no
                // type the chooser opens with no preselection.
                if (commodityTypeBean2 != null) {
                    intent2.putParcelableArrayListExtra("key_extra", CollectionsKt.arrayListOf(new CommodityTypeBean[]{commodityTypeBean2}));
                }
                commodityListActivity.startActivity(intent2);
                return;
            case 17:
                // Requires a non-empty name, not trimmed, and sends it with the user id of the
                // loaded project manager, which is null when none is loaded.
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.target;
                EditProfileActivity.Companion companion17 = EditProfileActivity.Companion;
                Intrinsics.checkNotNullParameter(editProfileActivity, "this$0");
                ActivityNickNameBinding editProfileBinding = (ActivityNickNameBinding) editProfileActivity.binding;
                EditText appCompatEditText3;
                Editable text9;
                String obj9 = (editProfileBinding == null || (appCompatEditText3 = editProfileBinding.editTv) == null || (text9 = appCompatEditText3.getText()) == null) ? null : text9.toString();
                if (obj9 == null || obj9.length() == 0) {
                    editProfileActivity.showToast("请输入姓名");
                    return;
                }
                EmployeeViewModel viewModel = editProfileActivity.getViewModel();
                ProjectManagerBean projectManagerBean = editProfileActivity.getProject();
                Long userId = projectManagerBean == null ? null : projectManagerBean.getUserId();
                viewModel.request(true, c -> UpdateManagerContinuationKt.updateManager(viewModel, obj9, userId, c));
                return;
            case 18:
                // Submission is decided by audit status: pending review never submits, failed
                // review submits only in edit mode, and any other status, or no loaded info (num
                // stays null), submits straight away.
                EnterpriseEditActivity enterpriseEditActivity = (EnterpriseEditActivity) this.target;
                EnterpriseEditActivity.Companion companion18 = EnterpriseEditActivity.Companion;
                Intrinsics.checkNotNullParameter(enterpriseEditActivity, "this$0");
                EnterpriseInfo value = enterpriseEditActivity.getMViewModel().getEnterpriseInfo().getValue();
                if (value != null) {
                    num = value.getAuditStatus();
                }
                int type = AuditStatus.PendingReview.getType();
                // For example, with status equal to the failed-review type and edit mode off,
                // neither submit runs and the click has no visible effect.
                if (num == null || num.intValue() != type) {
                    int type2 = AuditStatus.TheReviewFailed.getType();
                    if (num == null || num.intValue() != type2) {
                        enterpriseEditActivity.submit();
                        return;
                    } else if (enterpriseEditActivity.isEditMode()) {
                        enterpriseEditActivity.submit();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 19:
                // Stores the privacy-accepted flag as true under LOGIN_PRIVACY_STATUS before
                // closing the page, so the flag is already written by the time the previous screen
                // resumes.
                HtmlActivity htmlActivity = (HtmlActivity) this.target;
                HtmlActivity.Companion companion19 = HtmlActivity.Companion;
                Intrinsics.checkNotNullParameter(htmlActivity, "this$0");
                WarePrefs warePrefs = WarePrefs.INSTANCE;
                warePrefs.getPrefs().putBoolean("LOGIN_PRIVACY_STATUS", true);
                htmlActivity.finish();
                return;
            case 20:
                // Requires a non-empty name and exactly one avatar, counting uploaded photo URLs
                // and newly picked local photos together.
                UserSettingActivity userSettingActivity = (UserSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(userSettingActivity, "this$0");
                ActivityUserSettingBinding activityUserSettingBinding = (ActivityUserSettingBinding) userSettingActivity.binding;
                AppCompatEditText appCompatEditText;
                Editable text10;
                String obj10 = (activityUserSettingBinding == null || (appCompatEditText = activityUserSettingBinding.tv1) == null || (text10 = appCompatEditText.getText()) == null) ? null : text10.toString();
                if (obj10 == null || obj10.length() == 0) {
                    userSettingActivity.showToast("请输入姓名");
                    return;
                }
                ActivityUserSettingBinding activityUserSettingBinding2 = (ActivityUserSettingBinding) userSettingActivity.binding;
                PhotoPickerRecyclerView photoPickerRecyclerView;
                // Either photo list is null when the binding or picker view is missing, and a null
                // list counts as zero.
                List<String> netPhoto = (activityUserSettingBinding2 == null || (photoPickerRecyclerView = activityUserSettingBinding2.imgVwChoser) == null) ? null : photoPickerRecyclerView.getNetPhoto();
                ActivityUserSettingBinding activityUserSettingBinding3 = (ActivityUserSettingBinding) userSettingActivity.binding;
                PhotoPickerRecyclerView photoPickerRecyclerView2;
                if (activityUserSettingBinding3 != null && (photoPickerRecyclerView2 = activityUserSettingBinding3.imgVwChoser) != null) {
                    list = photoPickerRecyclerView2.getSelectPhotos();
                }
                // For example one URL already on the server plus one newly picked image gives 2
                // and shows the "choose an avatar" toast, as does 0.
                int size = (netPhoto == null ? 0 : netPhoto.size()) + (list == null ? 0 : list.size());
                if (size != 1) {
                    userSettingActivity.showToast("请选择头像");
                    return;
                }
                EmployeeViewModel employeeViewModel2 = userSettingActivity.getViewModel();
                // Null lists are replaced by empty ones so the update job always receives two
                // lists, one of which is empty.
                List<String> urls = netPhoto == null ? new ArrayList<>() : netPhoto;
                List<LocalMedia> photos = list == null ? new ArrayList<>() : list;
                employeeViewModel2.request(true, c -> UpdateUserContinuationKt.updateUser(employeeViewModel2, obj10, urls, photos, c));
                return;
            case 21:
                // Builds a new payment dialog on each click, wires it to a listener that wraps
                // this activity, and shows it with the dialog class's TAG.
                VipActivity vipActivity = (VipActivity) this.target;
                Intrinsics.checkNotNullParameter(vipActivity, "this$0");
                PaymentDialog paymentDialog = new PaymentDialog();
                paymentDialog.setPresenter(new VipPaymentListener(vipActivity));
                FragmentManager supportFragmentManager = vipActivity.getSupportFragmentManager();
                PaymentDialog.Companion paymentCompanion = PaymentDialog.Companion;
                PaymentDialog.Companion paymentCompanion2 = PaymentDialog.Companion;
                paymentDialog.show(supportFragmentManager, paymentCompanion.getTAG());
                return;
            case 22:
                // Moves the shown period back by one unit of the current granularity and then
                // redraws the date label; a type matching none of the three only redraws.
                DataStatisticFragment dataStatisticFragment = (DataStatisticFragment) this.target;
                DataStatisticFragment.Companion companion23 = DataStatisticFragment.Companion;
                Intrinsics.checkNotNullParameter(dataStatisticFragment, "this$0");
                int time2 = dataStatisticFragment.getType();
                if (time2 == TimeDataType.DAY.getType()) {
                    // Day mode changes the fragment's own Calendar in place, with 5 being
                    // Calendar.DATE, so the next click moves back another day.
                    dataStatisticFragment.getCalendar().add(5, -1);
                } else if (time2 == TimeDataType.WEEK.getType()) {
                    Date weekDate = dataStatisticFragment.getWeekDate();
                    Intrinsics.checkNotNullParameter(weekDate, "<this>");
                    // Week and month modes work on a fresh Calendar copy and store the new Date
                    // back, so the field only changes through the setter; for example 15 March
                    // becomes 8 March in week mode.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(weekDate);
                    calendar.add(5, -7);
                    Date time3 = calendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(time3, "c.time");
                    dataStatisticFragment.setWeekDate(time3);
                } else if (time2 == TimeDataType.MONTH.getType()) {
                    Date monthDate = dataStatisticFragment.getMonthDate();
                    Intrinsics.checkNotNullParameter(monthDate, "<this>");
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(monthDate);
                    // Field 2 is Calendar.MONTH; for example 31 March moves to 28 or 29 February
                    // because Calendar clamps the day to the shorter month.
                    calendar2.add(2, -1);
                    Date time4 = calendar2.getTime();
                    Intrinsics.checkNotNullExpressionValue(time4, "c.time");
                    dataStatisticFragment.setMonthDate(time4);
                }
                dataStatisticFragment.refreshDateLabel();
                return;
            case 23:
                // Here the target is the report's binding, not an activity; the click binds the
                // nested refresh layout and switches it to the refreshing state.
                InStockReportBinding inStockReportBinding = (InStockReportBinding) this.target;
                InStockReportActivity.Companion companion24 = InStockReportActivity.Companion;
                Intrinsics.checkNotNullParameter(inStockReportBinding, "$it");
                RefreshRecyclerLayoutBinding.bind(inStockReportBinding.refreshRecyclerView).refreshLayout.setRefreshing(true);
                return;
            case 24:
                // Gathers every chosen warehouse from the picker adapter and sends them with this
                // screen's warehouse type to subscribers, then closes.
                ChooseWareActivity chooseWareActivity = (ChooseWareActivity) this.target;
                ChooseWareActivity.Launcher launcher = ChooseWareActivity.Launcher;
                Intrinsics.checkNotNullParameter(chooseWareActivity, "this$0");
                ArrayList arrayList2 = new ArrayList();
                List<RefreshBean> arrayList3 = chooseWareActivity.getPickerAdapter().getItems();
                if (arrayList3 != null) {
                    for (RefreshBean refreshBean : arrayList3) {
                        // Adapter items of other RefreshBean kinds are skipped, so only
                        // StoreItemBean rows count towards the selection.
                        if ((refreshBean instanceof StoreItemBean) && ((StoreItemBean) refreshBean).getUserChoose()) {
                            arrayList2.add(refreshBean);
                        }
                    }
                }
                if (arrayList2.isEmpty()) {
                    chooseWareActivity.showToast("请选择仓库");
                    return;
                } else {
                    // Posting comes before finish, so a subscriber in the screen underneath
                    // receives the list while this screen closes.
                    EventBus.getDefault().post(new StoreItemList(chooseWareActivity.warehouseType, arrayList2));
                    chooseWareActivity.finish();
                    return;
                }
            case 25:
                // Moves to the next cost record through the skip object; nothing happens before
                // that object is loaded.
                CostRegistrationActivity costRegistrationActivity = (CostRegistrationActivity) this.target;
                CostRegistrationActivity.Companion companion25 = CostRegistrationActivity.Companion;
                Intrinsics.checkNotNullParameter(costRegistrationActivity, "this$0");
                CostSkip costSkip = costRegistrationActivity.getSkip();
                if (costSkip == null) {
                    return;
                }
                // An id of -1 marks the end of the records, so the click shows the "at the end"
                // toast instead of requesting.
                if (costSkip.getId() == -1) {
                    costRegistrationActivity.showToast("已跳至末尾");
                    return;
                } else {
                    CostViewModel costViewModel = costRegistrationActivity.getViewModel();
                    // Loading is shown explicitly here, and request is given false as its first
                    // argument.
                    costViewModel.showLoading();
                    costViewModel.request(false, c -> CostSkipJobKt.costSkipJob(costViewModel, costSkip, c));
                    return;
                }
            case 26:
                // Opens the sales records screen on its first tab.
                WareHouseHomeActivity wareHouseHomeActivity = (WareHouseHomeActivity) this.target;
                WareHouseHomeActivity.Launcher homeLauncher = WareHouseHomeActivity.Launcher;
                Intrinsics.checkNotNullParameter(wareHouseHomeActivity, "this$0");
                // No selectTab exists; the sales line opens the sales records on their first tab.
                wareHouseHomeActivity.openSaleRecording(0);
                return;
            case 27:
                // Opens the add-inbound-order screen, passing the loaded bill detail under
                // key_extra when one is present, otherwise with no extra.
                InboundOrderDetailActivity inboundOrderDetailActivity = (InboundOrderDetailActivity) this.target;
                InboundOrderDetailActivity.Companion companion26 = InboundOrderDetailActivity.Companion;
                Intrinsics.checkNotNullParameter(inboundOrderDetailActivity, "this$0");
                BillDetail value2 = inboundOrderDetailActivity.getViewModel().getBillDetail().getValue();
                Intent intent3 = new Intent(inboundOrderDetailActivity, AddInboundOrderActivity.class);
                if (value2 != null) {
                    intent3.putExtra("key_extra", value2);
                }
                inboundOrderDetailActivity.startActivity(intent3);
                return;
            case 28:
                // Builds the pay-way dialog lazily on the first click and reuses it afterwards, so
                // later clicks show the same instance with its earlier input.
                CreditInfoActivity creditInfoActivity = (CreditInfoActivity) this.target;
                CreditInfoActivity.Companion companion27 = CreditInfoActivity.Companion;
                Intrinsics.checkNotNullParameter(creditInfoActivity, "this$0");
                if (creditInfoActivity.payWayDialog == null) {
                    PayWayDialog.Companion companion28 = PayWayDialog.Companion;
                    PurchaseGoodsItem goodsItem = creditInfoActivity.goodsItem;
                    String supplierName = goodsItem == null ? null : goodsItem.getSupplierName();
                    // A missing goods item or supplier name becomes an empty string before the
                    // dialog is created.
                    if (supplierName == null) {
                        supplierName = "";
                    }
                    PayWayDialog newInstance = companion28.newInstance(supplierName, 1);
                    creditInfoActivity.payWayDialog = newInstance;
                    newInstance.setPayWayListener(creditInfoActivity);
                }
                // The activity itself is the pay-way listener, so a confirmed repayment from case
                // 8 arrives back in this activity.
                DialogFragment dialogFragment = creditInfoActivity.payWayDialog;
                if (dialogFragment != null) {
                    dialogFragment.show(creditInfoActivity.getSupportFragmentManager(), "PayWayDialog");
                    return;
                }
                return;
            default:
                // Every action code not matched above ends here and treats the target as the
                // purchase-registration list, settling the cart against the chosen supplier.
                PurchaseRegistrationListActivity purchaseRegistrationListActivity = (PurchaseRegistrationListActivity) this.target;
                int companion29 = PurchaseRegistrationListActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(purchaseRegistrationListActivity, "this$0");
                PurchaseRegistrationBinding purchaseRegistrationBinding = (PurchaseRegistrationBinding) purchaseRegistrationListActivity.binding;
                View supplierLayout;
                // The chosen supplier is stored as the tag of the supplier view, so a view without
                // a tag means no supplier and shows the "choose a supplier" toast.
                SupplierVo supplierVo = (SupplierVo) ((purchaseRegistrationBinding == null || (supplierLayout = purchaseRegistrationBinding.supplierName) == null) ? null : supplierLayout.getTag());
                if (supplierVo == null) {
                    purchaseRegistrationListActivity.showToast("请选择供应商");
                    return;
                }
                PurchaseRegistrationBinding purchaseRegistrationBinding2 = (PurchaseRegistrationBinding) purchaseRegistrationListActivity.binding;
                Editable remarkText = null;
                EditText editText;
                if (purchaseRegistrationBinding2 != null && (editText = purchaseRegistrationBinding2.etRemark) != null) {
                    remarkText = editText.getText();
                }
                // A missing remark field gives a null Editable, which String.valueOf turns into
                // the text "null", and that text is what gets sent.
                String valueOf5 = String.valueOf(remarkText);
                RedisShoppingCatResult value3 = purchaseRegistrationListActivity.getViewModel().getRedisShoppingCat().getValue();
                // Before the cart has loaded its value is null and the click does nothing, with no
                // toast.
                if (value3 != null) {
                    // An empty result list shows the "cart has no goods" toast and does not
                    // settle.
                    if (value3.getResultList().isEmpty()) {
                        purchaseRegistrationListActivity.showToast("购物车暂无商品");
                        return;
                    }
                    PurchaseViewModel viewModel2 = purchaseRegistrationListActivity.getViewModel();
                    viewModel2.showLoading();
                    // Settlement is started directly rather than through request, after loading is
                    // shown, with the cart, supplier id and remark.
                    SettlementGoodsTaskKt.settleGoods(viewModel2, value3, supplierVo.getId(), valueOf5);
                    return;
                }
                return;
        }
    }
}
