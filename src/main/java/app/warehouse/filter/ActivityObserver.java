/*
 * Routes LiveData emissions to one of many warehouse screens, choosing the branch by the integer
 * id given at construction and casting the stored target to that screen's activity or fragment
 * type. Each onChanged call casts the emitted value to the type its branch expects. It then fills
 * view-binding widgets or feeds adapters and list views, or, on a success result, posts EventBus
 * events and finishes the screen. Branches that read the binding re-read it from the target on
 * every call and skip their view updates when it is null. The id and target must agree, or the
 * first cast throws ClassCastException.
 */
package app.warehouse.filter;

import android.app.Activity;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import org.greenrobot.eventbus.EventBus;

import com.lanmetor.appcore.entity.RequestState;
import com.lanmetor.appcore.page.BaseBindActivity;
import com.lanmetor.appcore.page.BaseBindFragment;
import com.lanmetor.warehouse.apis.BillStorageUser;
import com.lanmetor.warehouse.apis.PurchaseBill;
import com.lanmetor.warehouse.apis.RedisShoppingCat;
import com.lanmetor.warehouse.apis.RedisShoppingCatResult;
import com.lanmetor.warehouse.base.BaseListActivity;
import com.lanmetor.warehouse.entity.BillDetail;
import com.lanmetor.warehouse.entity.CarItemBean;
import com.lanmetor.warehouse.entity.ChannelType;
import com.lanmetor.warehouse.entity.CommodityChooseBean;
import com.lanmetor.warehouse.entity.FilterBean;
import com.lanmetor.warehouse.entity.InventoryRecordDetailBean;
import com.lanmetor.warehouse.entity.ListResultBean;
import com.lanmetor.warehouse.entity.PayStatus;
import com.lanmetor.warehouse.entity.PurchaseGoodsDto;
import com.lanmetor.warehouse.entity.SalesDetailBean;
import com.lanmetor.warehouse.entity.SalesListBean;
import com.lanmetor.warehouse.entity.SplitStoreBean;
import com.lanmetor.warehouse.entity.StoreCommodityChooseBean;
import com.lanmetor.warehouse.entity.StoreCreditBean;
import com.lanmetor.warehouse.entity.StoreDetailBean;
import com.lanmetor.warehouse.entity.StoreItemBeanKt;
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseCheckDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.order.WareHouseOutRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationListActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationSingleActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CustomersDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.StoreCustomersFragment;
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitActivity;
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreManagerActivity;
import com.lanmetor.warehouse.widget.NormalTextView;
import com.lanmetor.warehouse.widget.order.SplitItemView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

import openid.client.KotlinIntrinsics;

import app.adapter.CartItemAdapter;
import app.adapter.OrderDetailAdapter2;
import app.adapter.SpinnerAdapter;
import app.adapter.SpinnerItemTextAdapter;

import app.binding.ActivityStoreCreditHomeBinding;
import app.binding.BottomBarBinding;
import app.binding.CommodityChooseBinding2;
import app.binding.ConstraintFormBinding;
import app.binding.CreditHomeBinding;
import app.binding.InboundOrderBinding;
import app.binding.InboundOrderDetailBinding;
import app.binding.PurchaseRecordBinding;
import app.binding.SaleDetailBinding;
import app.binding.SalesCarBinding;
import app.binding.SearchListBinding;
import app.binding.SearchRefreshBinding;
import app.binding.StoreInfoBinding;
import app.binding.StoreManagerBinding;
import app.binding.SupplierBinding;
import app.binding.WareHouseCheckDetailBinding;
import app.binding.WareHouseOutRecordBinding;

import kotlin.collections.CollectionsKt;

import app.ui.CommodityIndexComparator2;
import app.ui.listener.StorageUserSelectListener;

import app.warehouse.model.ChooseTypeEvent;
import app.warehouse.model.EmptyData;
import app.warehouse.model.SpecificationIds;
import app.warehouse.model.SplitStoreRecord;
import app.warehouse.model.StringHolder;

import app.widget.CommonUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shared LiveData observer; {@code id} selects which screen the update is applied to.
 */
public final class ActivityObserver implements Observer {
    /**
     * Branch selector for onChanged: values 0 to 21 each pick one screen, and every other value,
     * negative ones included, falls to the default store-manager branch.
     */
    public final int id;
    /**
     * The screen the updates go to; its runtime class must be the one that the id's branch casts
     * to, or onChanged throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores the pair without checking it, so a wrong combination only shows up on the first
     * emission.
     */
    public ActivityObserver(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * The emitted value arrives untyped and each branch casts it, so the observed LiveData's value
     * type must match the id: id 0 expects a List of FilterBean, id 4 a Boolean, id 12 a
     * RequestState, and so on.
     */
    @Override
    public final void onChanged(Object obj) {
        // These flags serve branches 0 and 1 and are declared before the switch because Java case
        // labels share one scope.
        boolean listEmpty;
        boolean emptyDetails;
        // Every case ends in return, so no branch falls through into the next one.
        switch (this.id) {
            case 0:
                InboundOrderActivity inboundOrderActivity = (InboundOrderActivity)this.target;
                List list = (List)obj;
                // A null list and an empty list are treated alike: both leave the spinner exactly
                // as it was.
                if (list != null && !list.isEmpty()) {
                    listEmpty = false;
                } else {
                    listEmpty = true;
                }
                if (!listEmpty) {
                    // Spinner labels: position 0 is the catch-all entry, then one label per
                    // FilterBean in list order, so label position p maps to list element p minus
                    // 1. For example, filters [X, Y] give labels [catch-all, X, Y].
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("全部");
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        String name = ((FilterBean)it.next()).getName();
                        // A null name becomes an empty label instead of being dropped, which keeps
                        // the offset of one between labels and filters intact.
                        if (name == null) {
                            name = "";
                        }
                        arrayList.add(name);
                    }
                    InboundOrderBinding inboundOrderBinding = (InboundOrderBinding)inboundOrderActivity.binding;
                    if (inboundOrderBinding != null) {
                        SpinnerView spinnerView = inboundOrderBinding.spinner;
                        if (spinnerView != null) {
                            // The listener receives the original FilterBean list rather than the
                            // labels, so it can map a picked position back to its filter.
                            spinnerView.bindItems(arrayList, new InboundOrderFilterListener(inboundOrderActivity, list));
                        }
                    }
                }
                return;
            case 1:
                InboundOrderDetailActivity inboundOrderDetailActivity = (InboundOrderDetailActivity)this.target;
                BillDetail billDetail = (BillDetail)obj;
                // A null detail changes nothing, so the screen keeps whatever it showed before.
                if (billDetail != null) {
                    InboundOrderDetailBinding vb = (InboundOrderDetailBinding)inboundOrderDetailActivity.binding;
                    if (vb != null) {
                        TextView textView = vb.status;
                        String status = billDetail.getStatus();
                        if (status == null) {
                            status = "";
                        }
                        textView.setText(status);
                        View view = vb.bottomContainer;
                        String status2 = billDetail.getStatus();
                        // 0 is View.VISIBLE and 8 is View.GONE. The bottom container is hidden
                        // only when the status equals this exact literal; a null or any other
                        // status keeps it shown.
                        view.setVisibility(!(status2 == null ? false : status2.equals("已入库")) ? 0 : 8);
                        TextView textView2 = vb.billCode;
                        String billCode = billDetail.getBillCode();
                        if (billCode == null) {
                            billCode = "";
                        }
                        textView2.setText(billCode);
                        TextView textView3 = vb.date;
                        String date = billDetail.getDate();
                        if (date == null) {
                            date = "";
                        }
                        textView3.setText(date);
                        TextView textView4 = vb.name;
                        String name2 = billDetail.getName();
                        // Falls back to the phone when the name is null, and to an empty string
                        // when both are null.
                        if (name2 == null && (name2 = billDetail.getPhone()) == null) {
                            name2 = "";
                        }
                        textView4.setText(name2);
                        TextView textView5 = vb.warehouseName;
                        String warehouseName = billDetail.getWarehouseName();
                        if (warehouseName == null) {
                            warehouseName = "";
                        }
                        textView5.setText(warehouseName);
                        // Unlike the fields above, which fall back to an empty string, the remark
                        // goes through nullToUnknown.
                        vb.remark.setText(CommonUtils.nullToUnknown(billDetail.getRemark()));
                        View view2 = vb.orderDetailContainer;
                        Collection billDetails = billDetail.getBillDetails();
                        if (billDetails == null || billDetails.isEmpty()) {
                            emptyDetails = true;
                        } else {
                            emptyDetails = false;
                        }
                        // emptyDetails ^ true is simply !emptyDetails, so the detail container
                        // shows only for a non-null, non-empty list.
                        view2.setVisibility(emptyDetails ^ true ? 0 : 8);
                        View view3 = vb.recordContainer;
                        Collection records = billDetail.getRecords();
                        // The record section follows the same rule and is GONE for a null or empty
                        // record list.
                        view3.setVisibility(!(records == null || records.isEmpty()) ? 0 : 8);
                        // The adapters receive the raw lists, which may be null; their containers'
                        // visibility was decided just above from the same getters.
                        inboundOrderDetailActivity.getItemAdapter().setList(billDetail.getBillDetails());
                        inboundOrderDetailActivity.getOtherAdapter().setList(billDetail.getRecords());
                        vb.goodsImage.setNets(billDetail.getGoodsImg());
                    }
                }
                return;
            case 2:
                WareHouseCheckDetailActivity checkDetailActivity = (WareHouseCheckDetailActivity)this.target;
                InventoryRecordDetailBean inventoryRecordDetailBean = (InventoryRecordDetailBean)obj;
                // A null bean is ignored. Text fields fall back to empty strings, except the
                // remark, which goes through nullToUnknown.
                if (inventoryRecordDetailBean != null) {
                    WareHouseCheckDetailBinding vb2 = (WareHouseCheckDetailBinding)checkDetailActivity.binding;
                    if (vb2 != null) {
                        TextView textView6 = vb2.goodsName;
                        String goodsName = inventoryRecordDetailBean.getGoodsName();
                        if (goodsName == null) {
                            goodsName = "";
                        }
                        textView6.setText(goodsName);
                        TextView textView7 = vb2.specificationName;
                        String specificationName = inventoryRecordDetailBean.getSpecificationName();
                        if (specificationName == null) {
                            specificationName = "";
                        }
                        textView7.setText(specificationName);
                        TextView textView8 = vb2.unit;
                        String unit = inventoryRecordDetailBean.getUnit();
                        if (unit == null) {
                            unit = "";
                        }
                        textView8.setText(unit);
                        // Both inventory lines append the unit taken straight from the bean, which
                        // may be null here, unlike the local unit that was replaced by an empty
                        // string.
                        vb2.inventoryBefore.setText(KotlinIntrinsics.joinWithUnit(CommonUtils.formatNumber(inventoryRecordDetailBean.getInventoryBefore()), inventoryRecordDetailBean.getUnit()));
                        vb2.inventoryAfter.setText(KotlinIntrinsics.joinWithUnit(CommonUtils.formatNumber(inventoryRecordDetailBean.getInventoryAfter()), inventoryRecordDetailBean.getUnit()));
                        // difference is after minus before and is used only to choose the sign and
                        // colour. A null after value gives 0, and a null before value counts as 0.
                        // For example, before 10 and after 7 give difference -3.
                        Number inventoryAfter = inventoryRecordDetailBean.getInventoryAfter();
                        double difference = 0.0;
                        if (inventoryAfter != null) {
                            double afterValue = inventoryAfter.doubleValue();
                            double beforeValue = 0.0;
                            Number inventoryBefore = inventoryRecordDetailBean.getInventoryBefore();
                            if (inventoryBefore != null) {
                                beforeValue = inventoryBefore.doubleValue();
                            }
                            difference = afterValue - beforeValue;
                        }
                        // The magnitude shown comes from getGainOrLoss, not from difference. The
                        // sign comes from gainOrLossSymbol(difference), and the non-null local
                        // unit is appended. With difference -3, gainOrLoss 3 and unit kg, the text
                        // is the symbol for -3, then the formatted 3, then kg.
                        vb2.gainOrLoss.setText(StoreItemBeanKt.gainOrLossSymbol(difference) + CommonUtils.formatNumber(inventoryRecordDetailBean.getGainOrLoss()) + unit);
                        // The colour resource is also chosen from the sign of difference and
                        // resolved against the activity's context.
                        vb2.gainOrLoss.setTextColor(ContextCompat.getColor(checkDetailActivity, StoreItemBeanKt.gainOrLossColor(difference)));
                        TextView textView9 = vb2.name;
                        String name3 = inventoryRecordDetailBean.getName();
                        if (name3 == null) {
                            name3 = "";
                        }
                        textView9.setText(name3);
                        TextView textView10 = vb2.date;
                        String date2 = inventoryRecordDetailBean.getDate();
                        if (date2 == null) {
                            date2 = "";
                        }
                        textView10.setText(date2);
                        vb2.remark.setText(CommonUtils.nullToUnknown(inventoryRecordDetailBean.getRemark()));
                        ((OrderDetailAdapter2) checkDetailActivity.adapter.getValue()).setItems(inventoryRecordDetailBean.getInventoryDetails());
                    }
                }
                return;
            case 3:
                // The target is cast to its specific activity and then held as BaseBindActivity,
                // which is all that reading the binding needs.
                BaseBindActivity outRecordActivity = (WareHouseOutRecordActivity)this.target;
                ListResultBean listResultBean = (ListResultBean)obj;
                WareHouseOutRecordBinding wareHouseOutRecordBinding = (WareHouseOutRecordBinding)outRecordActivity.binding;
                if (wareHouseOutRecordBinding != null) {
                    RefreshRecyclerView refreshRecyclerView = wareHouseOutRecordBinding.recyclerView;
                    if (refreshRecyclerView != null) {
                        // The page result is passed to setPageData as emitted, even when null, and
                        // the second argument is left null.
                        refreshRecyclerView.setPageData(listResultBean, null);
                    }
                }
                return;
            case 4:
                BaseListActivity creditDetailActivity = (CreditDetailActivity)this.target;
                Boolean bool = (Boolean)obj;
                // Unboxing means the emitted Boolean must not be null. Only true triggers a reload
                // through onRefresh; false does nothing.
                if (bool.booleanValue()) {
                    creditDetailActivity.onRefresh();
                }
                return;
            case 5:
                BaseBindActivity creditHomeActivity = (CreditHomeActivity)this.target;
                PurchaseBill bean2 = (PurchaseBill)obj;
                CreditHomeBinding creditHomeBinding = (CreditHomeBinding)creditHomeActivity.binding;
                if (creditHomeBinding != null) {
                    // Expects a non-null bill, since both the money text and the bill list are
                    // read from it.
                    creditHomeBinding.money.setText(bean2.getMoney());
                    RefreshRecyclerView refreshRecyclerView2 = creditHomeBinding.refreshRecyclerView;
                    // The static helper takes the list view, the bill list and 10 here, where the
                    // other list branches pass 8.
                    RefreshRecyclerView.setListData(refreshRecyclerView2, bean2.getPurchaseBillVo(), 10);
                }
                return;
            case 6:
                PurchaseRecordActivity purchaseRecordActivity = (PurchaseRecordActivity)this.target;
                List list2 = (List)obj;
                PurchaseRecordBinding purchaseRecordBinding = (PurchaseRecordBinding)purchaseRecordActivity.binding;
                if (purchaseRecordBinding != null) {
                    SpinnerView spinnerView2 = purchaseRecordBinding.spinner;
                    if (spinnerView2 != null) {
                        SpinnerAdapter adapter = new SpinnerItemTextAdapter(spinnerView2, 1);
                        // Inserts the catch-all entry into a copy of the emitted list, so the
                        // emitted list itself is never changed.
                        List spinnerItems = new ArrayList(list2);
                        spinnerItems.add(0, new BillStorageUser(null, "全部"));
                        adapter.setItems(spinnerItems);
                        // Selection callbacks go to the activity through
                        // StorageUserSelectListener, and position 0 there refers to the inserted
                        // entry, not to the first emitted user.
                        spinnerView2.bindAdapter(adapter, new StorageUserSelectListener(purchaseRecordActivity));
                    }
                }
                return;
            case 7:
                PurchaseRegistrationListActivity registrationListActivity = (PurchaseRegistrationListActivity)this.target;
                Boolean bool2 = (Boolean)obj;
                // areEqual against TRUE treats null like false, so a null result shows the failure
                // toast instead of throwing, unlike the branches that unbox.
                if (KotlinIntrinsics.areEqual(bool2, Boolean.TRUE)) {
                    registrationListActivity.showToast("采购登记成功");
                    ArrayList<Long> arrayList2 = new ArrayList<>();
                    // Reads the cart result currently held by the activity's view model. Each
                    // entry contributes its goods specification id, and a null result or null
                    // result list gives no ids.
                    RedisShoppingCatResult value = registrationListActivity.getViewModel().getRedisShoppingCat().getValue();
                    if (value != null) {
                        Iterable resultList = value.getResultList();
                        if (resultList != null) {
                            for (RedisShoppingCat cat : (Iterable<RedisShoppingCat>) resultList) {
                                arrayList2.add(Long.valueOf(cat.getGoodsSpecificationId()));
                            }
                        }
                    }
                    // SpecificationIds is posted only when at least one id was collected.
                    // ChooseTypeEvent(14) is posted on every success, and both posts are made
                    // before finish is called.
                    if (!arrayList2.isEmpty()) {
                        EventBus.getDefault().post(new SpecificationIds(arrayList2));
                    }
                    EventBus.getDefault().post(new ChooseTypeEvent(14));
                    registrationListActivity.finish();
                } else {
                    registrationListActivity.showToast("采购登记失败");
                }
                return;
            case 8:
                PurchaseRegistrationSingleActivity registrationSingleActivity = (PurchaseRegistrationSingleActivity)this.target;
                Boolean bool3 = (Boolean)obj;
                // Follows the same null-as-failure rule as branch 7; on success an EmptyData event
                // is posted before the screen finishes.
                if (KotlinIntrinsics.areEqual(bool3, Boolean.TRUE)) {
                    registrationSingleActivity.showToast("采购登记成功");
                    EventBus.getDefault().post(new EmptyData());
                    registrationSingleActivity.finish();
                } else {
                    registrationSingleActivity.showToast("采购登记失败");
                }
                return;
            case 9:
                SupplierActivity supplierActivity = (SupplierActivity)this.target;
                List list3 = (List)obj;
                SupplierBinding supplierBinding = (SupplierBinding)supplierActivity.binding;
                if (supplierBinding != null) {
                    // The adapter is re-attached on every emission and then given the new list as
                    // it arrived, null included.
                    supplierBinding.recyclerView.setAdapter(supplierActivity.getAdapter());
                    supplierActivity.getAdapter().setItems(list3);
                }
                return;
            case 10:
                SupplierDetailActivity supplierDetailActivity = (SupplierDetailActivity)this.target;
                Integer num = (Integer)obj;
                // Only a result of exactly 1 counts as a successful delete. Null or any other
                // number shows the failure toast and keeps the screen open.
                if (num == null || num.intValue() != 1) {
                    supplierDetailActivity.showToast("删除失败");
                } else {
                    supplierDetailActivity.showToast("删除成功");
                    // On success the screen closes through onBackPressed rather than finish.
                    supplierDetailActivity.onBackPressed();
                }
                return;
            case 11:
                CommodityChooseFragment commodityChooseFragment = (CommodityChooseFragment)this.target;
                List list4 = (List)obj;
                // The result list is created lazily, on the first bean that has goods.
                List arrayList3 = null;
                if (list4 != null) {
                    for (StoreCommodityChooseBean chooseBean : (Iterable<StoreCommodityChooseBean>) list4) {
                        // Null beans and beans whose goods list is null or empty are skipped, so
                        // CollectionsKt.first below only ever sees a non-empty list and cannot
                        // fail for emptiness.
                        if (chooseBean != null) {
                            Collection warehousingGoodsVos = chooseBean.getWarehousingGoodsVos();
                            if (!(warehousingGoodsVos == null || warehousingGoodsVos.isEmpty())) {
                                if (arrayList3 == null) {
                                    arrayList3 = new ArrayList();
                                }
                                PurchaseGoodsDto first = CollectionsKt.first(chooseBean.getWarehousingGoodsVos());
                                // Each group is keyed by the index of its first goods entry, and a
                                // null first element gives a null key. For example, goods [g1 with
                                // index B, g2 with index A] form one group keyed B.
                                String index = first == null ? null : first.getIndex();
                                List<PurchaseGoodsDto> warehousingGoodsVos2 = chooseBean.getWarehousingGoodsVos();
                                arrayList3.add(new CommodityChooseBean(index, null, warehousingGoodsVos2, null));
                            }
                        }
                    }
                }
                // Stays null when no bean has goods, and that null is published to commodityChoices and
                // to the list view alike. Sorting is skipped for zero or one entries.
                if (arrayList3 != null && arrayList3.size() > 1) {
                    // Only the groups are sorted; the goods inside each group keep their emitted
                    // order.
                    java.util.Collections.sort(arrayList3, new CommodityIndexComparator2<>());
                }
                // The view model is updated before the list view, and it is updated even when the
                // binding is null.
                commodityChooseFragment.getViewModel().getCommodityChoices().setValue(arrayList3);
                CommodityChooseBinding2 commodityChooseBinding = (CommodityChooseBinding2)commodityChooseFragment.binding;
                if (commodityChooseBinding != null) {
                    RefreshRecyclerView refreshRecyclerView3 = commodityChooseBinding.refreshView;
                    if (refreshRecyclerView3 != null) {
                        RefreshRecyclerView.setListData(refreshRecyclerView3, arrayList3, 8);
                    }
                }
                return;
            case 12:
                Activity customersDetailActivity = (CustomersDetailActivity)this.target;
                RequestState requestState = (RequestState)obj;
                // Any state other than Finished is ignored. Finished posts ChooseTypeEvent(5) and
                // then closes the screen.
                if (requestState == RequestState.Finished) {
                    EventBus.getDefault().post(new ChooseTypeEvent(5));
                    customersDetailActivity.finish();
                }
                return;
            case 13:
                BaseBindFragment storeCustomersFragment = (StoreCustomersFragment)this.target;
                List list5 = (List)obj;
                SearchListBinding searchListBinding = (SearchListBinding)storeCustomersFragment.binding;
                if (searchListBinding != null) {
                    RefreshRecyclerView refreshRecyclerView4 = searchListBinding.refreshList;
                    if (refreshRecyclerView4 != null) {
                        // Passes the emitted list unchanged, null included, with 8 as the third
                        // argument.
                        RefreshRecyclerView.setListData(refreshRecyclerView4, list5, 8);
                    }
                }
                return;
            case 14:
                OrderSplitActivity orderSplitActivity = (OrderSplitActivity)this.target;
                List list6 = (List)obj;
                // Nothing happens unless the activity holds a current split record; without one,
                // the emitted store list is ignored.
                SplitStoreRecord splitStoreRecord = orderSplitActivity.currentEvent;
                if (splitStoreRecord != null) {
                    // Works on a copy, so the removals below never touch the emitted list; a null
                    // emission gives an empty copy.
                    ArrayList arrayList5 = new ArrayList();
                    if (list6 != null) {
                        arrayList5.addAll(list6);
                    }
                    BottomBarBinding currentBinding = (BottomBarBinding)orderSplitActivity.binding;
                    if (currentBinding != null) {
                        ViewGroup viewGroup = currentBinding.bottomBar;
                        if (viewGroup != null) {
                            // Scans the bottom bar's direct children. Only SplitItemView children
                            // whose item id equals the record's parentId are updated; the rest are
                            // passed over.
                            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                                View childAt = viewGroup.getChildAt(childIndex);
                                if (childAt != null) {
                                    if (childAt instanceof SplitItemView) {
                                        SplitItemView splitItemView = (SplitItemView)childAt;
                                        CarItemBean carItemBean = splitItemView.item;
                                        if (KotlinIntrinsics.areEqual(carItemBean == null ? null : carItemBean.getId(), splitStoreRecord.parentId)) {
                                            // From the copy, removes each store this view already
                                            // chose in a warehouse other than the record store's,
                                            // while choices in the same warehouse stay available.
                                            // For example, with copy [A(w1), B(w2), C(w3)], record
                                            // store w2 and choices [A, B], A is removed and B
                                            // stays, giving [B, C].
                                            for (Iterator chooseIterator = splitItemView.getChoose().iterator(); chooseIterator.hasNext();) {
                                                SplitStoreBean splitStoreBean = (SplitStoreBean)chooseIterator.next();
                                                Long warehouseId = splitStoreBean == null ? null : splitStoreBean.getWarehouseId();
                                                SplitStoreBean splitStoreBean2 = splitStoreRecord.store;
                                                if (!KotlinIntrinsics.areEqual(warehouseId, splitStoreBean2 == null ? null : splitStoreBean2.getWarehouseId())) {
                                                    if (splitStoreBean != null) {
                                                        arrayList5.remove(splitStoreBean);
                                                    }
                                                }
                                            }
                                            // Removals build up in the one shared copy. When
                                            // several views match the parentId, each later view
                                            // sees the stores already taken out for the earlier
                                            // ones.
                                            splitItemView.distributeStores(splitStoreRecord, arrayList5);
                                        }
                                    }
                                } else {
                                    throw new IndexOutOfBoundsException();
                                }
                            }
                        }
                    }
                }
                return;
            case 15:
                BaseBindActivity orderSplitListActivity = (OrderSplitListActivity)this.target;
                ListResultBean bean3 = (ListResultBean)obj;
                SearchRefreshBinding searchRefreshBinding = (SearchRefreshBinding)orderSplitListActivity.binding;
                if (searchRefreshBinding != null) {
                    RefreshRecyclerView refreshRecyclerView5 = searchRefreshBinding.refreshList;
                    if (refreshRecyclerView5 != null) {
                        refreshRecyclerView5.setPageData(bean3, null);
                    }
                }
                return;
            case 16:
                SaleDetailActivity saleDetailActivity = (SaleDetailActivity)this.target;
                SalesDetailBean bean4 = (SalesDetailBean)obj;
                // A null bean leaves the screen unchanged. Text fields fall back to empty strings,
                // and money fields are formatted to two decimals.
                if (bean4 != null) {
                    SaleDetailBinding vb3 = (SaleDetailBinding)saleDetailActivity.binding;
                    if (vb3 != null) {
                        TextView textView11 = vb3.shopName;
                        String shopName = bean4.getShopName();
                        if (shopName == null) {
                            shopName = "";
                        }
                        textView11.setText(shopName);
                        TextView textView12 = vb3.staffName;
                        String staffName = bean4.getStaffName();
                        if (staffName == null) {
                            staffName = "";
                        }
                        textView12.setText(staffName);
                        TextView textView13 = vb3.orderCode;
                        String orderCode = bean4.getOrderCode();
                        if (orderCode == null) {
                            orderCode = "";
                        }
                        textView13.setText(orderCode);
                        TextView textView14 = vb3.orderTime;
                        String orderTime = bean4.getOrderTime();
                        if (orderTime == null) {
                            orderTime = "";
                        }
                        textView14.setText(orderTime);
                        vb3.orderMoney.setText(CommonUtils.formatTwoDecimals(bean4.getOrderMoney()));
                        TextView textView15 = vb3.channelText;
                        Integer channel = bean4.getChannel();
                        int manualType = ChannelType.ManualAccounting.getType();
                        // Only a channel equal to ManualAccounting's type shows the manual title.
                        // Null or any other channel shows the online-pay title.
                        textView15.setText((channel != null && channel.intValue() == manualType) ? ChannelType.ManualAccounting.getTitle() : ChannelType.OnlinePay.getTitle());
                        vb3.remark.setText(CommonUtils.nullToUnknown(bean4.getRemark()));
                        TextView textView16 = vb3.clientName;
                        String clientName = bean4.getClientName();
                        if (clientName == null) {
                            clientName = "";
                        }
                        textView16.setText(clientName);
                        TextView textView17 = vb3.clientPhone;
                        String clientPhone = bean4.getClientPhone();
                        if (clientPhone == null) {
                            clientPhone = "";
                        }
                        textView17.setText(clientPhone);
                        ((CartItemAdapter) saleDetailActivity.getAdapter()).setItems(bean4.getGoodsVoList());
                        // Any order status other than Paid's type, null included, is shown as a
                        // credit sale; only an exact Paid match takes the paid layout.
                        Integer orderStatus = bean4.getOrderStatus();
                        int paidType = PayStatus.Paid.getType();
                        if (orderStatus == null || orderStatus.intValue() != paidType) {
                            // The credit layout hides the payment-way views and fills the shared
                            // debt time and money fields under credit labels. The date falls back
                            // to the order time, then to an empty string.
                            View view4 = vb3.payWayHint;
                            view4.setVisibility(8);
                            View view5 = vb3.payWayTv;
                            view5.setVisibility(8);
                            vb3.debtTimeLabel.setText("赊账日期：");
                            TextView textView18 = vb3.debtTime;
                            String debtTime = bean4.getDebtTime();
                            if (debtTime == null) {
                                debtTime = bean4.getOrderTime();
                                if (debtTime == null) {
                                    debtTime = "";
                                }
                            }
                            textView18.setText(debtTime);
                            vb3.debtMoneyLabel.setText("赊账金额：");
                            vb3.debtMoney.setText(CommonUtils.formatTwoDecimals(bean4.getDebtMoney()));
                            vb3.debtMoney.setTextColor(ContextCompat.getColor(saleDetailActivity, 2131034183));
                            vb3.payStatusIcon.setImageDrawable(ContextCompat.getDrawable(saleDetailActivity, 2131558435));
                            vb3.statusText.setText(PayStatus.Credit.getTitle());
                        } else {
                            // The paid layout writes the pay time, falling back to the order time
                            // and then to an empty string, and the paid amount into the same
                            // shared fields, leaving their labels as they were.
                            TextView textView19 = vb3.debtTime;
                            String payTime = bean4.getPayTime();
                            if (payTime == null) {
                                payTime = bean4.getOrderTime();
                                if (payTime == null) {
                                    payTime = "";
                                }
                            }
                            textView19.setText(payTime);
                            vb3.debtMoney.setText(CommonUtils.formatTwoDecimals(bean4.getPayMoney()));
                            vb3.payWayTv.setText(bean4.payWayStr());
                            AppCompatImageView appCompatImageView = vb3.payStatusIcon;
                            appCompatImageView.setImageDrawable(ContextCompat.getDrawable(saleDetailActivity, 2131558453));
                            vb3.statusText.setText(PayStatus.Paid.getTitle());
                        }
                        // This runs after either layout branch, so when showInfo is set these
                        // colours replace the debt-money colour set in the credit branch.
                        if (saleDetailActivity.showInfo) {
                            vb3.orderMoney.setTextColor(ContextCompat.getColor(saleDetailActivity, 2131034162));
                            vb3.debtMoney.setTextColor(ContextCompat.getColor(saleDetailActivity, 2131034183));
                        }
                    }
                }
                return;
            case 17:
                SalesBillingActivity salesBillingActivity = (SalesBillingActivity)this.target;
                Boolean bool4 = (Boolean)obj;
                // Unboxing means the emitted Boolean must not be null. True resets the billing
                // form; false keeps it.
                if (bool4.booleanValue()) {
                    salesBillingActivity.resetForm();
                }
                return;
            case 18:
                SalesCarActivity salesCarActivity = (SalesCarActivity)this.target;
                List list7 = (List)obj;
                // The adapter receives the list before the total is computed, null included.
                salesCarActivity.getCartAdapter().setItems(list7);
                if (list7 != null) {
                    Iterator carIterator = list7.iterator();
                    while (carIterator.hasNext()) {
                        CarItemBean carItem = (CarItemBean)carIterator.next();
                        if (carItem != null) {
                            // Each non-null item adds its subtotal, or 0 when the subtotal is
                            // null, onto the activity's orderMoney, starting from its current
                            // value or 0 when it is null. For example, orderMoney null with
                            // subtotals 2.5 and 4 gives 6.5.
                            Number orderMoney = salesCarActivity.orderMoney;
                            double subtotalValue = 0.0;
                            double currentTotal = orderMoney == null ? 0.0d : orderMoney.doubleValue();
                            Number subtotal = carItem.getSubtotal();
                            if (subtotal != null) {
                                subtotalValue = subtotal.doubleValue();
                            }
                            salesCarActivity.orderMoney = Double.valueOf(currentTotal + subtotalValue);
                        }
                    }
                }
                SalesCarBinding salesCarBinding = (SalesCarBinding)salesCarActivity.binding;
                // Only the total text is guarded against a null binding; the adapter above is
                // updated either way.
                TextView textView20 = salesCarBinding == null ? null : salesCarBinding.totalMoney;
                if (textView20 != null) {
                    Number orderMoney2 = salesCarActivity.orderMoney;
                    // A null orderMoney sets null text. Otherwise the total is formatted as a
                    // price span with the flag true.
                    SpannableString formatPriceSpan = orderMoney2 == null ? null : CommonUtils.formatPriceSpan(orderMoney2.doubleValue(), true);
                    textView20.setText(formatPriceSpan);
                }
                return;
            case 19:
                BaseBindActivity storeCreditHomeActivity = (StoreCreditHomeActivity)this.target;
                StoreCreditBean bean5 = (StoreCreditBean)obj;
                ActivityStoreCreditHomeBinding storeCreditHomeBinding = (ActivityStoreCreditHomeBinding)storeCreditHomeActivity.binding;
                // A null bean still updates both views: the total formatter and the list helper
                // each receive null.
                TextView textView21 = storeCreditHomeBinding == null ? null : storeCreditHomeBinding.totalDebt;
                if (textView21 != null) {
                    textView21.setText(CommonUtils.formatPriceSpanNoSymbol(bean5 == null ? null : bean5.getTotalDebtMoney()));
                }
                ActivityStoreCreditHomeBinding storeCreditHomeBinding2 = (ActivityStoreCreditHomeBinding)storeCreditHomeActivity.binding;
                if (storeCreditHomeBinding2 != null) {
                    RefreshRecyclerView refreshRecyclerView6 = storeCreditHomeBinding2.refreshList;
                    if (refreshRecyclerView6 != null) {
                        RefreshRecyclerView.setListData(refreshRecyclerView6, bean5 != null ? bean5.getListResultVo() : null, 8);
                    }
                }
                return;
            case 20:
                BaseBindActivity storeCreditInfoActivity = (StoreCreditInfoActivity)this.target;
                List list8 = (List)obj;
                // Sums the debt across all emitted bills, skipping null items and counting null
                // amounts as 0. For example, debts 100, null and 25.5 give 125.5.
                double totalDebt = 0.0d;
                if (list8 != null) {
                    Iterator debtIterator = list8.iterator();
                    while (debtIterator.hasNext()) {
                        SalesListBean item = (SalesListBean)debtIterator.next();
                        if (item != null) {
                            Number debtMoney = item.getDebtMoney();
                            if (debtMoney == null) {
                                totalDebt += 0.0d;
                            } else {
                                totalDebt += debtMoney.doubleValue();
                            }
                        }
                    }
                }
                ConstraintFormBinding constraintFormBinding = (ConstraintFormBinding)storeCreditInfoActivity.binding;
                if (constraintFormBinding != null) {
                    RefreshRecyclerView refreshRecyclerView7 = constraintFormBinding.list;
                    if (refreshRecyclerView7 != null) {
                        // The list view gets the raw list, and the summary text gets the sum,
                        // formatted with the flag false, unlike the cart total.
                        RefreshRecyclerView.setListData(refreshRecyclerView7, list8, 8);
                    }
                }
                ConstraintFormBinding constraintFormBinding2 = (ConstraintFormBinding)storeCreditInfoActivity.binding;
                NormalTextView textView22 = constraintFormBinding2 == null ? null : constraintFormBinding2.firstText;
                if (textView22 != null) {
                    SpannableString formatPriceSpan2 = CommonUtils.formatPriceSpan(totalDebt, false);
                    textView22.setText(formatPriceSpan2);
                }
                return;
            case 21:
                StoreInfoActivity storeInfoActivity = (StoreInfoActivity)this.target;
                RequestState requestState2 = (RequestState)obj;
                // Only Finished acts. It posts the name typed into nameInput, which is null when
                // the binding, field or text is missing. It then posts ChooseTypeEvent(9) and
                // ChooseTypeEvent(1) in that order and finishes.
                if (requestState2 == RequestState.Finished) {
                    EventBus eventBus = EventBus.getDefault();
                    String storeName = null;
                    StoreInfoBinding storeInfoBinding = (StoreInfoBinding)storeInfoActivity.binding;
                    if (storeInfoBinding != null) {
                        AppCompatEditText nameInput = storeInfoBinding.nameInput;
                        if (nameInput != null) {
                            Editable text = nameInput.getText();
                            if (text != null) {
                                storeName = text.toString();
                            }
                        }
                    }
                    eventBus.post(new StringHolder(storeName));
                    EventBus.getDefault().post(new ChooseTypeEvent(9));
                    EventBus.getDefault().post(new ChooseTypeEvent(1));
                    storeInfoActivity.finish();
                }
                return;
            default:
                // Every id outside 0 to 21 lands here and is treated as the store-manager screen.
                BaseBindActivity storeManagerActivity = (StoreManagerActivity)this.target;
                StoreDetailBean bean6 = (StoreDetailBean)obj;
                if (bean6 != null) {
                    StoreManagerBinding vb4 = (StoreManagerBinding)storeManagerActivity.binding;
                    if (vb4 != null) {
                        TextView textView23 = vb4.shopName;
                        String shopName2 = bean6.getShopName();
                        if (shopName2 == null) {
                            shopName2 = "";
                        }
                        textView23.setText(shopName2);
                        TextView userNameView = vb4.userName;
                        String userName = bean6.getUserName();
                        // The user name falls back to the phone, then to an empty string.
                        if (userName == null && (userName = bean6.getPhone()) == null) {
                            userName = "";
                        }
                        userNameView.setText(userName);
                        String avatar = bean6.getAvatar();
                        // The avatar is loaded only when the bean has a non-null avatar; otherwise
                        // the avatar view keeps its current image.
                        if (avatar != null) {
                            StoreManagerBinding binding3 = (StoreManagerBinding)storeManagerActivity.binding;
                            if (binding3 != null) {
                                // Glide loads the avatar with a 60 dp square override scaled by
                                // 0.5 and applies center crop plus 5 dp rounded corners. It caches
                                // with DiskCacheStrategy.ALL and shows a fixed error drawable if
                                // loading fails.
                                com.bumptech.glide.Glide.with(storeManagerActivity)
                                        .asDrawable().load(avatar).override(KotlinIntrinsics.dpToPx(60), KotlinIntrinsics.dpToPx(60)).sizeMultiplier(0.5F)
                                        .transform(new CenterCrop(), new RoundedCorners(KotlinIntrinsics.dpToPx(5))).error(2131558416).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding3.avatar);
                            }
                        }
                    }
                }
                return;
        }
    }
}
