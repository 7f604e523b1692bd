/*
 * One listener object serves several callback interfaces, and kind tells each callback which
 * screen or adapter the untyped target is. Letter changes scroll a list to the first row whose
 * index text contains the letter. Tab configuration sets each tab's text from a title array of the
 * target activity. Item clicks mark exactly one CommodityUnit as chosen, value selections are
 * forwarded to the target, and selection events remove a row from an EmployeeAdapter2.
 * onItemClick, onValueSelected and onSelected ignore kind and cast target directly, so the
 * constructor must pair each use with a target of the matching type.
 */
package app.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CommodityUnitAdapter2;
import app.adapter.CustomersListAdapter;
import app.adapter.EmployeeAdapter2;
import app.adapter.PurchaseBillAdapter;
import app.adapter2.BaseListAdapter;
import app.binding.CreditHomeBinding;
import app.binding.SearchListBinding;
import app.adapter.OnItemClickListener;
import app.decoration.SelectionListener;

import com.google.android.material.tabs.TabLayout;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.apis.PurchaseBillVo;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.CustomersListData;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.ui.operation.DataStatisticListActivity;
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditHomeActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseListActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.StoreCustomersFragment;
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordingActivity;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import listener.OnValueSelectedListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;

/**
 *   按 kind 分派到不同目标对象的共享回调
 */
public final class DispatchingListener implements
        OnValueSelectedListener,
        com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        SelectionListener,
        SideIndexBar.OnLetterChangedListener,
        OnItemClickListener {

    /**
     * For onLetterChanged, 5 means a CreditHomeActivity and anything else a
     * StoreCustomersFragment. For onConfigureTab, 2, 3 and 6 pick their own activities and
     * anything else a SaleRecordingActivity.
     */
    public final int kind;
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLetterChanged(String s) {
        switch (kind){
            case 5: {
                CreditHomeActivity activity = (CreditHomeActivity) target;
                CreditHomeBinding binding = (CreditHomeBinding) activity.binding;
                if (binding != null) {
                    RefreshRecyclerView refreshList = binding.refreshRecyclerView;
                    if (refreshList != null) {
                        // Stays -1 when no row matches or the data list is null, and that -1 is
                        // passed to scrollToPosition as it is.
                        int index = -1;
                        int i = 0;
                        PurchaseBillAdapter adapter = activity.getAdapter();
                        java.util.List data = adapter.getDataList();
                        if (data != null) {
                            // i counts every row, so index ends as the position of the first
                            // match. For example, letter "B" with rows indexed "A", "B", "B" gives
                            // 1.
                            for (Object any : data) {
                                int index2 = i + 1;
                                RefreshBean t = (RefreshBean) any;
                                boolean isFind = false;
                                if (t instanceof PurchaseBillVo) {
                                    // The match is a case-sensitive substring test. Rows that are
                                    // not PurchaseBillVo never match but still count as positions.
                                    if (StringsKt.contains(((PurchaseBillVo) t).getIndex(), s, false)) {
                                        isFind = true;
                                    }
                                }
                                if (isFind) {
                                    index = i;
                                    break;
                                } else {
                                    i = index2;
                                }
                            }
                        }
                        // The scroll goes to the found position only; no offset or header
                        // adjustment is applied.
                        refreshList.scrollToPosition(index);
                    }
                }
            }
                break;
            default: {
                StoreCustomersFragment fragment = (StoreCustomersFragment) target;
                SearchListBinding binding = (SearchListBinding) fragment.binding;
                if (binding != null) {
                    RefreshRecyclerView refreshList = binding.refreshList;
                    if (refreshList != null) {
                        // Same search as the kind 5 branch, but over customer rows and their
                        // bigChar text.
                        int index = -1;
                        int i = 0;
                        CustomersListAdapter adapter = fragment.getRefreshAdapter();
                        java.util.List data = adapter.getDataList();
                        if (data != null) {
                            for (Object any : data) {
                                int index2 = i + 1;
                                RefreshBean t = (RefreshBean) any;
                                boolean isFind = false;
                                if (t instanceof CustomersListData) {
                                    String bigChar = ((CustomersListData) t).getBigChar();
                                    // A null bigChar is treated as no match instead of being
                                    // passed to contains.
                                    if (bigChar != null && StringsKt.contains(bigChar, s, false)) {
                                        isFind = true;
                                    }
                                }
                                if (isFind) {
                                    index = i;
                                    break;
                                } else {
                                    i = index2;
                                }
                            }
                        }
                        refreshList.scrollToPosition(index);
                    }
                }
            }
                break;
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab g, int position) {
        switch (kind) {
            case 2: {
                DataStatisticListActivity activity = (DataStatisticListActivity) target;
                String[] str = activity.getTabTitles();
                // position indexes the title array directly, so the array must have at least as
                // many entries as there are tabs, or an ArrayIndexOutOfBoundsException follows.
                g.setText(str[position]);
            }
                break;
            case 3: {
                InComeReportActivity activity = (InComeReportActivity) target;
                String[] str2 = activity.getDayMonthTitles();
                g.setText(str2[position]);
            }
                break;
            // The default label sits before case 6, but a Java switch still matches case 6 first.
            // Only kinds other than 2, 3 and 6 reach SaleRecordingActivity.
            default: {
                SaleRecordingActivity activity = (SaleRecordingActivity) target;
                String[] types = activity.getTypeNames();
                g.setText(types[position]);
            }
                break;
            case 6:  {
                PurchaseListActivity activity = (PurchaseListActivity) target;
                String[] tabTitle = activity.getTabTitles();
                g.setText(tabTitle[position]);
            }
                break;
        }
    }

    @Override
    public void onItemClick(int i) {
        // Single selection: every item's flag is rewritten, and only the one at position i becomes
        // true. For example, i = 2 over four units gives false, false, true, false.
        CommodityUnitAdapter2 t = (CommodityUnitAdapter2) target;

        Iterable<?> items = t.getItems();
        if (items != null) {
            int i2 = 0;
            for (Object item : items) {
                int i3 = i2 + 1;
                ((CommodityUnit) item).setUserChoose(i == i2);
                i2 = i3;
            }
        }
        // A full refresh is used because any row's flag may have changed.
        t.notifyDataSetChanged();
    }

    @Override
    public void onValueSelected(int i, Object obj) {
        // A null target makes this a no-op. obj must be a String, or the cast throws.
        if (target != null) ((OnValueSelectedListener) target).onValueSelected(i, (String) obj);
    }

    @Override
    public void onSelected(int i) {
        EmployeeAdapter2 t = (EmployeeAdapter2) target;
        // The row is removed from the adapter first. The RecyclerView is then told of the removal
        // and of a change from i through the new item count, so later rows rebind with their
        // shifted positions.
        t.removeAt(i, false);
        t.notifyItemRemoved(i);
        t.notifyItemRangeChanged(i, t.getItemCount());
    }
}
