package callback

import app.callback.PositionCallback
import com.lanmetor.warehouse.entity.SplitStoreBean
import com.lanmetor.warehouse.widget.order.WareHouseView

/**
 * The wheel index picks the store at the same position of storeList for the row.
 */
class StoreSelectionListener(
    private val storeList: List<SplitStoreBean>,
    private val wareHouseView: WareHouseView
) : PositionCallback {

    override fun onPositionSelected(selectedIndex: Int) {
        wareHouseView.chooseStore = storeList.getOrNull(selectedIndex)
    }
}
