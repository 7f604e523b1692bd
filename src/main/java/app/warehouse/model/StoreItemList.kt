/*
 * Serializable pair of a count and a list of StoreItemBean entries.
 */
package app.warehouse.model

import com.lanmetor.warehouse.entity.StoreItemBean
import java.io.Serializable

class StoreItemList(val count:Int,val items: List<StoreItemBean>): Serializable
