/*
 * Turns a checkbox toggle into a screen action picked by kind. Kinds 0 and any value above 2 copy
 * the checked state onto every list row and then refresh that list. Kind 1 hands the state to the
 * fragment's all-checked setter. Kind 2 opens a web page only when the box becomes checked. The
 * target is cast to the type of the chosen branch, so kind and target must match.
 */
package app.callback;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lanmetor.warehouse.dialog.FruitUnitDialog;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.Specification;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.commodity.CommodityFragment;
import com.lanmetor.warehouse.ui.mine.HtmlActivity;
import com.lanmetor.warehouse.ui.mine.LoginFragment;
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity;

import openid.client.KotlinIntrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (kind) {
            case 0:
                FruitUnitDialog fruitUnitDialog = (FruitUnitDialog) target;
                KotlinIntrinsics.checkNotNullParameter(fruitUnitDialog, "this$0");
                // The divider is switched on for both checking and unchecking.
                fruitUnitDialog.getAdapter().setShowDivider(true);
                Iterable iterable = fruitUnitDialog.getAdapter().getItems();
                if (iterable != null) {
                    // Every specification takes the same checked state, so one toggle selects or
                    // clears them all.
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        ((Specification) it.next()).setUserChoose(z);
                    }
                }
                fruitUnitDialog.getAdapter().notifyDataSetChanged();
                return;
            case 1:
                CommodityFragment commodityFragment = (CommodityFragment) target;
                int i = CommodityFragment.START_PAGE;
                KotlinIntrinsics.checkNotNullParameter(commodityFragment, "this$0");
                commodityFragment.setAllChecked(z);
                return;
            case 2:
                Fragment loginFragment = (LoginFragment) target;
                int i2 = LoginFragment.DEFAULT_FLAG6;
                KotlinIntrinsics.checkNotNullParameter(loginFragment, "this$0");
                // Only checking opens the page; unchecking leaves the screen as it is.
                if (z) {
                    Context requireContext = loginFragment.requireContext();
                    KotlinIntrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    HtmlActivity.Companion.start(requireContext, "https://app.example/privacy.html", true);
                    return;
                }
                return;
            // Any kind other than 0 to 2 lands here.
            default:
                ChooseWareActivity chooseWareActivity = (ChooseWareActivity) target;
                KotlinIntrinsics.checkNotNullParameter(chooseWareActivity, "this$0");
                List arrayList = chooseWareActivity.getPickerAdapter().getDataList();
                if (arrayList != null) {
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        RefreshBean refreshBean = (RefreshBean) it2.next();
                        // Only store item rows take the flag; rows of other types keep their
                        // state.
                        if (refreshBean instanceof StoreItemBean) {
                            ((StoreItemBean) refreshBean).setUserChoose(z);
                        }
                    }
                }
                // Runs even when the data list is null, so the adapter is always redrawn after a
                // toggle.
                chooseWareActivity.getPickerAdapter().notifyDataSetChanged();
                return;
        }
    }

    /**
     * The kind picks the branch and the target is cast to that branch's type when the box toggles.
     */
    public CheckedChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
