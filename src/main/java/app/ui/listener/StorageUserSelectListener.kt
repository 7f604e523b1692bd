package app.ui.listener

import app.widget.OnItemSelectListener
import com.lanmetor.warehouse.apis.BillStorageUser
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseRecordActivity

/**
 * Storage-user spinner of PurchaseRecordActivity (ActivityObserver 6): the chosen user's id, null
 * for "全部", becomes the staff filter (typeKey) and the records reload from the first page.
 */
class StorageUserSelectListener(private val activity: PurchaseRecordActivity) : OnItemSelectListener<BillStorageUser> {
    override fun onItemSelected(position: Int, selectedItem: BillStorageUser) {
        activity.baseViewModel.typeKey = selectedItem.id
        activity.baseViewModel.reset()
    }
}
