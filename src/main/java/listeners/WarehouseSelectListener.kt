package listeners

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.apis.AdministratorItem
import com.lanmetor.warehouse.ui.operation.CostFragment

/**
 * Warehouse spinner of CostFragment (ObserverDispatcher2 case 19): the chosen warehouse filters the
 * cost list, which reloads from the first page; the "all" entry has a null id.
 */
class WarehouseSelectListener(private val fragment: CostFragment) : OnItemSelectListener<AdministratorItem> {
    override fun onItemSelected(position: Int, selectedItem: AdministratorItem) {
        fragment.viewModel.warehouseId = selectedItem.id
        fragment.viewModel.reset()
    }
}
