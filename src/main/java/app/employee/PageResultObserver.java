/*
 * Routes each value emitted to a LiveData observer into one of many screens (activities and
 * fragments), picked by the integer type given at construction. onChanged switches on that type,
 * casts the owner and the emitted value to the types that screen expects, and writes the value
 * into the owner's view binding. Paged results go to a RefreshRecyclerView through setPageData,
 * plain lists go through setListData, detail beans fill text views, and employee, staff, store or
 * filter lists become spinner entries with a listener. The owner's binding field is read again on
 * each change, and most branches that touch views skip that work while the binding is null. The
 * type and owner must belong together, or the first change fails on a cast.
 */
package app.employee;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanmetor.appcore.entity.RequestState;
import com.lanmetor.warehouse.apis.PayItem;
import com.lanmetor.warehouse.apis.PurchaseBillDetailResult;
import com.lanmetor.warehouse.apis.PurchaseBillRecordDetail;
import com.lanmetor.warehouse.apis.PurchaseDetail;
import com.lanmetor.warehouse.apis.SupplierDetail;
import com.lanmetor.warehouse.entity.CarItemBean;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.EmployeeRequestBean;
import com.lanmetor.warehouse.entity.FilterBean;
import com.lanmetor.warehouse.entity.InventoryDetailBean;
import com.lanmetor.warehouse.entity.ListResultBean;
import com.lanmetor.warehouse.entity.OrderDetailBean;
import com.lanmetor.warehouse.entity.StaffBean;
import com.lanmetor.warehouse.entity.StoreDetailBean;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderFragment;
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseInDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CustomersDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.StoreCustomersFragment;
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitActivity;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordFragment;
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordingActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.RedStarTitleView;
import com.lanmetor.warehouse.widget.TitleBarView;
import com.lanmetor.warehouse.widget.order.SplitItemView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

import app.widget.CommonUtils;

import app.adapter.MixedItemAdapter;
import app.adapter.SpinnerAdapter;
import app.adapter.SpinnerLabelAdapter;

import app.adapter2.BaseListAdapter;

import app.warehouse.filter.WareHouseOutRecordStaffListener;

import app.warehouse.model.ChooseTypeEvent;

import app.ui.listener.CreditDetailFilterListener;

import app.ui.StaffSelectionListener;

import app.listener.SaleRecordingFilterListener;
import app.listener.StoreCreditHomeFilterListener;

import org.greenrobot.eventbus.EventBus;

import app.binding.ActivityStoreCreditHomeBinding;
import app.binding.CommodityChooseBinding2;
import app.binding.ConstraintFormBinding;
import app.binding.ConstraintRefreshBinding;
import app.binding.CreditDetailBinding;
import app.binding.CreditInfoBinding;
import app.binding.CustomersDetailBinding;
import app.binding.EmployeeListBinding;
import app.binding.InventoryCheckBinding;
import app.binding.InventoryCheckDetailBinding;
import app.binding.BottomBarBinding;
import app.binding.PendingOrderBinding;
import app.binding.PurchaseDetailBinding;
import app.binding.PurchaseRecordBinding;
import app.binding.RefreshBinding;
import app.binding.RefreshConfirmBinding;
import app.binding.SaleRecordingBinding;
import app.binding.SalesBillingBinding;
import app.binding.SearchListBinding;
import app.binding.StoreInfoBinding;
import app.binding.SupplierDetailBinding;
import app.binding.WareHouseCheckRecordBinding;
import app.binding.WareHouseInDetailBinding;
import app.binding.WareHouseOutRecordBinding;
import app.binding.WareHouseRecordBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives a plain Object and every branch casts it
 * to the value type its screen's LiveData carries.
 */
public final class PageResultObserver implements Observer {
    // Selects which screen's data this observer handles
    public final int type;
    /**
     * The screen whose binding, fields and helper methods each branch uses; its runtime class must
     * be the one the branch for the chosen type casts to.
     */
    public final Object owner;

    /**
     * Owner comes first and type second, so new PageResultObserver(activity, 23) routes every
     * later change into the StoreActivity branch.
     */
    public PageResultObserver(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object object) {
        // Java matches the exact case labels first, wherever default is placed; labels cover 0
        // through 26, so any other type, such as 27 or -1, lands in default and treats the owner
        // as a StoreInfoActivity.
        switch (this.type) {
            // Before the page is shown, marks each employee whose staff id is in the request's
            // chosen-id list, so staff picked earlier appear selected on every page that loads.
            case 0: {
                EmployeeListActivity employeeListActivity = (EmployeeListActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                if (listResultBean != null) {
                    List<EmployeeBean> employees = listResultBean.getList();
                    if (employees != null) {
                        for (EmployeeBean employee : employees) {
                            EmployeeRequestBean request = employeeListActivity.request;
                            // With no request object, no employee is marked, but the page is still
                            // handed to the refresh view below.
                            if (request == null) continue;
                            List<Long> chooseStaffIds = request.getChooseStaffIds();
                            // A null employee is looked up as a null id, and the next check skips
                            // it whatever the chosen list holds.
                            boolean chosen = chooseStaffIds != null
                                    && chooseStaffIds.contains(employee == null ? null : employee.getStaffId());
                            if (!chosen || employee == null) continue;
                            // Only ever sets the flag to true; an employee not in the chosen list
                            // keeps whatever flag value its bean already carries.
                            employee.setUserChoose(true);
                        }
                    }
                }
                EmployeeListBinding binding = (EmployeeListBinding) employeeListActivity.binding;
                if (binding != null) {
                    RefreshRecyclerView refreshView = binding.refreshView;
                    if (refreshView != null) {
                        // The result is passed even when null, and the second argument is null, so
                        // no count goes with these pages.
                        refreshView.setPageData(listResultBean, null);
                    }
                }
                return;
            }
            default: {
                // Fills the store info screen; the text fields are written only when a bean
                // arrives, but the store-type list below is rebuilt even for a null bean.
                StoreInfoActivity activity = (StoreInfoActivity) this.owner;
                StoreDetailBean bean = (StoreDetailBean) object;
                StoreInfoBinding binding = (StoreInfoBinding) activity.binding;
                if (binding != null) {
                    if (bean != null) {
                        String shopName = bean.getShopName();
                        binding.tvShopName.setText(shopName == null ? "" : shopName);
                        String userName = bean.getUserName();
                        binding.tvUserName.setText(userName == null ? "" : userName);
                        String phone = bean.getPhone();
                        binding.tvPhone.setText(phone == null ? "" : phone);
                        String address = bean.getAddress();
                        binding.tvAddress.setText(address == null ? "" : address);
                        String bazaar = bean.getBazaar();
                        binding.tvBazaar.setText(bazaar == null ? "" : bazaar);
                        activity.loadHeaderImage(bean.getAvatar());
                    }
                    // A missing bean or type falls back to 0, which matches none of the ids 1 to
                    // 3, so all three entries come out unselected; a type of 2 marks only the
                    // second entry.
                    Integer storeType = bean == null ? null : bean.getType();
                    int selected = storeType != null ? storeType : 0;
                    ArrayList<CommodityUnit> units = new ArrayList<>();
                    // Each entry's fourth argument is true only for the entry whose id equals the
                    // selected type; the third argument is 0 for all three.
                    units.add(new CommodityUnit(1, "\u6863\u53e3", 0, 1 == selected));
                    units.add(new CommodityUnit(2, "\u8f66\u524d\u5356", 0, 2 == selected));
                    units.add(new CommodityUnit(3, "\u5176\u4ed6", 0, 3 == selected));
                    // Replaces the adapter's items with the three freshly built entries on each
                    // change, so the selection always reflects the latest bean.
                    activity.getAdapter().getValue().setItems(units);
                }
                return;
            }
            case 26: {
                StoreCreditInfoActivity activity = (StoreCreditInfoActivity) this.owner;
                Boolean success = (Boolean) object;
                // Unboxes the Boolean directly; on true the payment dialog is dismissed, and on
                // false it is left as it is.
                if (success) {
                    BottomSheetDialogFragment payWayDialog = activity.payWayDialog;
                    if (payWayDialog != null) {
                        payWayDialog.dismiss();
                    }
                    // Clears the field even when it was already null, so the activity holds no
                    // reference to a dialog that has been dismissed here.
                    activity.payWayDialog = null;
                }
                return;
            }
            case 25: {
                StoreCreditHomeActivity activity = (StoreCreditHomeActivity) this.owner;
                List stores = (List) object;
                // A null list returns before any rebinding, so the spinner keeps the items it was
                // given last.
                if (stores == null) {
                    return;
                }
                ArrayList<String> names = new ArrayList<>();
                // The first spinner entry is a fixed string resource placed ahead of the shop
                // names.
                names.add(activity.getString(2131820778));
                for (StoreItemBean store : (List<StoreItemBean>) stores) {
                    // Null stores add no entry, while a store with a null name adds an empty
                    // string.
                    if (store == null) continue;
                    String shopName = store.getShopName();
                    names.add(shopName == null ? "" : shopName);
                }
                ActivityStoreCreditHomeBinding binding = (ActivityStoreCreditHomeBinding) activity.binding;
                if (binding == null || binding.storeSpinner == null) {
                    return;
                }
                // The listener is built from the activity alone; the store list itself is not
                // passed to it.
                binding.storeSpinner.bindItems(names, new StoreCreditHomeFilterListener(activity));
                return;
            }
            case 24: {
                StoreCreditDetailActivity activity = (StoreCreditDetailActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                // Paged credit records for the store go to the form's list view with no count.
                ConstraintFormBinding binding = (ConstraintFormBinding) activity.binding;
                if (binding != null && binding.list != null) {
                    binding.list.setPageData(listResultBean, null);
                }
                return;
            }
            case 23: {
                // The only setPageData call in this switch whose second argument can be non-null;
                // every other paged branch passes null.
                StoreActivity activity = (StoreActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                RefreshConfirmBinding binding = (RefreshConfirmBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    // Only the initial load passes the view model's count as the list footer. Later
                    // pages pass null.
                    boolean init = listResultBean != null && listResultBean.isInit();
                    // The count is cast to Integer, so it must hold an Integer or null.
                    binding.refreshView.setPageData(listResultBean,
                            init ? (Integer) activity.getViewModel23().getCount().getValue() : null);
                }
                return;
            }
            case 22: {
                SalesCarActivity activity = (SalesCarActivity) this.owner;
                RequestState state = (RequestState) object;
                // Only the Finished state acts; every other request state is ignored by this
                // branch.
                if (state == RequestState.Finished) {
                    // The event is posted before finish is called, so EventBus subscribers receive
                    // it while this activity is still being torn down.
                    EventBus.getDefault().post(new ChooseTypeEvent(4));
                    activity.finish();
                }
                return;
            }
            case 21: {
                SalesBillingActivity activity = (SalesBillingActivity) this.owner;
                // The count starts at 0, so a value that cannot be parsed is shown as 0 instead of
                // leaving old text in place.
                int count = 0;
                if (object != null) {
                    try {
                        // Parsing through BigDecimal accepts integer, decimal and exponent forms:
                        // "3" gives 3, "3.7" gives 3 because intValue drops the fraction, and
                        // "1e2" gives 100.
                        count = new BigDecimal(object.toString()).intValue();
                    } catch (Throwable e) {
                        // Values that are not numbers are shown as 0
                    }
                    // Only reached when the value is non-null; a null value leaves the hint text
                    // untouched.
                    SalesBillingBinding binding = (SalesBillingBinding) activity.binding;
                    TextView countView = binding == null ? null : binding.shoppingHintTextView;
                    if (countView != null) {
                        countView.setText(String.valueOf(count));
                    }
                }
                return;
            }
            case 20: {
                SaleRecordingActivity activity = (SaleRecordingActivity) this.owner;
                // Builds the employee filter spinner: a fixed first entry, then one name per
                // employee.
                List employees = (List) object;
                ArrayList<String> names = new ArrayList<>();
                names.add("\u5168\u90e8");
                if (employees != null) {
                    for (EmployeeBean employeeBean : (List<EmployeeBean>) employees) {
                        String name;
                        // Null employees and null names both add an empty string, so entry i + 1
                        // always lines up with employees.get(i) for the listener.
                        if (employeeBean == null || (name = employeeBean.getName()) == null) {
                            name = "";
                        }
                        names.add(name);
                    }
                }
                SaleRecordingBinding binding = (SaleRecordingBinding) activity.binding;
                if (binding != null && binding.spinnerView != null) {
                    // The original list is given to the listener, which can then map a spinner
                    // position back to an employee; a null list still binds a spinner holding only
                    // the first entry.
                    binding.spinnerView.bindItems(names, new SaleRecordingFilterListener(employees, activity));
                }
                return;
            }
            case 19: {
                SaleRecordFragment fragment = (SaleRecordFragment) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                // Paged sale records go to the fragment's refresh view with no count.
                ConstraintRefreshBinding binding = (ConstraintRefreshBinding) fragment.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
            case 18: {
                PendingOrderListActivity activity = (PendingOrderListActivity) this.owner;
                List orders = (List) object;
                // Unchecks the select-all box before the new orders are shown, so it is never left
                // checked over a list that has just been replaced.
                PendingOrderBinding binding = (PendingOrderBinding) activity.binding;
                AppCompatCheckBox checkAll = binding == null ? null : binding.checkAll;
                if (checkAll != null) {
                    checkAll.setChecked(false);
                }
                // The binding is read again from the activity before the list is set, each step
                // guarding null on its own.
                binding = (PendingOrderBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    // Passes the order list straight through, including null; the third argument
                    // is fixed at 8 here, as it is in every setListData call in this switch.
                    RefreshRecyclerView.setListData(binding.refreshView, orders, 8);
                }
                return;
            }
            case 17: {
                OrderSplitActivity activity = (OrderSplitActivity) this.owner;
                // Adds one split-item view per cart item to the bottom bar; a null list returns
                // with nothing added.
                List items = (List) object;
                if (items == null) {
                    return;
                }
                for (CarItemBean item : (List<CarItemBean>) items) {
                    BottomBarBinding binding = (BottomBarBinding) activity.binding;
                    // The binding is checked per item, so while it is null every item is skipped
                    // and no view is created.
                    if (binding == null) continue;
                    ViewGroup container = binding.bottomBar;
                    SplitItemView itemView = new SplitItemView(activity);
                    container.addView(itemView);
                    // The view is attached to the container and bound to its item before its title
                    // is set.
                    itemView.bindItem(item);
                    StringBuilder stringBuilder = new StringBuilder();
                    String goodsName;
                    if (item == null || (goodsName = item.getGoodsName()) == null) {
                        goodsName = "";
                    }
                    // The title is the goods name and specification joined by one space: "Rice"
                    // and "5kg" give "Rice 5kg", and a null item gives a single space.
                    stringBuilder = stringBuilder.append(goodsName).append(' ');
                    String goodsSpecification;
                    if (item == null || (goodsSpecification = item.getGoodsSpecification()) == null) {
                        goodsSpecification = "";
                    }
                    itemView.setTitle(stringBuilder.append(goodsSpecification).toString());
                }
                return;
            }
            case 16: {
                StoreCustomersFragment fragment = (StoreCustomersFragment) this.owner;
                List staffList = (List) object;
                SearchListBinding binding = (SearchListBinding) fragment.binding;
                FrameLayout filterLayout = binding == null ? null : binding.filterLayout;
                // The value 0 is View.VISIBLE; the filter area is shown as soon as the staff list
                // arrives, even when that list is null.
                if (filterLayout != null) {
                    filterLayout.setVisibility(0);
                }
                ArrayList<String> names = new ArrayList<>();
                names.add("\u5168\u90e8");
                if (staffList != null) {
                    for (StaffBean staff : (List<StaffBean>) staffList) {
                        // Null staff entries add nothing, while a null name adds an empty string
                        // after the fixed first entry.
                        if (staff == null) continue;
                        String name = staff.getName();
                        names.add(name == null ? "" : name);
                    }
                }
                binding = (SearchListBinding) fragment.binding;
                if (binding != null && binding.spinner != null) {
                    // The listener is built from the fragment alone; the staff list is not passed
                    // to it.
                    binding.spinner.bindItems(names, new StaffSelectionListener(fragment));
                }
                return;
            }
            case 15: {
                CustomersDetailActivity activity = (CustomersDetailActivity) this.owner;
                StaffBean bean = (StaffBean) object;
                // A null bean or a null binding leaves every field with its previous text.
                if (bean == null) return;
                CustomersDetailBinding binding = (CustomersDetailBinding) activity.binding;
                if (binding == null) return;
                String clientName = bean.getClientName();
                binding.tvClientName.setText(clientName == null ? "" : clientName);
                String phone = bean.getPhone();
                binding.tvPhone.setText(phone == null ? "" : phone);
                String mobile = bean.getMobile();
                // Mobile, address and remark show "-" when null or empty, while client name,
                // phone, staff name and create time show an empty string when null.
                binding.tvMobile.setText(mobile == null || mobile.length() == 0 ? "-" : bean.getMobile());
                String address = bean.getAddress();
                binding.tvAddress.setText(address == null || address.length() == 0 ? "-" : bean.getAddress());
                String remark = bean.getRemark();
                binding.tvRemark.setText(remark == null || remark.length() == 0 ? "-" : bean.getRemark());
                Integer fromType = bean.getFromType();
                // Only a fromType of exactly 0 shows the fixed label; null or any other value
                // shows "-".
                binding.tvFromType.setText(fromType != null && fromType.intValue() == 0 ? "\u624b\u52a8\u6dfb\u52a0" : "-");
                String staffName = bean.getStaffName();
                binding.tvStaffName.setText(staffName == null ? "" : staffName);
                String createTime = bean.getCreateTime();
                binding.tvCreateTime.setText(createTime == null ? "" : createTime);
                return;
            }
            case 14: {
                CommodityChooseFragment fragment = (CommodityChooseFragment) this.owner;
                // The commodity list, null included, replaces the refresh view's rows.
                List commodities = (List) object;
                CommodityChooseBinding2 binding = (CommodityChooseBinding2) fragment.binding;
                if (binding != null && binding.refreshView != null) {
                    RefreshRecyclerView.setListData(binding.refreshView, commodities, 8);
                }
                return;
            }
            case 13: {
                SupplierDetailActivity activity = (SupplierDetailActivity) this.owner;
                SupplierDetail detail = (SupplierDetail) object;
                // The detail is stored on the activity before the binding check, so the field is
                // updated even while no views are bound.
                activity.supplierDetail = detail;
                SupplierDetailBinding binding = (SupplierDetailBinding) activity.binding;
                if (binding == null) return;
                binding.tvSupplierName.setText(detail.getSupplierName());
                binding.tvPhone.setText(detail.getPhone());
                // Mobile, address and remark go through the activity's valueOrDash helper; the
                // other fields are set exactly as the detail returns them.
                binding.tvMobile.setText(activity.valueOrDash(detail.getMobile()));
                binding.tvAddress.setText(activity.valueOrDash(detail.getAddress()));
                binding.tvRemark.setText(activity.valueOrDash(detail.getRemark()));
                binding.tvOperator.setText(detail.getOperator());
                binding.tvFromType.setText(detail.getFromType());
                binding.tvUpdateTime.setText(detail.getUpdateTime());
                return;
            }
            case 12: {
                PurchaseRegistrationListActivity activity = (PurchaseRegistrationListActivity) this.owner;
                Boolean deleted = (Boolean) object;
                // Unboxes the Boolean; on true it shows one fixed message and asks the view model
                // to load the cart list again, so the list reflects the deletion, and on false it
                // shows a different fixed message and reloads nothing.
                if (deleted) {
                    activity.showToast("\u5220\u9664\u6210\u529f");
                    activity.getViewModel().getRedisShoppingCatList();
                } else {
                    activity.showToast("\u5220\u9664\u5931\u8d25");
                }
                return;
            }
            case 11: {
                PurchaseRecordActivity activity = (PurchaseRecordActivity) this.owner;
                // Paged purchase records go to the refresh view with no count.
                ListResultBean listResultBean = (ListResultBean) object;
                PurchaseRecordBinding binding = (PurchaseRecordBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
            case 10: {
                PurchaseDetailActivity activity = (PurchaseDetailActivity) this.owner;
                PurchaseBillRecordDetail detail = (PurchaseBillRecordDetail) object;
                PurchaseDetailBinding binding = (PurchaseDetailBinding) activity.binding;
                if (binding != null) {
                    // The debt amount is formatted through CommonUtils before display; the phone,
                    // staff, warehouse, status, supplier and code fields are set as returned.
                    binding.tvDebtMoney.setText(CommonUtils.formatTwoDecimals(detail.getDebtMoney()));
                    binding.tvPhone.setText(detail.getPhone());
                    binding.tvStaffName.setText(detail.getStaffName());
                    binding.tvWarehouseName.setText(detail.getWarehouseName());
                    binding.tvBillStatus.setText(detail.getBillStatusStr());
                    binding.tvSupplierName.setText(detail.getSupplierName());
                    binding.tvBillCode.setText(detail.getBillCode());
                    binding.tvBillTime.setText(detail.getBillTime());
                    // The record-time view is filled from getBillTime, the same value as the
                    // bill-time view above.
                    binding.tvRecordTime.setText(detail.getBillTime());
                    String billMoney = detail.getBillMoney();
                    binding.tvBillMoney.setText(billMoney == null ? "" : billMoney);
                    // Only a channel equal to "1" shows the fixed label; any other value, null
                    // included, shows an empty string, since TextUtils.equals compares null
                    // safely.
                    binding.tvChannel.setText(TextUtils.equals(detail.getChannel(), "1") ? "\u767b\u8bb0" : "");
                    binding.tvRemark.setText(CommonUtils.nullToUnknown(detail.getRemark()));
                    RecyclerView recyclerView = binding.recyclerView;
                    // A fresh adapter is built on each change and filled with every purchase line
                    // before it is attached, so the list appears in full and replaces any earlier
                    // adapter.
                    BaseListAdapter adapter = new MixedItemAdapter(activity, 0);
                    for (PurchaseDetail purchaseDetail : detail.getPurchaseDetailList()) {
                        adapter.add(purchaseDetail);
                    }
                    recyclerView.setAdapter(adapter);
                }
                return;
            }
            case 9: {
                CreditInfoActivity activity = (CreditInfoActivity) this.owner;
                PurchaseBillDetailResult result = (PurchaseBillDetailResult) object;
                CreditInfoBinding binding = (CreditInfoBinding) activity.binding;
                // The debt total is shown through formatPriceSpan with false as its second
                // argument, then the result's data list replaces the refresh view's rows.
                NormalTextView debtView = binding == null ? null : binding.tvDebtMoneySum;
                if (debtView != null) {
                    debtView.setText(CommonUtils.formatPriceSpan(result.getDebtMoneySum(), false));
                }
                // The binding is read again before the list is set, so each view gets its own null
                // check.
                binding = (CreditInfoBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    RefreshRecyclerView.setListData(binding.refreshView, result.getDataList(), 8);
                }
                return;
            }
            case 8: {
                CreditDetailActivity activity = (CreditDetailActivity) this.owner;
                List payItems = (List) object;
                // Returns without building a spinner while the binding is null.
                CreditDetailBinding binding = (CreditDetailBinding) activity.binding;
                if (binding == null) {
                    return;
                }
                SpinnerView spinnerView = binding.spinnerView;
                ArrayList<PayItem> items = new ArrayList<>();
                // A leading item made from null and a fixed label goes ahead of the received
                // items, so position 0 is the all entry and position i + 1 is payItems.get(i).
                items.add(new PayItem(null, "\u5168\u90e8"));
                items.addAll(payItems);
                // A new label adapter is created and bound on each change, together with a
                // listener built from the activity.
                SpinnerAdapter spinnerAdapter = new SpinnerLabelAdapter(spinnerView, 1);
                spinnerAdapter.setItems(items);
                spinnerView.bindAdapter(spinnerAdapter, new CreditDetailFilterListener(activity));
                return;
            }
            case 7: {
                WareHouseRecordActivity activity = (WareHouseRecordActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                WareHouseRecordBinding binding = (WareHouseRecordBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
            case 6: {
                WareHouseOutRecordActivity activity = (WareHouseOutRecordActivity) this.owner;
                List filters = (List) object;
                // A null or empty list returns early, so the spinner keeps its previous items
                // instead of showing only the leading entry.
                if (filters == null || filters.isEmpty()) return;
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add("\u5168\u90e8");
                Iterator iterator = filters.iterator();
                while (iterator.hasNext()) {
                    // Each element is cast to FilterBean; a null name becomes an empty string,
                    // keeping spinner position i + 1 aligned with filters.get(i).
                    String name = ((FilterBean) iterator.next()).getName();
                    if (name == null) {
                        name = "";
                    }
                    arrayList.add(name);
                }
                WareHouseOutRecordBinding binding = (WareHouseOutRecordBinding) activity.binding;
                if (binding == null || binding.spinnerView == null) {
                    return;
                }
                // The filter list goes to the listener so a chosen position can be mapped back to
                // its FilterBean.
                binding.spinnerView.bindItems(arrayList, new WareHouseOutRecordStaffListener(activity, filters));
                return;
            }
            case 5: {
                WareHouseInDetailActivity activity = (WareHouseInDetailActivity) this.owner;
                OrderDetailBean bean = (OrderDetailBean) object;
                // A null bean or a null binding leaves the whole detail screen unchanged.
                if (bean == null) return;
                WareHouseInDetailBinding binding = (WareHouseInDetailBinding) activity.binding;
                if (binding == null) return;
                String billCode = bean.getBillCode();
                binding.tvBillCode.setText(billCode == null ? "" : billCode);
                String warehousingTime = bean.getWarehousingTime();
                binding.tvWarehousingTime.setText(warehousingTime == null ? "" : warehousingTime);
                String operator = bean.getOperator();
                binding.tvOperator.setText(operator == null ? "" : operator);
                // The remark goes through CommonUtils.nullToUnknown, while the other text fields
                // fall back to an empty string when null.
                binding.tvRemark.setText(CommonUtils.nullToUnknown(bean.getRemark()));
                String goodsName = bean.getGoodsName();
                binding.tvGoodsName.setText(goodsName == null ? "" : goodsName);
                // Specification, unit and number text come from the bean's own formatting methods,
                // not from raw fields.
                binding.tvSpecification.setText(bean.specificationAndUnit());
                binding.tvUnit.setText(bean.unitDes());
                binding.tvNumber.setText(bean.numberDes());
                RedStarTitleView statusTitle = binding.inventoryStatusTitle;
                String inventoryStatus = bean.getInventoryStatus();
                // The status title is a fixed prefix followed by the inventory status, or by
                // nothing when the status is null.
                statusTitle.setTitleText("\u5e93\u5b58\u72b6\u6001\uff1a" + (inventoryStatus != null ? inventoryStatus : ""));
                binding.goodsImage.setNets(bean.getGoodsImg());
                return;
            }
            case 4: {
                WareHouseCheckRecordActivity activity = (WareHouseCheckRecordActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                // Paged check records go to the refresh view with no count.
                WareHouseCheckRecordBinding binding = (WareHouseCheckRecordBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
            case 3: {
                InventoryCheckDetailActivity activity = (InventoryCheckDetailActivity) this.owner;
                InventoryDetailBean bean = (InventoryDetailBean) object;
                InventoryCheckDetailBinding binding = (InventoryCheckDetailBinding) activity.binding;
                if (binding != null) {
                    TitleBarView titleBar = binding.titleBar;
                    if (titleBar != null) {
                        // A null bean or a null goods name gives an empty title rather than
                        // leaving the old one.
                        String goodsName = bean == null ? null : bean.getGoodsName();
                        titleBar.setTitle(goodsName == null ? "" : goodsName);
                    }
                }
                binding = (InventoryCheckDetailBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    // A null bean passes null list data, so the rows are set from null.
                    RefreshRecyclerView.setListData(binding.refreshView, bean != null ? bean.getList() : null, 8);
                }
                return;
            }
            case 2: {
                InventoryCheckActivity activity = (InventoryCheckActivity) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                // Paged inventory checks go to the refresh view with no count.
                InventoryCheckBinding binding = (InventoryCheckBinding) activity.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
            case 1: {
                InboundOrderFragment fragment = (InboundOrderFragment) this.owner;
                ListResultBean listResultBean = (ListResultBean) object;
                // Paged inbound orders go to the fragment's refresh view with no count.
                RefreshBinding binding = (RefreshBinding) fragment.binding;
                if (binding != null && binding.refreshView != null) {
                    binding.refreshView.setPageData(listResultBean, null);
                }
                return;
            }
        }
    }
}
