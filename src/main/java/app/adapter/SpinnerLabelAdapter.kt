/*
 * Picks the text a SpinnerView shows for each item, using the constructor's type code to decide
 * how to cast the item. The items must match that code, or getItemText throws ClassCastException.
 */
package app.adapter

import com.lanmetor.warehouse.apis.AdministratorItem
import com.lanmetor.warehouse.apis.PayItem
import com.lanmetor.warehouse.apis.ShopItem
import com.lanmetor.warehouse.widget.spinner.SpinnerView

class SpinnerLabelAdapter<T>(spinnerView: SpinnerView, val type: Int) :
    SpinnerAdapter<T>(spinnerView) {
    /**
     * Codes 0, 1 and 2 read an administrator's name (null becomes an empty string), a pay label or
     * a shop name; any other code shows the item as a String.
     */
    override fun getItemText(item: T): String {
        return when (type) {
            0 -> {
                (item as AdministratorItem).name ?: ""
            }
            1 -> {
                (item as PayItem).label
            }
            2 -> {
                (item as ShopItem).shopName
            }
            else -> {
                (item as String)
            }
        }
    }
}
