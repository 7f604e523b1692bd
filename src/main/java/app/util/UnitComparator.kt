package app.util

import com.lanmetor.warehouse.entity.CommodityUnit

/**
 * Orders chosen units by selectedIndex, the order in which they were picked (1 first).
 */
object UnitComparator : Comparator<CommodityUnit> {
    override fun compare(first: CommodityUnit, second: CommodityUnit): Int =
        first.selectedIndex.compareTo(second.selectedIndex)
}
