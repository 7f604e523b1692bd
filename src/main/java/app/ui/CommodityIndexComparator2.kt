/*
 * Orders CommodityChooseBean items by ascending index. A null bean or null index sorts before any
 * value.
 */
package app.ui

import com.lanmetor.warehouse.entity.CommodityChooseBean
import java.util.Comparator

class CommodityIndexComparator2<T>  : Comparator<CommodityChooseBean> {
    override fun compare(o1: CommodityChooseBean?, o2: CommodityChooseBean?): Int {
        return compareValues(o1?.index, o2?.index)
    }
}
