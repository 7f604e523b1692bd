/*
 * Hosts a ranking screen with three tabs (day, week and month), each a DataStatisticFragment built
 * from the intent's extras. initView reads the ranking kind, shop id and warehouse selection, and
 * titles the bar by ranking kind. It then wires a ViewPager2 adapter to a tab layout whose labels
 * come from tabTitles by position.
 */
package com.lanmetor.warehouse.ui.operation

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.TimeDataType
import app.binding.DataStatisticListBinding

class DataStatisticListActivity : BaseActivity<DataStatisticListBinding>() {

    private var type: Int = 0

    private var shopId: Int? = null

    val tabTitles by lazy {
        arrayOf("日销量", "周销量", "月销量")
    }

    private val fragments = arrayListOf<Fragment>()

    /**
     * Argument keys shared with DataStatisticFragment; KEY_TYPE holds the selected warehouse id.
     */
    companion object {
        const val KEY_DATE_TYPE = "DATE_TYPE"
        const val KEY_STATISTIC_KEY_TYPE = "TYPE"
        const val KEY_ORG_ID_TYPE = "SHOP_ID"
        const val KEY_TYPE = "key_type"
        const val STATISTIC_KEY_TYPE_SALE = 0 //销售榜
        const val STATISTIC_KEY_TYPE_SCORE = 1
    }

    override fun createBinding(): DataStatisticListBinding = DataStatisticListBinding.inflate(layoutInflater)

    override fun initView() {
        // getInt gives 0 for absent extras, so a missing ranking kind falls to the sales ranking
        // and a missing shop id becomes 0.
        intent?.extras?.apply {
            type = getInt(KEY_STATISTIC_KEY_TYPE)
            shopId = getInt(KEY_ORG_ID_TYPE)
        }
        // The literal equals KEY_TYPE. Without that extra, the warehouse value falls back to
        // CallType.Report.type.
        val selectedWarehouse: Int = intent.getIntExtra(
            "key_type",
            CallType.Report.type
        )
        // Kinds 0, 1 and 2 give the salesperson, product sales and customer transaction ranking
        // titles; any other value keeps the bar's default title.
        when (type) {
            STATISTIC_KEY_TYPE_SALE -> {
                (binding as DataStatisticListBinding?)?.titleBar?.setTitle("销售员排名")
            }

            STATISTIC_KEY_TYPE_SCORE -> {
                (binding as DataStatisticListBinding?)?.titleBar?.setTitle("商品销量排名")
            }

            2 -> {
                (binding as DataStatisticListBinding?)?.titleBar?.setTitle("客户交易排名")
            }
        }

        (binding as DataStatisticListBinding?)?.apply {
            pager.apply {
                // The ranking kind goes into newInstance's dateType slot and the time range into
                // its type slot, which is how the fragment reads them.
                fragments.add(
                    DataStatisticFragment.newInstance(
                        type,
                        shopId,
                        TimeDataType.DAY.type,
                        selectedWarehouse
                    )
                )
                fragments.add(
                    DataStatisticFragment.newInstance(
                        type,
                        shopId,
                        TimeDataType.WEEK.type,
                        selectedWarehouse
                    )
                )
                fragments.add(
                    DataStatisticFragment.newInstance(
                        type,
                        shopId,
                        TimeDataType.MONTH.type,
                        selectedWarehouse
                    )
                )
                // createFragment builds a new instance for each position, in the same tab order as above.
                adapter = object : FragmentStateAdapter(this@DataStatisticListActivity) {
                    // The tab count comes from this list's size, three, so the list, the range
                    // array below and tabTitles must keep the same length and order.
                    override fun getItemCount() = fragments.size
                    override fun createFragment(position: Int): Fragment = DataStatisticFragment.newInstance(
                        type,
                        shopId,
                        arrayOf(TimeDataType.DAY.type, TimeDataType.WEEK.type, TimeDataType.MONTH.type)[position],
                        selectedWarehouse
                    )
                }
            }
            // attach links tab selection to the pager. Each tab's title is read from tabTitles by
            // position; for example, position 1 is 周销量 for the week fragment.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    override fun initData() {
    }
}
