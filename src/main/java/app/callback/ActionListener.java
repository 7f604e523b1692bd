/*
 * Routes several UI callbacks, including list clicks, tab titles, index-letter changes, row
 * removal, a picker value and an activity result, into the screens, dialogs and adapters they
 * belong to. Each instance holds a kind code and a target object. Whichever callback fires casts
 * the target to the one type that callback serves and calls into it. Only onItemClick and
 * onConfigureTab read kind to choose a branch. Most branches end by notifying an adapter or
 * scrolling a list so the screen shows the new state.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.dialog.DateWeekDialog;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.PhotoPickerBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.StoreCreditItemBean;
import com.lanmetor.warehouse.ui.MainActivity;
import com.lanmetor.warehouse.ui.operation.CostSettingActivity;
import com.lanmetor.warehouse.ui.report.income.InComeTabActivity;
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportActivity;
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTabActivity;
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderActivity;
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity;
import com.lanmetor.warehouse.widget.PhotoPickerRecyclerView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import openid.client.KotlinIntrinsics;

import app.adapter.StoreCreditGroupAdapter;
import app.adapter.UnitAdapter;
import app.adapter.EmployeeAdapter2;
import app.delegate.BaseItemDelegate;
import app.adapter2.BaseListAdapter;
import app.binding.ActivityStoreCreditHomeBinding;
import app.decoration.SelectionListener;
import engine.ImageEngineProvider;
import app.adapter.OnItemClickListener;
import listener.OnValueSelectedListener;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class ActionListener implements OnValueSelectedListener, OnItemClickListener, ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy, SelectionListener, SideIndexBar.OnLetterChangedListener {
    /**
     * Picks the branch in onItemClick (1 for unit rows, any other value for the photo grid) and in
     * onConfigureTab (3 to 6, any other value for inbound orders); the other callbacks never read
     * it.
     */
    public final int kind;
    /**
     * Every callback casts this to its own expected type, so the kind and target given to the
     * constructor must match the callback that will fire, or the cast throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = (MainActivity) target;
        Boolean bool = (Boolean) result;
        KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
        // installApk2 runs after every result; the Boolean's value does not change what happens.
        activity.installApk2();
    }

    @Override
    public final void onItemClick(int i) {
        switch (kind) {
            case 1:
                UnitAdapter unitAdapter = (UnitAdapter) target;
                KotlinIntrinsics.checkNotNullParameter(unitAdapter, "$this_apply");
                // Single selection: only the clicked position ends up chosen and every other unit
                // is cleared; with three units and a click on 1 the flags become false, true,
                // false, and an out-of-range click clears them all.
                Iterable iterable = unitAdapter.getItems();
                if (iterable != null) {
                    int i2 = 0;
                    for (Object obj : iterable) {
                        int i3 = i2 + 1;
                        // The counter goes negative only if it overflows past Integer.MAX_VALUE
                        // elements, and then the loop throws rather than report wrong positions.
                        if (i2 < 0) {
                            KotlinIntrinsics.throwIndexOverflow();
                            throw null;
                        }
                        ((CommodityUnit) obj).setUserChoose(i == i2);
                        i2 = i3;
                    }
                }
                // A full refresh is used because the chosen flag may change on any row, not just
                // the clicked one.
                unitAdapter.notifyDataSetChanged();
                return;
            default:
                PhotoPickerRecyclerView photoPickerRecyclerView = (PhotoPickerRecyclerView) target;
                KotlinIntrinsics.checkNotNullParameter(photoPickerRecyclerView, "this$0");
                // Tapping the add placeholder opens the picker instead of a preview.
                if (photoPickerRecyclerView.getPhotos().get(i).isAdd()) {
                    PhotoPickerRecyclerView.Companion.openPicker(photoPickerRecyclerView);
                    return;
                }
                // The preview list collects the media of each non-placeholder entry in order and
                // skips entries whose LocalMedia is null.
                ArrayList<LocalMedia> arrayList = new ArrayList<>();
                Iterator<PhotoPickerBean> it = photoPickerRecyclerView.getPhotos().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // The preview opens full screen at position i only when at least one real
                        // media item was found; if none was found, the tap does nothing.
                        if (!arrayList.isEmpty()) {
                            PictureSelector.create(photoPickerRecyclerView.getContext()).openPreview().setImageEngine(ImageEngineProvider.Holder.INSTANCE).isPreviewFullScreenMode(true).startActivityPreview(i, false, arrayList);
                            return;
                        }
                        return;
                    }
                    PhotoPickerBean photoPickerBean = (PhotoPickerBean) it.next();
                    if (!photoPickerBean.isAdd()) {
                        LocalMedia localMedia = photoPickerBean.getLocalMedia();
                        if (localMedia == null) {
                        } else {
                            arrayList.add(localMedia);
                        }
                    }
                }
        }
    }

    @Override
    public final void onLetterChanged(String str) {
        RefreshRecyclerView refreshRecyclerView;
        StoreCreditHomeActivity storeCreditHomeActivity = (StoreCreditHomeActivity) target;
        KotlinIntrinsics.checkNotNullParameter(storeCreditHomeActivity, "this$0");
        ActivityStoreCreditHomeBinding n = (ActivityStoreCreditHomeBinding) storeCreditHomeActivity.binding;
        // When the binding or its list is not available yet, the letter change is ignored.
        if (n == null || (refreshRecyclerView = n.refreshList) == null) {
            return;
        }
        BaseItemDelegate storeCreditGroupAdapter = storeCreditHomeActivity.getAdapter();
        KotlinIntrinsics.checkNotNullExpressionValue(str, "s");
        Objects.requireNonNull(storeCreditGroupAdapter);
        java.util.List arrayList = storeCreditGroupAdapter.getDataList();
        // Position of the first credit item whose initial matches the letter, or -1
        int i = -1;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i3 = i2 + 1;
                if (i2 < 0) {
                    KotlinIntrinsics.throwIndexOverflow();
                    throw null;
                }
                RefreshBean refreshBean = (RefreshBean) next;
                // Only credit item rows are tested, but rows of other types still advance the
                // position. For example, with rows [other, item "A", item "B"] and the letter "B",
                // the result is 2.
                if (refreshBean instanceof StoreCreditItemBean) {
                    String bigChar = ((StoreCreditItemBean) refreshBean).getBigChar();
                    // The third argument false makes the match case-sensitive, and the letter may
                    // appear anywhere in bigChar, not only at its start.
                    if (bigChar != null && StringsKt.contains(bigChar, str, false)) {
                        i = i2;
                        break;
                    }
                }
                i2 = i3;
            }
        }
        refreshRecyclerView.scrollToPosition(i);
    }

    @Override
    public final void onSelected(int i) {
        EmployeeAdapter2 employeeAdapter2 = (EmployeeAdapter2) target;
        KotlinIntrinsics.checkNotNullParameter(employeeAdapter2, "$this_apply");
        employeeAdapter2.removeAt(i, false);
        // notifyItemRemoved animates the deleted row. The range update that follows rebinds rows
        // from i to the new end so the rows below pick up their shifted positions. The count is
        // read after the removal.
        employeeAdapter2.notifyItemRemoved(i);
        employeeAdapter2.notifyItemRangeChanged(i, employeeAdapter2.getItemCount());
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (kind) {
            case 3:
                CostSettingActivity costSettingActivity = (CostSettingActivity) target;
                KotlinIntrinsics.checkNotNullParameter(costSettingActivity, "this$0");
                // Titles are indexed by tab position, so the array needs at least as many entries
                // as there are tabs, or ArrayIndexOutOfBoundsException is thrown.
                tab.setText(costSettingActivity.getTitles()[i]);
                return;
            case 4:
                InComeTabActivity inComeTabActivity = (InComeTabActivity) target;
                KotlinIntrinsics.checkNotNullParameter(inComeTabActivity, "this$0");
                tab.setText(inComeTabActivity.getTitles()[i]);
                return;
            case 5:
                PurchaseReportActivity purchaseReportActivity = (PurchaseReportActivity) target;
                KotlinIntrinsics.checkNotNullParameter(purchaseReportActivity, "this$0");
                tab.setText(purchaseReportActivity.getTitles()[i]);
                return;
            case 6:
                PurchaseReportTabActivity purchaseReportTabActivity = (PurchaseReportTabActivity) target;
                KotlinIntrinsics.checkNotNullParameter(purchaseReportTabActivity, "this$0");
                tab.setText(purchaseReportTabActivity.getTitles()[i]);
                return;
            // Any kind outside 3 to 6 lands here and labels inbound order tabs.
            default:
                InboundOrderActivity inboundOrderActivity = (InboundOrderActivity) target;
                KotlinIntrinsics.checkNotNullParameter(inboundOrderActivity, "this$0");
                tab.setText(inboundOrderActivity.getTitles()[i]);
                return;
        }
    }

    @Override
    public final void onValueSelected(int i, Object obj) {
        DateWeekDialog dateWeekDialog = (DateWeekDialog) target;
        int i2 = DateWeekDialog.DEFAULT_INDEX;
        KotlinIntrinsics.checkNotNullParameter(dateWeekDialog, "this$0");
        // Only the position is forwarded; the selected value object is not used.
        dateWeekDialog.setSelectedIndex(i);
    }

    /**
     * The kind is stored before the target; the pairing rule is described on the fields.
     */
    public ActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
