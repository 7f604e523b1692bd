package selection

import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.GoodsItemBean

/**
 * Told by CommodityTreeView which first-level type is selected (null when the selection is
 * cleared; isLeaf tells whether the choice can be taken as final) and which goods row was tapped.
 */
interface CommodityTypeListener {
    fun onTypeSelected(commodityTree: CommodityTypeBean?, isLeaf: Boolean)

    /** A goods row of the third column was tapped. */
    fun onGoodsClick(item: GoodsItemBean)
}
