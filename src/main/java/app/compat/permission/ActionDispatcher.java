/*
 * Bundles several unrelated UI callbacks into one listener object. Each interface method casts the
 * stored target to the one type that callback serves. onLetterChanged and onItemClick also branch
 * on kind to pick a screen. A letter change scrolls a supplier or commodity list to the first row
 * whose index contains that letter. Item clicks update unit or employee choices, or open the
 * employee detail or credit info screen. The remaining callbacks select a spinner index, label a
 * tab, remove an employee row or pass keyboard-committed content to a view. Kind and target are
 * fixed at construction, and a target of the wrong type fails with a ClassCastException when the
 * callback fires.
 */
package app.compat.permission;

import android.content.ClipData;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanmetor.appcore.widget.SideIndexBar;
import com.lanmetor.warehouse.dialog.WarehouseSpinnerDialog;
import com.lanmetor.warehouse.entity.CommodityChooseBean;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.EmployeeBean;
import com.lanmetor.warehouse.entity.EmployeeRequestBean;
import com.lanmetor.warehouse.entity.EnterpriseSupplier;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeDetailActivity;
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditInfoActivity;
import com.lanmetor.warehouse.ui.warehouse.purchase.SupplierActivity;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment;
import com.lanmetor.warehouse.ui.warehouse.sidebar.CreditFragment;
import com.lanmetor.warehouse.widget.BottomConfirmView;
import com.lanmetor.warehouse.widget.refresh.RefreshRecyclerView;

import openid.client.KotlinIntrinsics;

import app.adapter.CommodityChooseDelegate;
import app.adapter.EmployeeAdapter2;
import app.adapter.UnitAdapter;
import app.adapter2.BaseListAdapter;
import app.binding.CommodityChooseBinding2;
import app.binding.EmployeeListBinding;
import app.binding.SupplierBinding;
import app.adapter.OnItemClickListener;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import app.decoration.SelectionListener;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import app.delegate.BaseItemDelegate;
import listener.OnValueSelectedListener;
import app.tasks.DispatchRunnable;
import kotlin.text.StringsKt;


import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ActionDispatcher implements InputConnectionCompat.OnCommitContentListener, OnItemClickListener, OnValueSelectedListener,
        TabLayoutMediator.TabConfigurationStrategy, SelectionListener, SideIndexBar.OnLetterChangedListener {

    /**
     * Read only by onLetterChanged (8 or anything else) and onItemClick (2, 7 or anything else).
     * Every other callback ignores it.
     */
    public final int kind;
    /**
     * The object each callback acts on. Its runtime type must match the cast in whichever callback
     * this instance is registered for.
     */
    public final Object target;

    @Override
    public final void onValueSelected(int spinnerCode, Object data) {
        WarehouseSpinnerDialog this$0 = (WarehouseSpinnerDialog) this.target;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setSelectedIndex(spinnerCode);
    }

    @Override
    public final void onLetterChanged(String letter) {
        int i2 = kind;
        // The scroll target. It stays -1 when no row matches and is then passed to
        // scrollToPosition unchanged.
        int i3 = -1;
        switch (i2) {
            case 8: {
                // Supplier screen: searches the adapter's suppliers in list order for the first
                // whose index string contains the letter.
                SupplierActivity this$0 = (SupplierActivity) this.target;
                int i4 = SupplierActivity.DEFAULT;
                KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
                SupplierBinding binding = (SupplierBinding) this$0.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.recyclerView;
                    if (recyclerView != null) {
                        BaseListAdapter adapter = this$0.getAdapter();
                        // Throws if letter is null, before any search is made.
                        KotlinIntrinsics.checkNotNullExpressionValue(letter, "s");
                        Objects.requireNonNull(adapter);
                        Iterable items = adapter.getItems();
                        if (items != null) {
                            // i5 is the running position. The negative check only fires if the
                            // counter wraps past Integer.MAX_VALUE.
                            int i5 = 0;
                            for (Object obj : items) {
                                int i6 = i5 + 1;
                                if (i5 < 0) {
                                    KotlinIntrinsics.throwIndexOverflow();
                                    throw null;
                                }
                                // This is a case-sensitive substring test (ignoreCase is false).
                                // The loop stops at the first hit, so with indexes A, B, B and
                                // letter B the list scrolls to position 1.
                                if (StringsKt.contains(((EnterpriseSupplier) obj).getIndex(), letter, false)) {
                                    i3 = i5;
                                    break;
                                }
                                i5 = i6;
                            }
                        }
                        recyclerView.scrollToPosition(i3);
                    }
                }
                return;
            }
            default: {
                // Commodity chooser: the same first-match search, over the delegate's rows, each
                // cast to CommodityChooseBean.
                CommodityChooseFragment this$02 = (CommodityChooseFragment) this.target;
                int i5 = CommodityChooseFragment.mode;
                KotlinIntrinsics.checkNotNullParameter(this$02, "this$0");
                CommodityChooseBinding2 commodityChooseBinding2 = (CommodityChooseBinding2) this$02.binding;
                if (commodityChooseBinding2 != null) {
                    RefreshRecyclerView refreshRecyclerView = commodityChooseBinding2.refreshView;
                    if (refreshRecyclerView != null) {
                        BaseItemDelegate value = (CommodityChooseDelegate) this$02.refreshAdapter.getValue();
                        KotlinIntrinsics.checkNotNullExpressionValue(letter, "s");
                        Objects.requireNonNull(value);
                        List arrayList = value.getItems();
                        if (arrayList != null) {
                            int i6 = 0;
                            for (Object obj : arrayList) {
                                int i7 = i6 + 1;
                                if (i6 < 0) {
                                    KotlinIntrinsics.throwIndexOverflow();
                                    throw null;
                                }
                                String index = ((CommodityChooseBean) ((RefreshBean) obj)).getIndex();
                                // Here a null index is skipped rather than searched, so such rows
                                // can never be the target.
                                if (index != null && StringsKt.contains(index, letter, false)) {
                                    i3 = i6;
                                    break;
                                }
                                i6 = i7;
                            }
                        }
                        refreshRecyclerView.scrollToPosition(i3);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        OperatingStatementActivity this$0 = (OperatingStatementActivity) this.target;
        KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");
        // The tab position indexes the stat type names directly. That array needs at least as many
        // entries as the mediator creates tabs.
        tab.setText(this$0.getStatTypeNames()[position]);
    }

    @Override
    public final void onItemClick(int position) {
        switch (kind) {
            case 2: {
                // Unit list, single choice: only the clicked position gets userChoose true and
                // every other unit gets false. Clicking position 1 of three units gives false,
                // true, false.
                UnitAdapter this$02 = (UnitAdapter) this.target;
                KotlinIntrinsics.checkNotNullParameter(this$02, "$this_apply");
                Iterable items = this$02.getItems();
                if (items != null) {
                    int i4 = 0;
                    for (Object obj : items) {
                        int i6 = i4 + 1;
                        if (i4 < 0) {
                            KotlinIntrinsics.throwIndexOverflow();
                            throw null;
                        }
                        ((CommodityUnit) obj).setUserChoose(position == i4);
                        i4 = i6;
                    }
                }
                // Any row may have changed, so the whole list is rebound rather than single items.
                this$02.notifyDataSetChanged();
                return;
            }
            case 7: {
                // Employee list: the outcome depends on whether the activity's request asks for
                // choosing.
                EmployeeListActivity this$04 = (EmployeeListActivity) this.target;
                KotlinIntrinsics.checkNotNullParameter(this$04, "this$0");
                EmployeeRequestBean request = this$04.request;
                if (request != null && request.getNeedChoose()) {
                    // autoLoad starts true and is cleared when the loop finds any employee still
                    // chosen. It therefore ends true only when nothing is selected.
                    this$04.autoLoad = true;
                    List arrayList2 = this$04.getAdapter().getItems();
                    if (arrayList2 != null) {
                        int i7 = 0;
                        for (Object obj2 : arrayList2) {
                            int i10 = i7 + 1;
                            if (i7 < 0) {
                                KotlinIntrinsics.throwIndexOverflow();
                                throw null;
                            }
                            RefreshBean refreshBean = (RefreshBean) obj2;
                            if (refreshBean instanceof EmployeeBean) {
                                EmployeeRequestBean request1 = this$04.request;
                                boolean singleChoose = request1 != null && request1.getSingleChoose();
                                // In single-choice mode every employee except the clicked one is
                                // unselected. The clicked row's own flag is left as it is.
                                if (singleChoose && position != i7) {
                                    EmployeeBean employeeBean = (EmployeeBean) refreshBean;
                                    if (employeeBean.getUserChoose()) {
                                        employeeBean.setUserChoose(false);
                                    }
                                }
                                if (((EmployeeBean) refreshBean).getUserChoose()) {
                                    this$04.autoLoad = false;
                                }
                            }
                            i7 = i10;
                        }
                    }
                    EmployeeListBinding employeeListBinding = (EmployeeListBinding) this$04.binding;
                    if (employeeListBinding != null) {
                        View view = employeeListBinding.contentView;
                        if (view != null) {
                            // Posts a DispatchRunnable with code 3 to the content view's queue, so
                            // it runs after this click handling returns.
                            view.post(new DispatchRunnable(this$04, 3));
                        }
                    }
                    EmployeeListBinding employeeListBinding2 = (EmployeeListBinding) this$04.binding;
                    if (employeeListBinding2 != null) {
                        BottomConfirmView bottomConfirmView = employeeListBinding2.bottomConfirm;
                        if (bottomConfirmView != null) {
                            // The confirm button shows one of two string resources, picked by the
                            // final autoLoad value.
                            bottomConfirmView.setConfirmText(this$04.getString(this$04.autoLoad ? 2131820764 : 2131820807));
                        }
                    }
                } else {
                    // Without choosing, a null request makes the click do nothing. Otherwise the
                    // clicked employee's staff id, identity id, job names and types are copied
                    // into the activity's own request, which is then sent to the detail screen.
                    EmployeeRequestBean request1 = this$04.request;
                    if (request1 != null) {
                        List arrayList3 = this$04.getAdapter().getItems();
                        if (arrayList3 != null) {
                            // get(position) throws if the position is outside the list. A row that
                            // is not an EmployeeBean leaves the request unchanged, but the detail
                            // screen still opens.
                            RefreshBean refreshBean2 = (RefreshBean) arrayList3.get(position);
                            if (refreshBean2 != null && refreshBean2 instanceof EmployeeBean) {
                                EmployeeBean employeeBean = (EmployeeBean) refreshBean2;
                                request1.setStaffId(employeeBean.getStaffId());
                                request1.setIdentityId(employeeBean.getIdentityId());
                                request1.setJob(employeeBean.getTypeNames());
                                request1.setTypes(employeeBean.getTypes());
                            }
                        }
                        Intent intent = new Intent(this$04, EmployeeDetailActivity.class);
                        intent.putExtra("key_extra", request1);
                        this$04.startActivity(intent);
                    }
                }
                return;
            }
            default: {
                // Any other kind: the credit fragment opens the credit info screen and ignores the
                // position.
                Fragment this$03 = (CreditFragment) this.target;
                KotlinIntrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.startActivity(new Intent(this$03.requireContext(), CreditInfoActivity.class));
                return;
            }
        }
    }

    @Override
    public final void onSelected(int position) {
        EmployeeAdapter2 this$0 = (EmployeeAdapter2) this.target;
        KotlinIntrinsics.checkNotNullParameter(this$0, "$this_apply");
        // After the removal, the adapter is told the row is gone. It then rebinds from position
        // onward, using the count after removal as the range size.
        this$0.removeAt(position, false);
        this$0.notifyItemRemoved(position);
        this$0.notifyItemRangeChanged(position, this$0.getItemCount());
    }

    /**
     * Returns true only when ViewCompat.performReceiveContent returns null (all content consumed).
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        // The target must be the view that receives the committed content.
        View view = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean z = false;
        // On API 25 and above with flag 1 (INPUT_CONTENT_GRANT_READ_URI_PERMISSION), read access
        // to the URI is requested first. If that request throws, false is returned and nothing is
        // delivered.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return z;
            }
            // The caller's bundle is copied, not changed, and the platform InputContentInfo is
            // added under the AndroidX extra key. On older APIs or without the flag, the bundle
            // passes through as given, possibly null.
            InputContentInfo info = (InputContentInfo) contentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // The content URI becomes the single item of a ClipData that carries the input's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the builder picks its API-level
        // implementation itself.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part of the payload the view did not consume.
        if (ViewCompat.performReceiveContent(view, builder.build()) == null) {
            z = true;
        }
        return z;
    }

    public ActionDispatcher(Object target, int kind) {
        // Both values are stored without checks, so a mismatched pair only fails once a callback
        // runs.
        this.kind = kind;
        this.target = target;
    }
}
