/*
 * Dispatches a click, picked by kind, to the owner captured with its position. Kinds 0, 4 and 5
 * call onSelected of the decoration SelectionListener on a CommodityTypeAdapter, CarItemAdapter or
 * EmployeeAdapter2. Kind 1 calls onSelect of the adapter-package SelectionListener on a
 * GoodsAdapter. Kind 2 redraws a PaymentRecordAdapter row before calling its click listener, and
 * kind 3 gathers a pending order's data and opens SalesCarActivity. Other kinds select the entry
 * at position in a HomeNavigationView.
 */
package app.adapter;

import android.view.View;

import com.lanmetor.warehouse.entity.CarItemBean;
import com.lanmetor.warehouse.entity.CustomersBean;
import com.lanmetor.warehouse.entity.PendingBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.warehouse.store.PendingOrderListActivity;
import com.lanmetor.warehouse.ui.warehouse.store.SalesCarActivity;
import com.lanmetor.warehouse.widget.HomeNavigationView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.OnItemClickListener;
import app.decoration.SelectionListener;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The runtime type must match kind, since each case casts it directly and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int position;

    public ItemClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:{
                CommodityTypeAdapter adapter = (CommodityTypeAdapter) target;
                int position = this.position;
                SelectionListener listener = adapter.getSelectionListener();
                if (listener != null) {
                    listener.onSelected(position);
                }
            } break;
            case 1:{
                GoodsAdapter adapter = (GoodsAdapter) target;
                int position = this.position;
                // Written out in full because the imported decoration SelectionListener has the
                // same simple name; this one has onSelect rather than onSelected.
                app.adapter.SelectionListener listener = adapter.getSelectionListener();
                if (listener != null) {
                    listener.onSelect(position);
                }
            } break;
            case 2:{
                PaymentRecordAdapter adapter = (PaymentRecordAdapter) target;
                int position = this.position;
                adapter.notifyItemChanged(position);
                OnItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 3:{
                PendingItemDelegate delegate = (PendingItemDelegate) target;
                int position = this.position;
                PendingActionListener listener = delegate.getPendingListener();
                if (listener != null) {
                    // The order list is read from the listener's source delegate, not from the
                    // clicked delegate, and the screen is started from the listener's target
                    // activity.
                    PendingItemDelegate item = (PendingItemDelegate) listener.source;
                    PendingOrderListActivity activity = (PendingOrderListActivity) listener.target;
                    List<?> items = item.getItems();
                    // A null list skips everything. Otherwise the element at position must be a
                    // RefreshBean, and List.get throws if position is out of range.
                    RefreshBean refreshBean = items == null ? null : (RefreshBean) items.get(position);
                    if (refreshBean != null) {
                        CustomersBean customer = new CustomersBean();
                        ArrayList<CarItemBean> carItems = new ArrayList<>();
                        ArrayList<String> pendingIds = new ArrayList<>();
                        String remark = null;
                        // 挂单
                        if (refreshBean instanceof PendingBean) {
                            PendingBean pendingBean = (PendingBean) refreshBean;
                            Long pendingId = pendingBean.getPendingId();
                            // A null pending id is sent as "0", so the list always holds exactly
                            // one id for a pending order.
                            pendingIds.add(String.valueOf(pendingId == null ? 0 : pendingId));
                            customer.setId(pendingBean.getClientId());
                            customer.setClientName(pendingBean.getClientName());
                            customer.setPhone(pendingBean.getClientPhoned());
                            remark = pendingBean.getRemark();

                            // Null entries are dropped, so carItems holds only real items; the
                            // cast assumes the goods list holds CarItemBean values.
                            Iterable<CarItemBean> goodsVoList = (Iterable<CarItemBean>) pendingBean.getGoodsVoList();
                            if (goodsVoList != null) {
                                for (CarItemBean o : goodsVoList) {
                                    if (o == null) {
                                        continue;
                                    }
                                    carItems.add(o);
                                }
                            }
                        }
                        // A RefreshBean that is not a PendingBean still starts the screen, with a
                        // blank customer, an empty cart, a null remark and no ids; with no store
                        // item, nothing starts at all.
                        StoreItemBean it = activity.getStoreItem();
                        if (it != null) {
                            SalesCarActivity.Companion.start(activity, it, carItems, customer, remark, pendingIds);
                        }
                    }
                }
            } break;
            case 4:{
                CarItemAdapter adapter = (CarItemAdapter) target;
                int position = this.position;
                SelectionListener callback = adapter.getCallback();
                if (callback != null) {
                    callback.onSelected(position);
                }
            } break;
            case 5:{
                EmployeeAdapter2 adapter = (EmployeeAdapter2) target;
                int position = this.position;
                SelectionListener listener = adapter.getSelectionListener();
                if (listener != null) {
                    listener.onSelected(position);
                }
            } break;
            default:{
                HomeNavigationView view = (HomeNavigationView) target;
                int position = this.position;
                view.select(position);
            }
        }
    }
}
