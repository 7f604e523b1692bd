/*
 * Handles clicks from several commodity, payment, tag, gender and date views through one listener.
 * The kind value picks a switch branch, and that branch casts owner and target to the two objects
 * it needs. Most branches make small view changes or pass a value on to a presenter, listener or
 * EventBus event. Kind 2 checks the commodity form, builds request maps for each sale way and
 * works out which specification ids were removed before it starts the view model request. Any
 * other kind opens a date dialog chosen by the selector's dateMode. A kind that does not match the
 * object types causes a ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;

import app.binding.CommodityChooseBinding;
import app.binding.CommodityListBinding;
import app.binding.FormatBinding;
import app.binding.LinearRadioBinding;
import app.binding.TagViewBinding;
import app.binding.ViewTextPairBinding;
import app.viewmodel.AddGoodsContinuationKt;
import app.viewmodel.GoodsViewModel;
import app.warehouse.model.CheckRemoveEvent;
import app.warehouse.model.TagHolder;
import kotlin.collections.CollectionsKt;
import listeners.TagListener;
import org.greenrobot.eventbus.EventBus;
import utils.DayCompareKt;

import com.lanmetor.warehouse.dialog.DateDetailDialog;
import com.lanmetor.warehouse.dialog.DateSelectorDialog;
import com.lanmetor.warehouse.dialog.DateYearDialog;
import com.lanmetor.warehouse.dialog.PaymentDialog;
import com.lanmetor.warehouse.entity.CommodityUnit;
import com.lanmetor.warehouse.entity.GoodsDetailBean;
import com.lanmetor.warehouse.entity.GoodsUnitBean;
import com.lanmetor.warehouse.entity.Specification;
import com.lanmetor.warehouse.entity.StoreItemBean;
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity;
import com.lanmetor.warehouse.ui.commodity.CommodityListActivity;
import com.lanmetor.warehouse.ui.commodity.list.FormatItemView;
import com.lanmetor.warehouse.ui.commodity.list.SaleWayItemView;
import com.lanmetor.warehouse.ui.commodity.list.SaleWayView;
import com.lanmetor.warehouse.widget.SexSelectedView;
import com.lanmetor.warehouse.widget.time.TimeSelectorView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * One listener class serves many views. The constructor arguments must match the branch picked by
 * kind, because onClick casts owner and target without any check.
 */
public final class ClickDispatcher implements View.OnClickListener {

    // Selects which click handler runs; owner and target hold the values it captured.
    public final int kind;
    /**
     * owner is the first captured object: a binding, activity, view or Context, depending on kind.
     */
    public final Object owner;
    public final Object target;

    /**
     * Stores the references as given. Changes made to those objects later are seen when the click
     * happens.
     */
    public ClickDispatcher(Object owner, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 5 have their own branches. Every other value, negative ones included, falls
        // through to the date-selector default.
        switch (kind) {
            case 0: {
                LinearRadioBinding binding = (LinearRadioBinding) owner;
                PaymentDialog dialog = (PaymentDialog) target;
                PaymentDialog.Companion companion = PaymentDialog.Companion;
                // Passes on the radio button's checked state as it is when clicked. When the
                // dialog has no presenter, the click has no effect.
                boolean isChecked = binding.radioButton.isChecked();
                BooleanCallback checkedCallback = dialog.getPresenter();
                if (checkedCallback != null) {
                    checkedCallback.onToggled(isChecked);
                }
                return;
            }
            case 1: {
                ChooseCommodityTypeActivity activity = (ChooseCommodityTypeActivity) owner;
                CommodityChooseBinding binding = (CommodityChooseBinding) target;
                // In key mode the activity switches itself into add-sale mode and refreshes.
                // Otherwise the tree view is made VISIBLE and the add-sale container is set to
                // GONE, which removes it from layout.
                if (activity.isFromKey()) {
                    activity.refreshVisibility();
                    activity.setAddSaleMode(true);
                    activity.updateTitle();
                } else {
                    View treeView = binding.treeView;
                    treeView.setVisibility(0);
                    View addSaleContainer = binding.addSaleContainer;
                    addSaleContainer.setVisibility(8);
                }
                return;
            }
            case 2: {
                CommodityListActivity activity = (CommodityListActivity) owner;
                CommodityListBinding binding = (CommodityListBinding) target;
                // When firstLaunch is true, this click checks and submits the form. When it is
                // false, the click either refuses with a toast or switches the activity back to
                // firstLaunch.
                if (activity.firstLaunch) {
                    CommodityListBinding activityBinding = (CommodityListBinding) activity.binding;
                    String goodsName;
                    AppCompatEditText searchEdit;
                    Editable text;
                    // A null binding, search field or text leaves goodsName null. The next check
                    // treats a null name the same as an empty one.
                    if (activityBinding != null && (searchEdit = activityBinding.searchEdit) != null
                            && (text = searchEdit.getText()) != null) {
                        goodsName = text.toString();
                    } else {
                        goodsName = null;
                    }
                    // Checks run in a fixed order: name, category, sale ways, then warehouse. The
                    // first failure stops the submit, so later checks are never reached.
                    if ((goodsName == null || goodsName.length() == 0 ? 1 : 0) != 0) {
                        activity.showToast("请输入商品名称");
                    } else {
                        ArrayList typeChildren = activity.getSelectedTypeChildren();
                        // A null or empty category selection stops the submit with a toast.
                        if ((typeChildren == null || typeChildren.isEmpty() ? 1 : 0) != 0) {
                            activity.showToast("请选择所属类目");
                        } else {
                            // Ids of the specifications still shown in the form
                            CommodityListBinding listBinding = (CommodityListBinding) activity.binding;
                            ArrayList keptIds;
                            SaleWayView saleWayView;
                            // Only format views that carry an old id add to keptIds, so the list
                            // holds ids of specifications loaded from existing goods. When the
                            // sale-way view is missing, keptIds stays null, and later no id is
                            // counted as removed.
                            if (listBinding != null && (saleWayView = listBinding.saleWayView) != null) {
                                keptIds = new ArrayList<>();
                                for (SaleWayItemView itemView : (Collection<SaleWayItemView>) saleWayView.saleWays.values()) {
                                    ArrayList itemIds = new ArrayList<>();
                                    Iterator iterator = itemView.formatViews.values().iterator();
                                    while (iterator.hasNext()) {
                                        Number oldId = ((FormatItemView) iterator.next()).getOldId();
                                        if (oldId == null) {
                                            continue;
                                        }
                                        itemIds.add(Integer.valueOf(oldId.intValue()));
                                    }
                                    keptIds.addAll(itemIds);
                                }
                            } else {
                                keptIds = null;
                            }
                            // Request parameters for each sale way; null when a field is missing
                            CommodityListBinding paramBinding = (CommodityListBinding) activity.binding;
                            ArrayList<Object> saleParams;
                            // saleParams survives this labelled block only when the iterator runs
                            // out and break collectSales jumps past the null assignment. A plain
                            // break after a failed check leaves the while loop and lands on that
                            // null assignment instead.
                            collectSales:
                            {
                                SaleWayView paramView;
                                if (paramBinding != null && (paramView = paramBinding.saleWayView) != null) {
                                    // An empty saleWays map also gives null, but with no toast, so
                                    // the submit stops silently.
                                    if (!paramView.saleWays.isEmpty()) {
                                        saleParams = new ArrayList<>();
                                        Iterator iterator = paramView.saleWays.values().iterator();
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                break collectSales;
                                            }
                                            SaleWayItemView itemView = (SaleWayItemView) iterator.next();
                                            ArrayMap<String, Object> saleParam = new ArrayMap<>();
                                            List<CommodityUnit> selectedUnit = itemView.getSelectedUnit();
                                            // One sale way without a selected unit cancels
                                            // collection for every sale way.
                                            if ((selectedUnit == null || selectedUnit.isEmpty() ? 1 : 0) != 0) {
                                                Context context = paramView.getContext();
                                                Toast.makeText(context, "请选择单位", 0).show();
                                                break;
                                            }
                                            // firstUnit comes from the first selected unit.
                                            // secondUnit is added only when two or more units are
                                            // selected, taken from the last one, and null names
                                            // become empty strings. For example, units box and
                                            // piece give firstUnit box and secondUnit piece, while
                                            // a single unit gives only firstUnit.
                                            String unitName = CollectionsKt.first(selectedUnit).getUnitName();
                                            String secondUnitName = "";
                                            if (unitName == null) {
                                                unitName = "";
                                            }
                                            saleParam.put("firstUnit", unitName);
                                            if (selectedUnit.size() > 1) {
                                                String lastUnitName = CollectionsKt.last(selectedUnit).getUnitName();
                                                if (lastUnitName != null) {
                                                    secondUnitName = lastUnitName;
                                                }
                                                saleParam.put("secondUnit", secondUnitName);
                                            }
                                            ArrayList specParams;
                                            // This block follows the same pattern as collectSales.
                                            // specParams is kept only when every format view
                                            // passes. An empty formatViews map, a blank name or a
                                            // missing second number leaves it null.
                                            collectSpecs:
                                            {
                                                if (!itemView.formatViews.isEmpty()) {
                                                    specParams = new ArrayList<>();
                                                    Iterator formatIterator = itemView.formatViews.values().iterator();
                                                    while (true) {
                                                        if (!formatIterator.hasNext()) {
                                                            break collectSpecs;
                                                        }
                                                        FormatItemView formatView = (FormatItemView) formatIterator.next();
                                                        ArrayMap<String, Object> specParam = new ArrayMap<>();
                                                        String specificationName = formatView.getFormatName();
                                                        if ((specificationName.length() == 0 ? 1 : 0) != 0) {
                                                            Context context = itemView.getContext();
                                                            Toast.makeText(context, "请填写规格", 0).show();
                                                            break;
                                                        }
                                                        specParam.put("specificationName", specificationName);
                                                        // A second number is required only for format views
                                                        // that ask for one. A null result from
                                                        // readSecondNumber counts as not filled in.
                                                        if (formatView.getNeedSecondNumber()) {
                                                            Integer secondNumber = formatView.readSecondNumber();
                                                            if (secondNumber == null) {
                                                                Context context = itemView.getContext();
                                                                Toast.makeText(context, "请填写二级数量", 0).show();
                                                                break;
                                                            }
                                                            specParam.put("secondNumber", secondNumber);
                                                        }
                                                        // Format views with an old id are still checked and
                                                        // get an id entry, but they are not added to
                                                        // specParams. Only specifications without an old id
                                                        // go into the request list.
                                                        Number oldId = formatView.getOldId();
                                                        int hasOldId;
                                                        if (oldId == null) {
                                                            hasOldId = 0;
                                                        } else {
                                                            specParam.put("id", oldId.intValue());
                                                            hasOldId = 1;
                                                        }
                                                        if (hasOldId == 0) {
                                                            specParams.add(specParam);
                                                        }
                                                    }
                                                }
                                                specParams = null;
                                            }
                                            // A failed specification check stops the sale-way loop
                                            // too, which leaves saleParams null.
                                            if (specParams == null) {
                                                break;
                                            }
                                            saleParam.put("specifications", specParams);
                                            saleParams.add(saleParam);
                                        }
                                        saleParams = null;
                                    } else {
                                        saleParams = null;
                                    }
                                } else {
                                    saleParams = null;
                                }
                            }
                            // Null here means a sale-way check failed or there were no sale ways.
                            // Any toast for it has already been shown.
                            if (saleParams != null) {
                                ArrayList warehouses = activity.getSelectedWarehouses();
                                if ((warehouses == null || warehouses.isEmpty() ? 1 : 0) != 0) {
                                    activity.showToast("请选择仓库");
                                } else {
                                    // A warehouse whose id is null is sent as 0.
                                    ArrayList<Long> warehouseIds = new ArrayList<>();
                                    ArrayList selectedWarehouses = activity.getSelectedWarehouses();
                                    if (selectedWarehouses != null) {
                                        for (StoreItemBean storeItemBean : (ArrayList<StoreItemBean>) selectedWarehouses) {
                                            Long warehouseId = storeItemBean.getWarehouseId();
                                            warehouseIds.add(Long.valueOf(warehouseId == null ? 0L : warehouseId.longValue()));
                                        }
                                    }
                                    ArrayList categories = activity.getSelectedTypeChildren();
                                    // If the category list is null at this point, no request is
                                    // made and no message is shown.
                                    if (categories != null) {
                                        GoodsViewModel viewModel = activity.getViewModel();
                                        // Specifications of the loaded goods that are no longer in the form
                                        ArrayList<Integer> removedIds = new ArrayList<>();
                                        Integer editingId = viewModel.editingId;
                                        // The removal scan is skipped only when editingId is
                                        // exactly -1; a null id still scans.
                                        if ((editingId == null || editingId.intValue() != -1 ? 1 : 0) != 0) {
                                            GoodsDetailBean value = viewModel.goodsDetail.getValue();
                                            if (value != null) {
                                                Iterable goodsSells = value.getGoodsSells();
                                                if (goodsSells != null) {
                                                    for (GoodsUnitBean goodsUnitBean : (Iterable<GoodsUnitBean>) goodsSells) {
                                                        if (goodsUnitBean == null) {
                                                            continue;
                                                        }
                                                        Iterable specifications = goodsUnitBean.getSpecifications();
                                                        if (specifications == null) {
                                                            continue;
                                                        }
                                                        for (Specification specification : (Iterable<Specification>) specifications) {
                                                            if (specification == null) {
                                                                continue;
                                                            }
                                                            Integer id = specification.getId();
                                                            // An id counts as removed when keptIds does not
                                                            // contain it, and a null id is compared as 0. For
                                                            // example, loaded ids 3, 5 and 8 with kept ids 3 and
                                                            // 8 give removedIds [5]. When keptIds is null,
                                                            // nothing is removed.
                                                            if (keptIds != null ? !keptIds.contains(id == null ? 0 : id.intValue()) : false) {
                                                                Integer id2 = specification.getId();
                                                                removedIds.add(Integer.valueOf(id2 == null ? 0 : id2.intValue()));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // saleParams is assigned on several paths, so it is not
                                        // effectively final and a lambda cannot capture it. sales
                                        // holds the same reference so the request lambda can pass
                                        // it, along with the other collected values and the
                                        // continuation that request supplies.
                                        ArrayList<Object> sales = saleParams;
                                        viewModel.request(true, c -> AddGoodsContinuationKt.addGoodsContinuation(viewModel, viewModel, removedIds, goodsName, categories, sales, warehouseIds, c));
                                    }
                                }
                            }
                        }
                    }
                } else if (!activity.isSelfSourced()) {
                    activity.showToast("平台商品不可编辑");
                } else {
                    CommodityListBinding activityBinding = (CommodityListBinding) activity.binding;
                    if (activityBinding != null) {
                        // firstLaunch and the sale-way edit mode change only when the activity
                        // binding exists. The confirm text below is set either way.
                        activity.firstLaunch = true;
                        activityBinding.saleWayView.setEditMode(false);
                    }
                    binding.bottomConfirm.setConfirmText(activity.getString(2131820807));
                }
                return;
            }
            case 3: {
                FormatItemView formatView = (FormatItemView) owner;
                FormatBinding binding = (FormatBinding) target;
                int index = FormatItemView.DEFAULT_INDEX;
                // A format view with an old id posts a CheckRemoveEvent to EventBus subscribers. A
                // view without an old id instead passes its item tag text to its TagListener, if
                // it has both.
                if (formatView.getOldId() != null) {
                    EventBus eventHub = EventBus.getDefault();
                    Long[] ids = new Long[1];
                    Integer oldId = formatView.getOldId();
                    // The int id is widened to long, because the event takes a list of Long values
                    // with exactly one element here.
                    ids[0] = oldId == null ? 0L : (long) oldId.intValue();
                    List list = CollectionsKt.listOf(ids);
                    eventHub.post(new CheckRemoveEvent(list));
                } else {
                    Object tag = binding.itemView.getTag();
                    if (tag != null) {
                        TagListener listener = formatView.getListener();
                        if (listener != null) {
                            listener.onTag(tag.toString());
                        }
                    }
                }
                return;
            }
            case 4: {
                TagViewBinding binding = (TagViewBinding) owner;
                SaleWayItemView itemView = (SaleWayItemView) target;
                int index = SaleWayItemView.DEFAULT_INDEX;
                Object tag = binding.tagView.getTag();
                // Taps are ignored while the item is in editing state or when the tag view has no
                // tag. Otherwise the tag text is posted as a TagHolder event.
                if (tag != null && !itemView.editing) {
                    EventBus eventHub = EventBus.getDefault();
                    String tagText = tag.toString();
                    eventHub.post(new TagHolder(tagText));
                }
                return;
            }
            case 5: {
                SexSelectedView sexView = (SexSelectedView) owner;
                ViewTextPairBinding binding = (ViewTextPairBinding) target;
                int defaultSex = SexSelectedView.DEFAULT_SEX;
                // Picks the second option: sex becomes 1 and the two texts swap their selected
                // flags, so only the second shows as chosen.
                sexView.sex = 1;
                binding.secondText.setSelected(true);
                binding.firstText.setSelected(false);
                return;
            }
            default: {
                Context context = (Context) owner;
                TimeSelectorView selectorView = (TimeSelectorView) target;
                int defaultMode = TimeSelectorView.DEFAULT_MODE;
                // Showing a dialog needs the activity's FragmentManager. A context that is not an
                // AppCompatActivity makes the click do nothing.
                if (context instanceof AppCompatActivity) {
                    FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                    int dateMode = selectorView.dateMode;
                    // Mode 1 opens a date selector with type 0, the boolean flag true, startTime
                    // and no end date. Modes 2 to 4 open their own dialogs, and any other mode
                    // does nothing.
                    if (dateMode == 1) {
                        DateSelectorDialog.Companion companion = DateSelectorDialog.Companion;
                        DateSelectorDialog dialog = DateSelectorDialog.Companion.newInstance(0, true, selectorView.startTime, null);
                        dialog.setListener(selectorView);
                        dialog.show(supportFragmentManager, "DateSelectorDialog");
                    } else {
                        Date date = null;
                        if (dateMode == 2) {
                            DateSelectorDialog.Companion companion = DateSelectorDialog.Companion;
                            int type = selectorView.responseCode;
                            Date startTime = selectorView.startTime;
                            Date endTime = selectorView.endTime;
                            // The end date is passed only when it falls on a different day from
                            // the start; otherwise null is passed. For example, a start on Monday
                            // with an end on Friday passes Friday, while both on Monday passes
                            // null. A null endTime is compared as the current date, and in either
                            // outcome null is passed.
                            DateSelectorDialog dialog = DateSelectorDialog.Companion.newInstance(type, false, startTime,
                                    !DayCompareKt.isSameDay(startTime, endTime == null ? new Date() : endTime) ? selectorView.endTime : date);
                            dialog.setListener(selectorView);
                            dialog.show(supportFragmentManager, "DateSelectorDialog");
                        } else if (dateMode == 3) {
                            DateDetailDialog.Companion companion = DateDetailDialog.Companion;
                            Date startTime = selectorView.startTime;
                            DateDetailDialog dateDetailDialog = new DateDetailDialog();
                            // With no start time, no bundle is attached to this dialog at all.
                            if (startTime != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("key_date", startTime);
                                dateDetailDialog.setArguments(bundle);
                            }
                            // The selector gets the chosen date back through a listener field that
                            // is set directly, not through the bundle.
                            dateDetailDialog.dateChangeListener = selectorView;
                            dateDetailDialog.show(supportFragmentManager, "TimeSpinnerDialog");
                        } else if (dateMode == 4) {
                            DateYearDialog.Companion companion = DateYearDialog.Companion;
                            int type = selectorView.responseCode;
                            Date startTime = selectorView.startTime;
                            DateYearDialog dateYearDialog = new DateYearDialog();
                            Bundle bundle = new Bundle();
                            // Unlike mode 3, the year dialog always gets a bundle, because
                            // key_type is written even when there is no start time.
                            if (startTime != null) {
                                bundle.putSerializable("key_date", startTime);
                            }
                            bundle.putInt("key_type", type);
                            dateYearDialog.setArguments(bundle);
                            dateYearDialog.yearListener = selectorView;
                            dateYearDialog.show(supportFragmentManager, "DateYearDialog");
                        }
                    }
                }
                return;
            }
        }
    }
}
