/*
 * Dispatches a shared click callback for purchase, pending-order, credit, store-info and widget
 * screens. The action code chosen at construction picks a branch, which casts the target to its
 * expected type. Form branches check their inputs in a fixed order and stop at the first gap with
 * a toast. They then copy values into final locals and hand a lambda to the view model's request
 * method, which supplies the continuation as the lambda's argument. Other branches start the sales
 * cart screen, reuse a lazily built pay dialog, or forward to a widget method, and codes outside 0
 * to 6 reach the SpinnerView branch.
 */
package app.ui.listener;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import app.binding.ItemViewHolder;
import app.binding.StoreInfoBinding;
import listeners.SaleReportListener;
import kotlin.text.StringsKt;
import app.viewmodel.AddRedisShoppingCartContinuationKt;
import app.viewmodel.StoreEditContinuationKt;
import app.viewmodel.StoreViewModel;
import app.warehouse.model.GoodsSpecificationHolder;

import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.lanmetor.warehouse.dialog.PayWayDialog;
import com.lanmetor.warehouse.entity.CarItemBean;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.CustomersBean;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.PendingBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StoreCreditItemBean;
import com.lanmetor.warehouse.entity.StoreDetailBean;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.events.SideBarEvent;
import com.lanmetor.warehouse.events.WareSpinnerEvent;
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRegistrationActivity;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity;
import com.lanmetor.warehouse.widget.SaleReportTab;
import com.lanmetor.warehouse.widget.order.WareHouseView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;
import com.lanmetor.warehouse.widget.spinner.SpinnerView;

import openid.client.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ViewActionClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; 0 to 6 have their own cases, and every other value reaches the
     * default branch.
     */
    public final int action;
    /**
     * Must have the runtime type cast by the branch that the action selects, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ViewActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }


    @Override
    public final void onClick(View it) {

        switch (action) {

            // Adds the filled purchase item to the cart. Warehouse, goods and spec come from view
            // tags and are checked in that order, then quantity before price, each gap ending with
            // its own toast.
            case 0: {

                PurchaseRegistrationActivity activity = (PurchaseRegistrationActivity) target;
                int defaultIndex = PurchaseRegistrationActivity.defaultIndex;

                boolean emptyServiceText;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                ItemViewHolder holder = (ItemViewHolder) activity.binding;
                if (holder != null) {
                    WareSpinnerEvent wareEvent = (WareSpinnerEvent) holder.warehouseName.getTag();
                    if (wareEvent == null) {
                        activity.showToast("请选择仓库");
                    } else {
                        SideBarEvent goodsEvent = (SideBarEvent) holder.goodsName.getTag();
                        if (goodsEvent == null) {
                            activity.showToast("请选择商品");
                        } else {
                            GoodsSpecificationHolder configHolder = (GoodsSpecificationHolder) holder.hintFormatName.getTag();
                            if (configHolder == null) {
                                activity.showToast("请选择规格");
                            } else {
                                Number number = holder.quantityInput.getNumber();
                                Number price = holder.priceInput.getNumber();
                                if (number == null) {
                                    activity.showToast("请输入数量");
                                } else if (price == null) {
                                    activity.showToast("请输入单价");
                                } else {
                                    List<LocalMedia> photos = holder.photoPicker.getSelectPhotos();
                                    PurchaseViewModel viewModel = activity.getViewModel();
                                    // Quantity is truncated to an int, so an entry of 2.7 sends 2;
                                    // price keeps its fraction as a double.
                                    int num = number.intValue();
                                    double pr = price.doubleValue();
                                    String serviceText = holder.totalPrice.getText().toString();
                                    double servicePr;
                                    if (serviceText != null && serviceText.length() != 0) {
                                        emptyServiceText = false;
                                    } else {
                                        emptyServiceText = true;
                                    }

                                    // The service amount comes from the total price text: empty
                                    // text gives 0.0, otherwise the ￥ sign is removed and the rest
                                    // parsed, so "￥12.50" becomes 12.5; parseDouble throws
                                    // NumberFormatException if anything other than a number is
                                    // left.
                                    if (emptyServiceText) {
                                        servicePr = 0.0D;
                                    } else {
                                        String digits = serviceText.replace("￥", "");
                                        servicePr = Double.parseDouble(digits);
                                    }

                                    Objects.requireNonNull(viewModel);
                                    KotlinIntrinsics.checkNotNullParameter(photos, "photos");
                                    // servicePr is assigned in two branches and so is not
                                    // effectively final; this copy lets the lambda capture it.
                                    double service = servicePr;
                                    viewModel.request(true, c -> AddRedisShoppingCartContinuationKt.addRedisShoppingCat(viewModel, wareEvent, goodsEvent, configHolder, num, pr, service, photos, c));
                                }
                            }
                        }
                    }
                }

            }
            break;


            // Merges every chosen pending order into one checkout for the sales cart screen,
            // collecting their goods and ids.
            case 1: {

                PendingOrderListActivity activity = (PendingOrderListActivity) target;
                int INITIAL_VALUE = PendingOrderListActivity.INITIAL_VALUE;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList carItems = new ArrayList();
                CustomersBean bean = new CustomersBean(null, null, null, null, null, null, null);
                ArrayList pendingIds = new ArrayList();

                Long firstClientId = null;
                boolean singleClient = true;

                List items = activity.getAdapter().getItems();
                String clientName = null;
                if (items != null) {

                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {

                        RefreshBean item = (RefreshBean) itemIterator.next();
                        if (item instanceof PendingBean && ((PendingBean) item).getUserChoose()) {

                            PendingBean pending = (PendingBean) item;
                            Long pendingId = pending.getPendingId();
                            // Each id is stored as text, with a null id stored as "0".
                            pendingIds.add(String.valueOf(pendingId == null ? 0 : pendingId));
                            // Client fields, and clientName, which is filled from the remark, are
                            // overwritten on each match, so they end up holding the last chosen
                            // order's values.
                            bean.setId(pending.getClientId());
                            bean.setClientName(pending.getClientName());
                            bean.setPhone(pending.getClientPhoned());
                            clientName = pending.getRemark();
                            List goods = pending.getGoodsVoList();

                            // Null goods lists are skipped, and null entries inside a list are
                            // dropped.
                            if (goods != null) {
                                Iterator goodsIterator = goods.iterator();

                                while (goodsIterator.hasNext()) {
                                    CarItemBean carItem = (CarItemBean) goodsIterator.next();
                                    if (carItem != null) {
                                        carItems.add(carItem);
                                    }
                                }
                            }

                            // The first chosen order's client id becomes the reference; any later
                            // chosen order with a different id clears singleClient, so chosen
                            // orders for clients 7, 7 and 9 end with the single-client toast.
                            if (firstClientId == null) {
                                firstClientId = pending.getClientId();
                            }

                            if (!KotlinIntrinsics.areEqual(firstClientId, pending.getClientId())) {
                                singleClient = false;
                            }
                        }
                    }
                }

                // The empty-goods check runs first, so chosen orders with no goods get that toast
                // even when they span several clients; a null store item skips the start with no
                // message.
                if (carItems.isEmpty()) {
                    activity.showToast("请选择商品");
                } else if (!singleClient) {
                    activity.showToast("只支持单个客户批量结算");
                } else {
                    StoreItemBean storeItem = activity.getStoreItem();
                    if (storeItem != null) {
                        SalesCarActivity.Companion.start(activity, storeItem, carItems, bean, clientName, pendingIds);
                    }

                }

                break;
            }


            // Shows the pay way dialog, building it only on the first click and keeping it in the
            // activity for later clicks.
            case 2: {

                StoreCreditInfoActivity activity = (StoreCreditInfoActivity) target;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                if (activity.payWayDialog == null) {
                    PayWayDialog.Companion dialogCompanion = PayWayDialog.Companion;
                    StoreCreditItemBean creditItem = activity.creditItem;
                    String payerName;
                    // The payer name falls back to empty text when there is no credit item or the
                    // item has no client name.
                    if (creditItem != null) {
                        String name = creditItem.getClientName();
                        if (name != null) {
                            payerName = name;
                        } else {
                            payerName = "";
                        }
                    } else {
                        payerName = "";
                    }

                    activity.payWayDialog = dialogCompanion.newInstance(payerName, 0);
                    DialogFragment dialogFragment = activity.payWayDialog;

                    PayWayDialog payWayDialog = (PayWayDialog) dialogFragment;

                    // The activity itself is registered as the listener that receives the chosen
                    // pay way.
                    payWayDialog.setPayWayListener(activity);
                }

                DialogFragment dialogFragment2 = activity.payWayDialog;

                if (dialogFragment2 != null) {
                    dialogFragment2.show(activity.getSupportFragmentManager(), "PayWayDialog");
                }

                break;
            }


            // Saves the edited store info. A trimmed shop name is required; then the loaded store
            // detail is filled from the form and sent together with the avatar.
            case 3: {

                StoreInfoActivity activity = (StoreInfoActivity) target;
                int DEFAULT_VALUE = StoreInfoActivity.DEFAULT_VALUE;

                StoreInfoBinding binding;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                StoreDetailBean storeDetail = activity.getViewModel().getStoreDetail().getValue();
                String name;
                binding = (StoreInfoBinding) activity.binding;
                AppCompatEditText nameInput;
                Editable nameText;
                CharSequence trimmed;
                // Any missing link among binding, input and text yields a null name; because of
                // trimming, whitespace-only input such as three spaces also counts as empty and
                // shows the toast.
                if (binding != null && (nameInput = binding.nameInput) != null
                        && (nameText = nameInput.getText()) != null
                        && (trimmed = StringsKt.trim((CharSequence) nameText)) != null) {
                    name = trimmed.toString();
                } else {
                    name = null;
                }

                boolean emptyName;
                if (name != null && name.length() != 0) {
                    emptyName = false;
                } else {
                    emptyName = true;
                }

                if (emptyName) {
                    activity.showToast("请输入店铺名称");
                } else if (storeDetail != null) {
                    binding = (StoreInfoBinding) activity.binding;
                    // Fields are copied only when the binding exists, but the request below is
                    // sent either way, with whatever storeDetail already holds.
                    if (binding != null) {
                        storeDetail.setShopName(name);
                        EmployeeBean user = activity.manager;
                        // User name and phone come from the activity's manager and are left
                        // unchanged when it is null.
                        if (user != null) {
                            storeDetail.setUserName(user.getName());
                            storeDetail.setPhone(user.getPhone());
                        }

                        storeDetail.setBazaar(String.valueOf(binding.bazaarText.getText()));
                        // The store type defaults to 1 and is replaced by the id of a chosen unit;
                        // if several are chosen, the last one wins.
                        Integer type = 1;
                        Iterable units = activity.getAdapter().getValue().getItems();

                        if (units != null) {
                            Iterator unitIterator = units.iterator();

                            while (unitIterator.hasNext()) {
                                CommodityUnit unit = (CommodityUnit) unitIterator.next();
                                if (unit.getUserChoose()) {
                                    type = unit.getId();
                                }
                            }
                        }
                        storeDetail.setType(type);

                        SearchResultObject.SearchResultData address = activity.address;
                        // Address and coordinates are updated only when an address is set;
                        // latitude and longitude are stored as decimal strings.
                        if (address != null) {
                            storeDetail.setAddress(address.address);
                            storeDetail.setLatitude(String.valueOf(address.latLng.latitude));
                            storeDetail.setLongitude(String.valueOf(address.latLng.longitude));
                        }
                    }

                    StoreViewModel viewModel = activity.getViewModel();
                    LocalMedia avatar = activity.avatarMedia;

                    Objects.requireNonNull(viewModel);
                    viewModel.request(true, c -> StoreEditContinuationKt.storeEdit(viewModel, avatar, storeDetail, c));
                }

                break;
            }


            // Clears the offline report flag, the counterpart of the PageActionClickListener
            // default branch; the flag is set before updateTabs, so both the redraw and the
            // listener see false.
            case 4: {

                SaleReportTab activity = (SaleReportTab) target;
                int DEFAULT_TAB = SaleReportTab.DEFAULT_TAB;

                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.offlineSelected = false;
                activity.updateTabs();

                SaleReportListener listener = activity.listener;
                if (listener != null) {
                    listener.onSaleReportSelected(activity.offlineSelected);
                }

                break;
            }


            case 5: {

                WareHouseView wareHouseView = (WareHouseView) target;
                // The view passes itself as the argument of its own split request.
                wareHouseView.postSplitRequest(wareHouseView);

                break;
            }


            case 6: {

                RefreshRecyclerView activity = (RefreshRecyclerView) target;

                KotlinIntrinsics.checkNotNullParameter(activity, "$this_run");
                activity.showLoading();

                break;
            }

            // Reached for every code outside 0 to 6; it dispatches a click on the spinner view
            // itself through performClick.
            default: {
                SpinnerView spinnerView = (SpinnerView) target;
                spinnerView.performClick();
            }

        }

    }

}
