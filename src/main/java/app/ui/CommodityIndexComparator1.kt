/*
 * Orders CommodityChooseBean items by ascending index. compareValues places a null bean or null
 * index first.
 */
package app.ui

import com.lanmetor.warehouse.entity.CommodityChooseBean
import java.util.Comparator

class CommodityIndexComparator1<T> : Comparator<CommodityChooseBean> {
    override fun compare(o1: CommodityChooseBean?, o2: CommodityChooseBean?): Int {
        return compareValues(o1?.index, o2?.index)
    }
}
