/*
 * Reacts to the goods list adapter: after each full refresh it works out whether every goods row
 * is ticked and passes that to the fragment's select-all handling, and when a row is tapped it
 * opens CommodityListActivity for that goods.
 */
package com.lanmetor.warehouse.ui.commodity

import app.adapter.GoodsAdapter
import app.adapter.SelectionListener
import android.content.Intent
import com.lanmetor.warehouse.entity.GoodsItemBean

/**
 *  商品列表的点击事件
 */
internal class CommodityItemListener(private val adapter: GoodsAdapter, private val fragment: CommodityFragment): SelectionListener{

    /**
     * [adapter] 整个列表刷新的时候，需要检查 全选checkbox，
     *      1. 正向 : 当所有item都选择，全选才选择
     *      2. 反向 : 当有一个不选择，全选就不选
     */
    override fun onReset() {
        // Starts true, so a null or empty item list counts as all chosen; a single unticked
        // GoodsItemBean makes it false, e.g. three goods with one unticked gives false.
        var isAllChosen = true
        adapter.items?.forEach { data->
            if(data is GoodsItemBean){
                if(!data.userChoose){ // 未选择
                    isAllChosen = false
                }
            }
        }
        fragment.apply {
            checkedChangeJob(isAllChosen)
        }
    }

    override fun onSelect(position: Int) {
        adapter.items?.let {
            it[position]?.let { item->
                if(item is GoodsItemBean){
                    val context = fragment.requireContext()
                    context.startActivity(
                        Intent(context,CommodityListActivity::class.java).apply {
                            // A goods without an id sends 0, not -1, so the activity still treats
                            // it as having an id and requests its detail.
                            putExtra("key_extra", item.id ?: 0)
                        }
                    )
                }
            }
        }
    }

}
