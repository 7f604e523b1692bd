/*
 * Hosts the purchase report as two swipeable tabs, a daily and a monthly PurchaseReportFragment.
 * initView reads the report type and an optional date from the launching intent and hands both to
 * each fragment, so the two pages start from the same inputs. The pager serves the prebuilt
 * fragments from list, and TabLayoutMediator labels each tab from titles at the same position.
 */
package com.lanmetor.warehouse.ui.report.purchase

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import app.binding.ConstraintTabTitlePagerBinding
import openid.client.ImageLoadUtil
import util.typeExtra

class PurchaseReportActivity : BaseActivity<ConstraintTabTitlePagerBinding>() {

    val titles by lazy { arrayOf("日统计", "月统计") }

    private val list = ArrayList<Fragment>()

    private var type: Int = CallType.Report.type

    override fun createBinding(): ConstraintTabTitlePagerBinding {
        return ConstraintTabTitlePagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Falls back to CallType.Report.type both when the intent is null and when typeExtra gives
        // null.
        type = intent?.typeExtra(CallType.Report.type) ?: CallType.Report.type
        val date = intent?.let { ImageLoadUtil.getDateExtra(it, "key_date") }
        (binding as ConstraintTabTitlePagerBinding?)?.apply {
            // Order matters: index 0 is the daily page (-1) and index 1 the monthly page (1),
            // matching the order of titles.
            list.add(PurchaseReportFragment.create(-1, date, type))
            list.add(PurchaseReportFragment.create(1, date, type))
            pager.adapter = object : FragmentStateAdapter(this@PurchaseReportActivity) {
                override fun createFragment(position: Int): Fragment {
                    return list[position]
                }

                override fun getItemCount(): Int {
                    return list.size
                }
            }
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    override fun initData() {

    }

    /**
     * Route-based launcher. The type given here is what initView later reads back through
     * typeExtra.
     */
    companion object Launcher {
        /**
         * type may be null; it is passed to the route inside ReportQueryParams.
         */
        fun launch(context: Context, type: Int? = CallType.Report.type) {
            ImageLoadUtil.navigate(context, "zfj://warehouse.com/app/report/purchaseReport",
                ReportQueryParams(type, null))
        }
    }

}
