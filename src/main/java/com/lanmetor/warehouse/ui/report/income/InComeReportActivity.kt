/*
 * Shows the income report as two pager tabs, day statistics and month statistics. Each tab is an
 * InComeReportFragment built from the same report type and date range, both taken from the
 * launching intent. launch sends those values as string entries through ImageLoadUtil.navigate,
 * and initView reads them back under the same keys before it builds the tabs. The activity has its
 * own view model, and initData loads its shop list, which the shops property exposes.
 */
package com.lanmetor.warehouse.ui.report.income

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.InComeReportBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import observer.ObserverDispatcher
import java.util.ArrayList
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.formatDate
import util.typeExtra
import openid.client.ImageLoadUtil
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.FinanceReportViewModel.Companion.refresh

/**
 * 收入报表
 */
class InComeReportActivity : BaseActivity<InComeReportBinding>() {

    /**
     * Titles are matched to fragments by index: position 0 is the day tab (reportTab 1) and
     * position 1 is the month tab (reportTab 2).
     */
    val dayMonthTitles by lazy { arrayOf("日统计", "月统计") }

    private val viewModel: FinanceReportViewModel by viewModel()

    /** The shops behind the shop spinner's entries after "全部店铺"; read by income.ShopSelectListener. */
    val shops get() = viewModel.storeList.value

    private val fragments = ArrayList<Fragment>()

    private var reportType: Int? = null

    /**
     * These are null when the intent carries no date; they go to both tabs unchanged, and
     * newInstance then leaves them out of the fragment arguments.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun createBinding(): InComeReportBinding {
        return InComeReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        reportType = intent?.typeExtra(CallType.Report.type)
        startDate = intent?.let { ImageLoadUtil.getDateExtra(it, "key_extra") }
        endDate = intent?.let { ImageLoadUtil.getDateExtra(it, "key_date") }
        viewModel.callType = reportType
        binding?.run {
            titleBar.setTitle("收入报表")
            // The numbers 1 and 2 become each fragment's reportTab, which decides which date
            // events the tab answers to and whether it shows day or month pickers.
            fragments.run {
                add(InComeReportFragment.newInstance(1, reportType, startDate, endDate))
                add(InComeReportFragment.newInstance(2, reportType, startDate, endDate))
            }
            // Each position maps directly onto the fragments list, so position 0 always shows the
            // day fragment built above.
            pager.adapter = object : FragmentStateAdapter(this@InComeReportActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int) = fragments[position]
            }
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = dayMonthTitles[position]
            }.attach()
        }
    }

    override fun initData() {
        // The activity is the lifecycle owner, so updates stop once it is destroyed; refresh then
        // starts the store list load.
        viewModel.storeList.observe(this, ObserverDispatcher(this, 20))
        viewModel.refresh()
    }

    companion object Navigator {

        fun launch(context: Context, reportType: Int?, startDate: Date?, endDate: Date?) {
            // Only non-null values become entries, so a missing report type or date just leaves
            // its key out; the dates travel as formatDate strings under key_extra and key_date,
            // which initView reads back with getDateExtra.
            ImageLoadUtil.navigate(context, "demo://shop.example/app/report/inComeReport") { map ->
                reportType?.let { map.put("key_type", it.toString()) }
                startDate?.let { map.put("key_extra", formatDate(it)) }
                endDate?.let { map.put("key_date", formatDate(it)) }
            }
        }
    }
}
