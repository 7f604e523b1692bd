/*
 * Handles a checkbox toggle for one of two row types, picked by kind. Kind 0 stores the new state
 * on a goods item and asks the GoodsAdapter's selection listener to reset. Any other kind treats
 * item as a SpecificationAdapter and owner as the toggled Specification. It keeps the specs that
 * share a first unit group in step with that group's id -1 entry, then reports to the adapter's
 * check listener whether every id -1 entry is checked. This work runs only while the adapter's
 * showDivider flag is false, and the handler sets the flag to true afterwards.
 */
package app.adapter;

import android.widget.CompoundButton;

import com.lanmetor.warehouse.entity.GoodsItemBean;
import com.lanmetor.warehouse.entity.RefreshBean;
import com.lanmetor.warehouse.entity.Specification;

import java.util.Objects;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * For kind 0, item is a GoodsItemBean and owner its GoodsAdapter; otherwise item is the
     * SpecificationAdapter and owner the Specification whose box changed, so a mismatch throws
     * ClassCastException at the casts below.
     */
    public final Object item;
    public final Object owner;
    public final int kind;

    public CheckChangeListener(Object item, Object owner, int kind) {
        this.kind = kind;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only 0 selects the goods path; every other value, including negatives, takes the
        // specification path.
        switch(kind){
            case 0:{
                RefreshBean entity = (RefreshBean) item;
                GoodsAdapter owner = (GoodsAdapter) this.owner;
                ((GoodsItemBean) entity).setUserChoose(isChecked);
                SelectionListener listener = owner.getSelectionListener();
                if (listener != null) {
                    listener.onReset();
                }
            } break;
            default:{
                SpecificationAdapter adapter = (SpecificationAdapter) item;
                Specification spec = (Specification) owner;
                // Nothing happens, not even the listener call, once showDivider is true, and this
                // branch sets it to true further down.
                if (!adapter.getShowDivider()) {
                    Integer id = spec.getId();
                    if (id != null && id == -1) {
                        // id -1 marks the group entry: apply the state to every spec of its unit group
                        Iterable<Specification> items = adapter.getItems();
                        if (items != null) {
                            for (Specification o : items) {
                                if (Objects.equals(spec.getFirstUnitGroup(),
                                        o.getFirstUnitGroup())) {
                                    o.setUserChoose(isChecked);
                                }
                            }
                        }
                    } else {
                        spec.setUserChoose(isChecked);
                        // isAllChecked is ANDed over the non-group specs of the toggled spec's
                        // unit group; with A checked and B unchecked it ends false, so the group
                        // entry is unchecked, and once both are checked the entry becomes checked.
                        boolean isAllChecked = true;
                        Specification giftBig = null;
                        Iterable<Specification> items = adapter.getItems();
                        if (items != null) {
                            for (Specification o : items) {
                                if (Objects.equals(spec.getFirstUnitGroup(),
                                        o.getFirstUnitGroup())) {
                                    id = o.getId();
                                    if (id != null && id == -1) {
                                        giftBig = o;
                                    } else {
                                        boolean userChoose = o.getUserChoose();
                                        isAllChecked = isAllChecked && userChoose;
                                    }
                                }
                            }
                        }
                        // If no id -1 entry shares the unit group, only the toggled spec changes.
                        if (giftBig != null) {
                            giftBig.setUserChoose(isAllChecked);
                        }
                    }
                    adapter.setShowDivider(true);
                    adapter.notifyDataSetChanged();
                    Iterable<Specification> items = adapter.getItems();
                    // This pass looks only at id -1 entries across the whole list, in every group;
                    // a list with no such entries, or a null list, reports true.
                    boolean isAllChecked = true;
                    if (items != null) {
                        for (Specification o : items) {
                            id = o.getId();
                            if (id != null && id == -1) {
                                if (!o.getUserChoose()) {
                                    isAllChecked = false;
                                }
                            }
                        }
                    }
                    CheckListener listener = adapter.getCheckListener();
                    if (listener != null) {
                        listener.onChecked(isAllChecked);
                    }
                }
            }
        }
    }
}
