/*
 * Shows the commodity search screen: initView sets up a horizontal RecyclerView with a
 * CommodityUnitAdapter2, and initData loads nothing.
 */
package com.lanmetor.warehouse.ui.warehouse

import app.adapter.CommodityUnitAdapter2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.SearchCommodityBinding
import com.lanmetor.warehouse.base.BaseActivity

/**
 * 搜索商品页面
 */
class SearchCommodityActivity : BaseActivity<SearchCommodityBinding>() {
    override fun createBinding(): SearchCommodityBinding = SearchCommodityBinding.inflate(layoutInflater)

    override fun initView() {
        (binding as SearchCommodityBinding?)?.run {

            recyclerView.layoutManager = LinearLayoutManager(this@SearchCommodityActivity, RecyclerView.HORIZONTAL, false)
            // The adapter receives only the activity here, with no list.
            recyclerView.adapter = CommodityUnitAdapter2(this@SearchCommodityActivity)

        }
    }

    override fun initData() {

    }
}
