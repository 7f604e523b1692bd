package instock

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity

/**
 * Warehouse spinner listener of InStockReportActivity (ObserverDispatcher kind 23). Position 0 is
 * the all-warehouses entry; the others map to the loaded warehouse list shifted by one.
 */
class WarehouseSelectListener(private val activity: InStockReportActivity) : OnItemSelectListener<String> {

    override fun onItemSelected(position: Int, selectedItem: String) {
        val warehouses = activity.baseViewModel.storeListAll.value
        // A missing or shorter list also yields null, which is the same as all warehouses.
        activity.baseViewModel.warehouseId =
            if (position == 0) null else warehouses?.getOrNull(position - 1)?.warehouseId
        // The stock report request reads warehouseId, so the reload uses the chosen warehouse.
        activity.onRefresh()
    }
}
