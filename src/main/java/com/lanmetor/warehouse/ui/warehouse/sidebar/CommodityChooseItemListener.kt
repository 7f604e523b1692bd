/*
 * Turns a tap in a grouped commodity list into a SideBarEvent carrying the chosen
 * PurchaseGoodsDto, posted on the default EventBus, then closes the host activity. The group index
 * picks a CommodityChooseBean from the delegate's items, and the child index picks a goods entry
 * inside it.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import app.adapter.CommodityChooseDelegate
import app.adapter.IndexChangeListener
import com.lanmetor.warehouse.entity.CommodityChooseBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.events.SideBarEvent
import org.greenrobot.eventbus.EventBus

class CommodityChooseItemListener(
    private val listHolder: CommodityChooseDelegate,
    private val chooseFragment: CommodityChooseFragment
) : IndexChangeListener {

    /**
     * The activity is finished even when nothing was posted, for example when the group is not a
     * CommodityChooseBean or its goods list is null.
     */
    override fun onIndexChanged(groupIndex: Int, childIndex: Int) {

        this.listHolder.items?.apply {
            val bean =  this[groupIndex]
            if (null != bean && bean is CommodityChooseBean) {

                val purchaseGoodsDtoList: List<PurchaseGoodsDto>? = bean.purchaseGoodsDtoList
                if (null != purchaseGoodsDtoList) {
                    val goodsDto = purchaseGoodsDtoList[childIndex]
                    if (null != goodsDto) {

                        // 发布事件
                        EventBus.getDefault().post(SideBarEvent(goodsDto))
                    }
                }
            }
        }

        // 关闭当前 Activity
        this.chooseFragment.activity?.finish()
    }
}
