/*
 * Routes LiveData emissions to the screens, dialogs and fragments that observe them. A single
 * Observer class serves them all: each instance pairs a target object with a kind number, and
 * onChanged switches on that number. Each branch casts the target and the emitted value to the
 * types it expects, then updates views through the target's binding, binds spinner adapters, shows
 * toasts, closes the screen or posts EventBus events. The router keeps no state of its own beyond
 * the two final fields. It reads and writes fields on the target, such as binding, loaded and
 * firstLaunch. When a binding is null, most branches skip their view updates.
 */
package observer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import app.adapter.SpinnerLabelAdapter;
import app.binding.CommodityChooseBinding;
import app.binding.CommodityBinding;
import app.binding.CommodityListBinding;
import app.binding.ChooseWareBinding;
import app.binding.FragmentCostBinding;
import app.binding.ActivityCostReportBinding;
import app.binding.DataStatisticBinding;
import app.binding.DetailFormBinding;
import app.binding.FinanceHomeBinding;
import app.binding.FragmentIncomeReportBinding;
import app.binding.FragmentInComeTypeBinding;
import app.binding.InStockReportBinding;
import app.binding.InviteBinding;
import app.binding.MineBinding;
import app.binding.ActivityOperatingStatementBinding;
import app.binding.FragmentReportBinding;
import app.binding.SaleFragmentBinding;
import app.binding.WareHouseHomeBinding;
import org.greenrobot.eventbus.EventBus;
import app.warehouse.model.ChooseTypeEvent;
import finance.FinanceStoreSelectListener;
import app.helpers.ObjectHelper;
import income.IncomeStaffSelectListener;
import operating.OperatingStoreSelectListener;
import listeners.WarehouseSelectListener;
import operation.SaleShopSelectListener;
import report.PayItemSelectListener;
import com.lanmetor.appcore.entity.RequestState;
import com.lanmetor.warehouse.R;
import com.lanmetor.warehouse.apis.AdministratorItem;
import com.lanmetor.warehouse.apis.GoodsConfig;
import com.lanmetor.warehouse.apis.PayItem;
import com.lanmetor.warehouse.apis.ShopItem;
import com.lanmetor.warehouse.base.BaseActivity;
import com.lanmetor.warehouse.base.BaseListActivity;
import com.lanmetor.warehouse.base.BaseShareActivity;
import com.lanmetor.warehouse.dialog.AddManagerDialog;
import com.lanmetor.warehouse.dialog.AddSupplierDialog;
import com.lanmetor.warehouse.dialog.FormatChooseDialog;
import com.lanmetor.warehouse.dialog.InventoryCheckDialog;
import com.lanmetor.warehouse.entity.CommodityTypeBean;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.GoodsDetailBean;
import com.lanmetor.warehouse.entity.GoodsWareHouse;
import com.lanmetor.warehouse.entity.HouseHomeData;
import com.lanmetor.warehouse.entity.ListResultBean;
import com.lanmetor.warehouse.entity.MiniProgramData;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.entity.UserCenterStatus;
import com.lanmetor.warehouse.entity.UserData;
import com.lanmetor.warehouse.entity.WareHouseDetail;
import com.lanmetor.warehouse.entity.WarehouseUser;
import com.lanmetor.warehouse.entity.Warehousing;
import com.lanmetor.warehouse.ui.MainActivity;
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity;
import com.lanmetor.warehouse.ui.commodity.CommodityFragment;
import com.lanmetor.warehouse.ui.commodity.CommodityListActivity;
import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView;
import com.lanmetor.warehouse.ui.home.EditProfileActivity;
import com.lanmetor.warehouse.ui.home.HomeFragment;
import com.lanmetor.warehouse.ui.mine.InviteActivity;
import com.lanmetor.warehouse.ui.mine.MineFragment;
import com.lanmetor.warehouse.ui.operation.CostFragment;
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment;
import com.lanmetor.warehouse.ui.operation.SaleFragment;
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity;
import com.lanmetor.warehouse.ui.report.finance.FinanceHomeActivity;
import com.lanmetor.warehouse.ui.report.income.InComeReportFragment;
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment;
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity;
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity;
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment;
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity;
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity;
import com.lanmetor.warehouse.ui.warehouse.CostRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.RegisterWareHouseActivity;
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;
import app.session.UserSession;
import openid.client.KotlinIntrinsics;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One Observer implementation stands in for many per-screen handlers. The pair (target, kind)
 * fixes which branch of onChanged runs and how target and value are cast, so the two must always
 * be chosen together.
 */
public final class ObserverRouter implements Observer {

    // 用于区分 在 switch 中 不同的  onChanged(T value)
    public final int kind;

    /**
     * Cast inside onChanged to the class that the kind's branch names. A target of any other class
     * makes that branch throw ClassCastException on the first line.
     */
    public final Object target;

    /**
     * The target comes first and the kind second. Both are final, so an instance can never switch
     * to another branch after it is built.
     */
    public ObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each call runs exactly one case and returns. The emitted value is cast to the type that case
     * expects; for example, kind 9 expects a GoodsDetailBean and kind 14 a List of spinner items.
     */
    @Override
    public final void onChanged(Object value) {
        // Kinds 0 to 28 have their own cases. Every other value, including negatives and numbers
        // above 28, falls through to default, which treats the target as an
        // EmployeeDetailActivity.
        switch (kind) {
            // A toast appears only for a non-empty message, so emitting an empty string clears
            // nothing and shows nothing.
            case 0: {
                BaseActivity baseActivity = (BaseActivity)target;
                String it = (String) value;
                int i = BaseActivity.DEFAULT_FLAG;
                KotlinIntrinsics.checkParameterNotNull(baseActivity, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it.length() > 0) {
                    baseActivity.showToast(it);
                }
                return;
            }
            // A true value makes the list screen load its data again; false is ignored.
            case 1: {
                BaseListActivity baseListActivity = (BaseListActivity)target;
                Boolean it = (Boolean) value;
                int i = BaseListActivity.DEFAULT_FLAG2;
                KotlinIntrinsics.checkParameterNotNull(baseListActivity, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it) {
                    baseListActivity.loadData();
                }
                return;
            }
            // Same rule as kind 0, but the target is a BaseShareActivity: only a non-empty string
            // produces a toast.
            case 2: {
                BaseShareActivity baseShareActivity =  (BaseShareActivity)target;
                String it = (String) value;
                int i = BaseShareActivity.DEFAULT_FLAG4;
                KotlinIntrinsics.checkParameterNotNull(baseShareActivity, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it.length() > 0) {
                    baseShareActivity.showToast(it);
                }
                return;
            }
            // Kinds 3, 4 and 5 share one pattern. A true value dismisses the dialog, and false
            // leaves it open so the user can retry or correct input.
            case 3: {
                AddManagerDialog addManagerDialog = (AddManagerDialog)target;
                Boolean it = (Boolean) value;
                int i = AddManagerDialog.DEFAULT_TYPE;
                KotlinIntrinsics.checkParameterNotNull(addManagerDialog, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it) {
                    addManagerDialog.dismiss();
                }
                return;
            }
            // Unlike kinds 3 and 5, this case reads no constant from the dialog class before
            // checking the flag.
            case 4: {
                AddSupplierDialog addSupplierDialog = (AddSupplierDialog) target;
                Boolean it = (Boolean) value;
                KotlinIntrinsics.checkParameterNotNull(addSupplierDialog, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it) {
                    addSupplierDialog.dismiss();
                }
                return;
            }
            // A true value closes the inventory check dialog.
            case 5: {
                InventoryCheckDialog inventoryCheckDialog = (InventoryCheckDialog)target;
                Boolean it = (Boolean) value;
                int i = InventoryCheckDialog.DEFAULT_FLAG;
                KotlinIntrinsics.checkParameterNotNull(inventoryCheckDialog, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it) {
                    inventoryCheckDialog.dismiss();
                }
                return;
            }
            // The emitted File is cast but not passed on. Any emission, whatever the file, leads
            // to the install-permission check on the main screen.
            case 6: {
                MainActivity mainActivity = (MainActivity)target;
                File file = (File) value;
                int i = MainActivity.initialTabIndex;
                KotlinIntrinsics.checkParameterNotNull(mainActivity, "this$0");
                mainActivity.checkInstallPermission();
                return;
            }
            // The emitted list goes straight to the commodity tree, even when it is null. The tree
            // is skipped only when the binding or the tree view is missing.
            case 7: {
                ChooseCommodityTypeActivity chooseCommodityTypeActivity = (ChooseCommodityTypeActivity)target;
                List list = (List) value;
                KotlinIntrinsics.checkParameterNotNull(chooseCommodityTypeActivity, "this$0");
                CommodityChooseBinding mBinding = (CommodityChooseBinding) chooseCommodityTypeActivity.binding;
                if (mBinding != null) {
                    CommodityTreeView commodityTreeView = mBinding.commodityTree;
                    if (commodityTreeView != null) {
                        commodityTreeView.setGoodsData(list);
                    }
                }
                return;
            }
            // A true value resets selection before reloading. The select-all checkbox is unchecked
            // in the view, the fragment's own all-checked state is cleared, and then the list
            // refreshes. Without this reset, the checkbox would stay ticked over freshly loaded
            // rows.
            case 8: {
                CommodityFragment commodityFragment = (CommodityFragment)target;
                Boolean it = (Boolean) value;
                int i = CommodityFragment.START_PAGE;
                KotlinIntrinsics.checkParameterNotNull(commodityFragment, "this$0");
                KotlinIntrinsics.checkExpressionNotNull(it, "it");
                if (it) {
                    CommodityBinding mBinding = (CommodityBinding) commodityFragment.binding;
                    AppCompatCheckBox allCheckBox = null;
                    if (mBinding != null) {
                        allCheckBox = (AppCompatCheckBox) mBinding.checkBox;
                    }
                    if (allCheckBox != null) {
                        allCheckBox.setChecked(false);
                    }
                    commodityFragment.setAllChecked(false);
                    commodityFragment.onRefresh();
                }
                return;
            }
            // Fills the commodity form with an existing item and switches it into edit mode. A
            // null bean or a null binding leaves the form untouched.
            case 9: {
                CommodityListActivity commodityListActivity = (CommodityListActivity)target;
                GoodsDetailBean goodsDetailBean = (GoodsDetailBean) value;
                KotlinIntrinsics.checkParameterNotNull(commodityListActivity, "this$0");
                if (goodsDetailBean != null) {
                    CommodityListBinding mBinding2 = (CommodityListBinding) commodityListActivity.binding;
                    if (mBinding2 != null) {
                        BottomConfirmView bottomConfirmView = mBinding2.bottomConfirm;
                        // The confirm button is dimmed unless the item is self-sourced; its label
                        // becomes the edit string in either case.
                        if (!commodityListActivity.isSelfSourced()) {
                            bottomConfirmView.dimButton();
                        }
                        Context context = bottomConfirmView.getContext();
                        bottomConfirmView.setConfirmText(context.getString(R.string.str_edit));
                        View rightArrow = mBinding2.rightArrow;
                        KotlinIntrinsics.checkExpressionNotNull(rightArrow, "rightArrow");
                        // 8 is View.GONE. The arrow and, further down, the name clear button are
                        // hidden so that neither can change a locked field.
                        rightArrow.setVisibility(8);
                        TextView textView = mBinding2.nameEt;
                        String goodsName = goodsDetailBean.getGoodsName();
                        textView.setText(goodsName == null ? "" : goodsName);
                        TextView textView2 = mBinding2.typeEt;
                        // Builds "first/second" from the two type names, with null names as empty
                        // text. With both names null, the field shows just "/".
                        StringBuilder sb = new StringBuilder();
                        String firstTypeName = goodsDetailBean.getFirstTypeName();
                        if (firstTypeName == null) {
                            firstTypeName = "";
                        }
                        sb.append(firstTypeName);
                        sb.append('/');
                        String secondTypeName = goodsDetailBean.getSecondTypeName();
                        if (secondTypeName == null) {
                            secondTypeName = "";
                        }
                        sb.append(secondTypeName);
                        textView2.setText(sb.toString());
                        // The selected-warehouse list is replaced with a fresh empty list before
                        // it is filled, so entries from an earlier emission never carry over.
                        commodityListActivity.setSelectedWarehouses(new ArrayList<>());
                        String warehouseName = "";
                        List goodsWareHouseList = goodsDetailBean.getGoodsWareHouses();
                        if (goodsWareHouseList != null) {
                            Iterator it2 = goodsWareHouseList.iterator();
                            while (it2.hasNext()) {
                                GoodsWareHouse goodsWareHouse = (GoodsWareHouse) it2.next();
                                // Null entries are skipped entirely, so they add neither a
                                // StoreItemBean nor a name.
                                if (goodsWareHouse == null) {
                                    continue;
                                } else {
                                    // Each warehouse is recorded only by its id. Every other
                                    // StoreItemBean field is null or false.
                                    ArrayList<StoreItemBean> arrayList = commodityListActivity.getSelectedWarehouses();
                                    if (arrayList != null) {
                                        arrayList.add(new StoreItemBean(goodsWareHouse.getId(), null, null, null, null, null, null, false, null, null, null, null, null, null, null, null));
                                    }
                                    // Names are joined with a full-width comma, and a name is only
                                    // appended once the text is non-empty. For names [null, "A",
                                    // "B"]: the first leaves "", the second sets "A", the third
                                    // gives "A，B". For names ["A", null, "B"] the result is
                                    // "A，，B".
                                    if(warehouseName.length() == 0) {
                                        warehouseName = goodsWareHouse.getWarehouseName();
                                        if (warehouseName == null) {
                                            warehouseName = "";
                                        }
                                    }else{
                                        String nextName = goodsWareHouse.getWarehouseName();
                                        warehouseName = warehouseName+ "，" + (nextName == null ? "" : nextName);
                                    }
                                }
                            }

                        }
                        mBinding2.warehouseEt.setText(warehouseName);
                        mBinding2.saleWayView.setGoodsUnits(goodsDetailBean.getGoodsSells());
                        // The name field is disabled, so an item being edited keeps its name.
                        mBinding2.nameEt.setEnabled(false);
                        View nameTxtClear = mBinding2.nameTxtClear;
                        KotlinIntrinsics.checkExpressionNotNull(nameTxtClear, "nameTxtClear");
                        nameTxtClear.setVisibility(8);
                        CommodityListBinding mBinding3 = (CommodityListBinding) commodityListActivity.binding;
                        if (mBinding3 != null) {
                            // The binding is read a second time here. firstLaunch is cleared just
                            // before the sale-way view enters edit mode.
                            commodityListActivity.firstLaunch = false;
                            mBinding3.saleWayView.setEditMode(true);
                        }
                        // The selected types are rebuilt as two entries, first type then second
                        // type. Only the type ids are set, from the bean's first and second type
                        // ids.
                        commodityListActivity.setSelectedTypeChildren(new ArrayList<>());
                        CommodityTypeBean d1 = new CommodityTypeBean(0, goodsDetailBean.getFirstTypeId(), null, null, false, null, null);
                        CommodityTypeBean d2 = new CommodityTypeBean(0, goodsDetailBean.getSecondTypeId(), null, null, false, null, null);
                        ArrayList<CommodityTypeBean> arrayList3 = commodityListActivity.getSelectedTypeChildren();
                        if (arrayList3 != null) {
                            arrayList3.add(d1);
                        }
                        ArrayList<CommodityTypeBean> arrayList4 = commodityListActivity.getSelectedTypeChildren();
                        if (arrayList4 != null) {
                            arrayList4.add(d2);
                        }
                    }

                }

                return;
            }
            // Only RequestState.Finished counts. It broadcasts a ChooseTypeEvent with code 11 and
            // then closes the profile editor; every other state leaves the screen open.
            case 10: {
                EditProfileActivity editProfileActivity = (EditProfileActivity)target;
                RequestState requestState = (RequestState) value;
                int i = EditProfileActivity.INITIAL_VALUE;
                KotlinIntrinsics.checkParameterNotNull(editProfileActivity, "this$0");
                // The event is posted before finish() is called, so subscribers hear of the change
                // while this activity is still alive.
                if (requestState == RequestState.Finished) {
                    EventBus.getDefault().post(new ChooseTypeEvent(11));
                    editProfileActivity.finish();
                }
                return;
            }
            // The emitted UserData is cast but not used. The view model is given the user
            // currently held by UserSession, then the banner is loaded and the home data
            // refreshed, in that order.
            case 11: {
                HomeFragment homeFragment = (HomeFragment)target;
                UserData userData = (UserData) value;
                int i = HomeFragment.INITIAL_VALUE;
                KotlinIntrinsics.checkParameterNotNull(homeFragment, "this$0");
                homeFragment.getHomeViewModel().setUser(UserSession.INSTANCE.getUserData());
                homeFragment.loadBanner();
                homeFragment.getHomeViewModel().refreshHomeData();
                return;
            }
            // Loads the share image into the invite screen and may open the share dialog. A null
            // MiniProgramData does nothing.
            case 12: {
                InviteActivity inviteActivity = (InviteActivity)target;
                MiniProgramData miniProgramData = (MiniProgramData) value;
                int defaultIndex = InviteActivity.defaultIndex;
                int paddingTop;
                KotlinIntrinsics.checkParameterNotNull(inviteActivity, "this$0");
                if (miniProgramData != null) {
                    Resources resources = inviteActivity.getResources();
                    // The variable named paddingTop holds the invite image height in pixels. It is
                    // used as both the width and the height of the Glide override below.
                    paddingTop = resources.getDimensionPixelSize(R.dimen.inviteImageHeight);

                    InviteBinding mBinding4 = (InviteBinding) inviteActivity.binding;
                    if (mBinding4 != null) {
                        AppCompatImageView shareImage = mBinding4.shareImage;
                        if (shareImage != null) {
                            String wxAppShareImg = miniProgramData.getWxAppShareImg();
                            if (wxAppShareImg == null) {
                                wxAppShareImg = "";
                            }
                            // A null share-image URL becomes an empty string before it reaches
                            // Glide. sizeMultiplier(0.5f) asks Glide to decode at half of the
                            // overridden size.
                            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(inviteActivity).asDrawable().load(wxAppShareImg).override(paddingTop, paddingTop).sizeMultiplier(0.5f);
                            request.into(shareImage);
                        }
                    }
                    // The dialog opens only when the loaded flag is set and the share image is
                    // null or empty. loaded is cleared first, so later emissions under the same
                    // condition do not open the dialog again.
                    if (inviteActivity.loaded) {
                        String wxAppShareImg2 = miniProgramData.getWxAppShareImg();
                        if (wxAppShareImg2 == null || wxAppShareImg2.length() == 0) {
                            inviteActivity.loaded = false;
                            inviteActivity.showShareDialog();
                        }
                    }
                }
                return;
            }
            // The emitted count only decides whether to act: null does nothing. The text itself
            // comes from the view model's pending count, read again here.
            case 13: {
                MineFragment mineFragment = (MineFragment)target;
                Number number = (Integer) value;
                KotlinIntrinsics.checkParameterNotNull(mineFragment, "this$0");
                if (number != null) {
                    number.intValue();
                    // The pending tip replaces the shop-name text only for users whose status is
                    // NotMerchant.
                    if (mineFragment.getUserStatus() == UserCenterStatus.NotMerchant) {
                        MineBinding mineFragmentBinding = mineFragment.binding;
                        TextView mTextView = null;
                        if (mineFragmentBinding != null) {
                            mTextView = mineFragmentBinding.tvShopName;
                        }
                        if (mTextView != null) {
                            Object[] objArr = new Object[1];
                            // A null pending count is shown as "0". For a count of 3, the tip
                            // string is formatted with "3".
                            Integer number3 = mineFragment.getViewModel().getPendingCount().getValue();
                            objArr[0] = number3 == null ? "0" : String.valueOf(number3);
                            mTextView.setText(mineFragment.getString(R.string.mine_pending_tips, objArr));
                        }
                    }
                }
                return;
            }
            // Rebuilds the warehouse spinner every time the list is emitted. The "all" entry,
            // whose id is null, sits at index 0 and is followed by the emitted items in their
            // original order.
            case 14: {
                CostFragment costFragment = (CostFragment)target;
                List list = (List) value;
                KotlinIntrinsics.checkParameterNotNull(costFragment, "this$0");
                FragmentCostBinding mBinding4 = (FragmentCostBinding) costFragment.binding;
                if (mBinding4 != null) {
                    SpinnerView spinnerView = mBinding4.warehouseView;
                    // Inserts the "全部" entry into a copy of the emitted list, so the list
                    // that LiveData holds and delivers again is never changed.
                    list = new ArrayList(list);
                    list.add(0, new AdministratorItem(null, "全部"));
                    KotlinIntrinsics.checkExpressionNotNull(spinnerView, "this");
                    // Each spinner screen builds its SpinnerLabelAdapter with its own second
                    // argument: 0 here, 2 for the sale spinner, 1 for the pay-item spinner.
                    SpinnerLabelAdapter spinnerLabelAdapter = new SpinnerLabelAdapter(spinnerView, 0);
                    spinnerLabelAdapter.setItems(list);
                    // A new WarehouseSelectListener bound to this fragment replaces the previous
                    // adapter's listener on every emission.
                    spinnerView.bindAdapter(spinnerLabelAdapter, new WarehouseSelectListener(costFragment));
                }
                return;
            }
            // Kinds 15, 17, 19, 21 and 25 share one pattern. A ListResultBean page goes to the
            // screen's refreshing list, with null as the second argument, and a null binding or
            // list view skips it.
            case 15: {
                DataStatisticFragment dataStatisticFragment = (DataStatisticFragment)target;
                ListResultBean listResultBean = (ListResultBean) value;
                KotlinIntrinsics.checkParameterNotNull(dataStatisticFragment, "this$0");
                DataStatisticBinding mBinding4 = (DataStatisticBinding) dataStatisticFragment.binding;
                if (mBinding4 != null) {
                    RefreshRecyclerView refreshRecyclerView = mBinding4.recyclerView;
                    if (refreshRecyclerView != null) {
                        refreshRecyclerView.setPageData(listResultBean, null);
                    }
                }
                return;
            }
            // Same shape as kind 14, but for shops: a new adapter and a new SaleShopSelectListener
            // are bound on every emission.
            case 16: {
                SaleFragment saleFragment = (SaleFragment)target;
                List list = (List) value;
                SaleFragment.Companion companion = SaleFragment.Companion;
                KotlinIntrinsics.checkParameterNotNull(saleFragment, "this$0");
                SaleFragmentBinding mBinding8 = saleFragment.binding;
                if (mBinding8 != null) {
                    SpinnerView spinnerView = mBinding8.spinner;
                    // As for the cost spinner: "全部店铺" goes to index 0 of a copy of the
                    // emitted list.
                    List items = new ArrayList(list);
                    items.add(0, new ShopItem(null, "全部店铺"));
                    KotlinIntrinsics.checkExpressionNotNull(spinnerView, "this");
                    SpinnerLabelAdapter spinnerLabelAdapter = new SpinnerLabelAdapter(spinnerView, 2);
                    spinnerLabelAdapter.setItems(items);
                    spinnerView.bindAdapter(spinnerLabelAdapter, new SaleShopSelectListener(saleFragment));
                }
                return;
            }
            // The cost report page is handed to its refresh list the same way as the other paged
            // screens.
            case 17: {
                CostReportActivity costReportActivity = (CostReportActivity)target;
                ListResultBean listResultBean2 = (ListResultBean) value;
                CostReportActivity.Companion companion4 = CostReportActivity.Companion;
                KotlinIntrinsics.checkParameterNotNull(costReportActivity, "this$0");
                ActivityCostReportBinding mBinding9 = costReportActivity.binding;
                if (mBinding9 != null) {
                    RefreshRecyclerView refreshRecyclerView = mBinding9.refreshRecyclerView;
                    if (refreshRecyclerView != null) {
                        refreshRecyclerView.setPageData(listResultBean2, null);
                    }
                }
                return;
            }
            // Builds a plain string list for the store spinner: the all-store label from resources
            // first, then one label per store.
            case 18: {
                FinanceHomeActivity financeHomeActivity = (FinanceHomeActivity)target;
                List list2 = (List) value;
                KotlinIntrinsics.checkParameterNotNull(financeHomeActivity, "this$0");
                // A null list leaves the spinner exactly as it was, including its visibility.
                if (list2 != null) {
                    ArrayList<String> arrayList5 = new ArrayList<>();
                    String string = financeHomeActivity.getString(R.string.str_all_store);
                    KotlinIntrinsics.checkExpressionNotNull(string, "getString(R.string.str_all_store)");
                    arrayList5.add(string);
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        StoreItemBean storeItemBean = (StoreItemBean) it3.next();
                        // Null store entries are skipped, while a store with a null name is shown
                        // as an empty label.
                        if (storeItemBean == null) {
                            continue;
                        }
                        String shopName = storeItemBean.getShopName();
                        arrayList5.add(shopName == null ? "" : shopName);
                    }
                    FinanceHomeBinding mBinding10 = (FinanceHomeBinding) financeHomeActivity.binding;
                    // 0 is View.VISIBLE. The spinner is made visible before its items are bound.
                    SpinnerView spinnerView2 = mBinding10 == null ? null : mBinding10.storeSpinner;
                    if (spinnerView2 != null) {
                        spinnerView2.setVisibility(0);
                    }
                    FinanceHomeBinding mBinding11 = (FinanceHomeBinding) financeHomeActivity.binding;
                    if (mBinding11 != null) {
                        SpinnerView spinnerView3 = mBinding11.storeSpinner;
                        if (spinnerView3 != null) {
                            // Selections are handled by a new FinanceStoreSelectListener tied to
                            // this activity.
                            spinnerView3.bindItems(arrayList5, new FinanceStoreSelectListener(financeHomeActivity));
                        }
                    }
                }
                return;
            }
            // The income report page goes to the fragment's refreshList view.
            case 19: {
                InComeReportFragment inComeReportFragment = (InComeReportFragment)target;
                ListResultBean listResultBean3 = (ListResultBean) value;
                KotlinIntrinsics.checkParameterNotNull(inComeReportFragment, "this$0");
                FragmentIncomeReportBinding mBinding12 = (FragmentIncomeReportBinding) inComeReportFragment.binding;
                if (mBinding12 != null) {
                    RefreshRecyclerView refreshRecyclerView2 = mBinding12.refreshList;
                    if (refreshRecyclerView2 != null) {
                        refreshRecyclerView2.setPageData(listResultBean3, null);
                    }
                }
                return;
            }
            // Builds staff labels for the channel spinner. The label list always starts with "全部",
            // even when the emitted list is null, in which case that is the only item.
            case 20: {
                InComeTypeFragment inComeTypeFragment = (InComeTypeFragment)target;
                List list3 = (List) value;
                KotlinIntrinsics.checkParameterNotNull(inComeTypeFragment, "this$0");
                ArrayList<String> arrayList6 = new ArrayList<>();
                arrayList6.add("全部");
                if (list3 != null) {
                    Iterator it4 = list3.iterator();
                    while (it4.hasNext()) {
                        EmployeeBean employeeBean = (EmployeeBean) it4.next();
                        // Unlike the store spinners, a null employee is not skipped. It becomes an
                        // empty label, so label i+1 always matches list3 element i. For [e0,
                        // null], the labels are ["全部", e0's name, ""].
                        String name = employeeBean == null ? null : employeeBean.getName();
                        if (name == null) {
                            name = "";
                        }
                        arrayList6.add(name);
                    }
                }
                FragmentInComeTypeBinding mBinding13 = (FragmentInComeTypeBinding) inComeTypeFragment.binding;
                if (mBinding13 != null) {
                    SpinnerView spinnerView4 = mBinding13.spinnerChannel;
                    if (spinnerView4 != null) {
                        // The listener is given the raw employee list together with the fragment,
                        // so it can map a picked position back to an employee.
                        spinnerView4.bindItems(arrayList6, new IncomeStaffSelectListener(list3, inComeTypeFragment));
                    }
                }
                return;
            }
            // The in-stock report page goes to its refresh list. A null binding or list view skips
            // the update.
            case 21: {
                InStockReportActivity inStockReportActivity = (InStockReportActivity)target;
                ListResultBean listResultBean4 = (ListResultBean) value;
                InStockReportActivity.Companion companion8 = InStockReportActivity.Companion;
                KotlinIntrinsics.checkParameterNotNull(inStockReportActivity, "this$0");
                InStockReportBinding inStockReportBinding = (InStockReportBinding) inStockReportActivity.binding;
                if (inStockReportBinding != null) {
                    RefreshRecyclerView refreshRecyclerView3 = inStockReportBinding.refreshRecyclerView;
                    if (refreshRecyclerView3 != null) {
                        refreshRecyclerView3.setPageData(listResultBean4, null);
                    }
                }
                return;
            }
            // Same as kind 18, but the first label is the literal "全部店铺" rather than a string
            // resource, and the spinner's visibility is not changed.
            case 22: {
                OperatingStatementActivity operatingStatementActivity = (OperatingStatementActivity)target;
                List list4 = (List) value;
                KotlinIntrinsics.checkParameterNotNull(operatingStatementActivity, "this$0");
                if (list4 != null) {
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    arrayList3.add("全部店铺");
                    // Null stores are skipped, and null shop names become empty labels.
                    for (StoreItemBean storeItemBean : (List<StoreItemBean>) list4) {
                        if (storeItemBean == null) {
                            continue;
                        }
                        String shopName2 = storeItemBean.getShopName();
                        if (shopName2 == null) {
                            shopName2 = "";
                        }
                        arrayList3.add(shopName2);
                    }
                    ActivityOperatingStatementBinding operatingStatementBinding = (ActivityOperatingStatementBinding) operatingStatementActivity.binding;
                    if (operatingStatementBinding != null) {
                        SpinnerView spinnerView5 = operatingStatementBinding.spinner;
                        if (spinnerView5 != null) {
                            spinnerView5.bindItems(arrayList3, new OperatingStoreSelectListener(operatingStatementActivity));
                        }
                    }
                }
                return;
            }
            // Binds the pay-channel spinner from the emitted PayItem list. A new
            // PayItemSelectListener tied to the fragment handles selections.
            case 23: {
                PurchaseReportTypeFragment purchaseReportTypeFragment = (PurchaseReportTypeFragment)target;
                List list5 = (List) value;
                KotlinIntrinsics.checkParameterNotNull(purchaseReportTypeFragment, "this$0");
                FragmentReportBinding mBinding14 = (FragmentReportBinding) purchaseReportTypeFragment.binding;
                if (mBinding14 != null) {
                    // Likewise: "全部渠道" goes to index 0 of a copy of the emitted list. It is
                    // added only when the binding exists.
                    List items = new ArrayList(list5);
                    items.add(0, new PayItem(null, "全部渠道"));
                    SpinnerView spinnerView3 = mBinding14.spinner;
                    KotlinIntrinsics.checkExpressionNotNull(spinnerView3, "this");
                    // 1 is the adapter's second argument for pay items. It differs from the
                    // warehouse (0) and shop (2) spinners.
                    SpinnerLabelAdapter spinnerLabelAdapter = new SpinnerLabelAdapter(spinnerView3, 1);
                    spinnerLabelAdapter.setItems(items);
                    spinnerView3.bindAdapter(spinnerLabelAdapter, new PayItemSelectListener( purchaseReportTypeFragment));
                }
                return;
            }
            // Fills the warehouse form from a WareHouseDetail. Nothing happens if either the
            // detail or the form binding is null.
            case 24: {
                AddWareActivity addWareActivity = (AddWareActivity)target;
                WareHouseDetail wareHouseDetail = (WareHouseDetail) value;
                int defaultId = AddWareActivity.DEFAULT_ID;
                KotlinIntrinsics.checkParameterNotNull(addWareActivity, "this$0");
                if (wareHouseDetail != null) {
                    DetailFormBinding detailFormBinding = (DetailFormBinding) addWareActivity.binding;
                    if (detailFormBinding != null) {
                        TextView textView3 = detailFormBinding.inputText;
                        String warehouseName2 = wareHouseDetail.getWarehouseName();
                        textView3.setText(warehouseName2 == null ? "" : warehouseName2);
                        ArrayList<EmployeeBean> arrayList4 = new ArrayList<>();
                        // Each non-null warehouse keeper becomes an EmployeeBean carrying its
                        // identity id, keeper name, avatar and staff id. The remaining fields are
                        // null and the final flag is false.
                        List<WarehouseUser> whUserList = wareHouseDetail.getWarehouseKeepers();
                        if (whUserList != null) {
                            for (WarehouseUser warehouseUser : whUserList) {
                                if (warehouseUser == null) {
                                    continue;
                                }
                                Long identityId = warehouseUser.getIdentityId();

                                Long staffId = warehouseUser.getStaffId();

                                arrayList4.add(new EmployeeBean(identityId, warehouseUser.getWarehouseKeeper(), null, warehouseUser.getAvatar(), staffId, null, null, null, null, null, null, null, false));
                            }

                        }
                        // The librarian adapter always gets a new list. It is empty when the
                        // detail has no keepers, which clears any earlier rows.
                        addWareActivity.getLibrarianAdapter().setItems(arrayList4);
                        ArrayList<EmployeeBean> arrayList5 = new ArrayList<>();
                        // Purchasers are converted the same way as keepers, using the purchaser
                        // name, and they go to the buyer adapter.
                        List<WarehouseUser> purchaserUserList = wareHouseDetail.getPurchasers();
                        if (purchaserUserList != null) {
                            for (WarehouseUser warehouseUser : purchaserUserList) {
                                if (warehouseUser == null) {
                                    continue;
                                }
                                Long identityId = warehouseUser.getIdentityId();

                                Long staffId2 = warehouseUser.getStaffId();

                                arrayList5.add(new EmployeeBean(identityId,  warehouseUser.getPurchaser(), null,  warehouseUser.getAvatar(),staffId2, null, null, null, null, null, null, null, false));
                            }

                        }
                        addWareActivity.getBuyerAdapter().setItems(arrayList5);
                    }
                }
                return;
            }
            // The warehouse picker's page goes to its refreshList view.
            case 25: {
                ChooseWareActivity chooseWareActivity = (ChooseWareActivity)target;
                ListResultBean listResultBean5 = (ListResultBean) value;
                KotlinIntrinsics.checkParameterNotNull(chooseWareActivity, "this$0");
                ChooseWareBinding chooseWareBinding = (ChooseWareBinding) chooseWareActivity.binding;
                if (chooseWareBinding != null) {
                    RefreshRecyclerView refreshRecyclerView3 = chooseWareBinding.refreshList;
                    if (refreshRecyclerView3 != null) {
                        refreshRecyclerView3.setPageData(listResultBean5, null);
                    }
                }
                return;
            }
            // Shows the update result. Only Boolean.TRUE counts as success, which toasts and
            // closes the screen. False and null both show the failure toast and keep the screen
            // open.
            case 26: {
                CostRegistrationActivity costRegistrationActivity = (CostRegistrationActivity)target;
                Boolean it5 = (Boolean) value;
                KotlinIntrinsics.checkParameterNotNull(costRegistrationActivity, "this$0");
                if (KotlinIntrinsics.areEqual(it5, Boolean.TRUE)) {
                    costRegistrationActivity.showToast("更新成功");
                    costRegistrationActivity.finish();
                } else {
                    costRegistrationActivity.showToast("更新失败");
                }
                return;
            }
            // A non-null goods config opens a new FormatChooseDialog built from it, under the tag
            // "FormatChooseDialog". A null config shows nothing.
            case 27: {
                RegisterWareHouseActivity registerWareHouseActivity = (RegisterWareHouseActivity)target;
                GoodsConfig goodsConfig = (GoodsConfig) value;
                int defaultFlag = RegisterWareHouseActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkParameterNotNull(registerWareHouseActivity, "this$0");
                if (goodsConfig != null) {
                    FormatChooseDialog.Companion.newInstance(goodsConfig).show(registerWareHouseActivity.getSupportFragmentManager(), "FormatChooseDialog");
                }
                return;
            }
            // Fills the four inbound and outbound counters on the warehouse home screen. The
            // binding is read again for each counter, and each counter is skipped when its view is
            // missing.
            case 28: {
                WareHouseHomeActivity wareHouseHomeActivity = (WareHouseHomeActivity)target;
                HouseHomeData homeData = (HouseHomeData) value;
                KotlinIntrinsics.checkParameterNotNull(wareHouseHomeActivity, "this$0");
                WareHouseHomeBinding wareHouseHomeBinding = (WareHouseHomeBinding) wareHouseHomeActivity.binding;
                TextView textView4 = null;
                TextView stockInSpecies = wareHouseHomeBinding == null ? null : wareHouseHomeBinding.stockInSpecies;
                if (stockInSpecies != null) {
                    StringBuilder sbO = new StringBuilder();
                    Warehousing warehousing = homeData == null ? null : homeData.getWarehousing();
                    // Every count falls back to 0 when homeData, its warehousing section or the
                    // field itself is null. With specificationSpecies 3 and number null, the
                    // labels read "3种" and "入库(0笔)".
                    Integer num = 0;
                    if(warehousing != null){
                        Integer specificationSpecies = warehousing.getSpecificationSpecies();
                        if(specificationSpecies != null){
                            num = specificationSpecies;
                        }
                    }
                    sbO.append(num);
                    sbO.append('种');
                    stockInSpecies.setText(sbO.toString());
                }
                WareHouseHomeBinding wareHouseHomeBinding2 = (WareHouseHomeBinding) wareHouseHomeActivity.binding;
                TextView stockInCount = wareHouseHomeBinding2 == null ? null : wareHouseHomeBinding2.stockInCount;
                if (stockInCount != null) {
                    // ObjectHelper supplies the builder opened with "入库(". The count and the
                    // closing "笔)" are appended to it.
                    StringBuilder stringBuilderG = ObjectHelper.startBuilder("入库(");
                    Warehousing warehousing = homeData == null ? null : homeData.getWarehousing();
                    Integer num = 0;
                    if(warehousing != null){
                        Integer number = warehousing.getNumber();
                        if(number != null){
                            num = number;
                        }
                    }
                    stringBuilderG.append(num);
                    stringBuilderG.append("笔)");
                    stockInCount.setText(stringBuilderG.toString());
                }
                WareHouseHomeBinding wareHouseHomeBinding3 = (WareHouseHomeBinding) wareHouseHomeActivity.binding;
                TextView stockOutSpecies = wareHouseHomeBinding3 == null ? null : wareHouseHomeBinding3.stockOutSpecies;
                if (stockOutSpecies != null) {
                    StringBuilder sbO2 = new StringBuilder();
                    // The outbound values come from getOutWarehousing(), with the same fallbacks
                    // to 0 as the inbound ones.
                    Warehousing outWarehousing = homeData == null ? null : homeData.getOutWarehousing();
                    Integer num = 0;
                    if(outWarehousing != null){
                        Integer specificationSpecies = outWarehousing.getSpecificationSpecies();
                        if(specificationSpecies != null){
                            num = specificationSpecies;
                        }
                    }
                    sbO2.append(num);
                    sbO2.append('种');
                    stockOutSpecies.setText(sbO2.toString());
                }
                // stockOutCount is held in the textView4 variable declared at the top of this
                // case. It follows the same null checks as the other three counters.
                WareHouseHomeBinding wareHouseHomeBinding4 = (WareHouseHomeBinding) wareHouseHomeActivity.binding;
                if (wareHouseHomeBinding4 != null) {
                    textView4 = wareHouseHomeBinding4.stockOutCount;
                }
                if (textView4 != null) {
                    StringBuilder stringBuilderG2 = ObjectHelper.startBuilder("出库(");
                    Warehousing outWarehousing = homeData == null ? null : homeData.getOutWarehousing();
                    Integer num = 0;
                    if(outWarehousing != null){
                        Integer number = outWarehousing.getNumber();
                        if(number != null){
                            num = number;
                        }
                    }
                    stringBuilderG2.append(num);
                    stringBuilderG2.append("笔)");
                    textView4.setText(stringBuilderG2.toString());
                }
                return;
            }
            // Reached for every kind not matched above.
            default: {
                EmployeeDetailActivity employeeDetailActivity = (EmployeeDetailActivity)target;
                RequestState requestState2 = (RequestState) value;
                int i = EmployeeDetailActivity.defaultId;
                KotlinIntrinsics.checkParameterNotNull(employeeDetailActivity, "this$0");
                // On Finished, two ChooseTypeEvents are posted, code 8 then code 11, before the
                // employee screen closes. Any other state leaves the screen open.
                if (requestState2 == RequestState.Finished) {
                    EventBus.getDefault().post(new ChooseTypeEvent(8));
                    EventBus.getDefault().post(new ChooseTypeEvent(11));
                    employeeDetailActivity.finish();
                }

            }
        }
    }
}
