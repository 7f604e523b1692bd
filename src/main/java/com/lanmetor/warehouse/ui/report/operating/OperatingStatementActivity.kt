/*
 * Hosts the operating report as two swipeable pages of OperatingStatementFragment: mode 1 and mode
 * 2, each labelled from statTypeNames. initView reads the report type and an optional date range
 * from the intent. It hands the type to this activity's FinanceReportViewModel and passes the type
 * and dates to each page through newInstance. initData then observes the summary and store list
 * and calls refresh on the view model.
 */
package com.lanmetor.warehouse.ui.report.operating

import observer.ObserverRouter
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import app.binding.ActivityOperatingStatementBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.typeExtra
import openid.client.ImageLoadUtil
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.FinanceReportViewModel.Companion.refresh
import java.util.Date

/**
 * 经营报表
 */
class OperatingStatementActivity : BaseActivity<ActivityOperatingStatementBinding>() {
    /**
     * Read once in initView and used in two places: as the view model's callType and inside each
     * page's arguments.
     */
    private var reportType: Int? = null
    private var startDate: Date? = null
    private var endDate: Date? = null
    private val viewModel: FinanceReportViewModel by viewModel()
    /**
     * Indexed by pager position, so index 0 labels the mode 1 page and index 1 the mode 2 page.
     * The order must match the order in which fragments are added.
     */
    val statTypeNames: Array<String> by lazy { arrayOf("日统计", "月统计") }
    /**
     * Built once in initView; the adapter returns these instances by position and takes its item
     * count from the list size.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()

    override fun createBinding(): ActivityOperatingStatementBinding =
        ActivityOperatingStatementBinding.inflate(layoutInflater)

    override fun initView() {
        reportType = intent?.typeExtra(CallType.Report.type)
        viewModel.callType = reportType
        // Either date may be null, and newInstance then leaves that key out of the page's
        // arguments.
        startDate = intent?.let { ImageLoadUtil.getDateExtra(it, "key_date") }
        endDate = intent?.let { ImageLoadUtil.getDateExtra(it, "key_date_end") }
        binding?.let {
            fragments.add(
                OperatingStatementFragment.newInstance(
                    1,
                    reportType,
                    startDate,
                    endDate
                )
            )
            fragments.add(
                OperatingStatementFragment.newInstance(
                    2,
                    reportType,
                    startDate,
                    endDate
                )
            )
            // Tying the adapter to this activity places the pages under the activity's fragment
            // manager and lifecycle.
            it.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int = fragments.size
                override fun createFragment(position: Int): Fragment = fragments[position]
            }
            // attach links each tab to the page at the same position.
            TabLayoutMediator(it.tabLayout, it.viewPager) { tab, position ->
                tab.text = statTypeNames[position]
            }.attach()
        }
    }

    override fun initData() {
        viewModel.reportOperatingSummary.observe(this) { }
        // The stores fill the store filter, 全部店铺 first (ObserverRouter kind 22).
        viewModel.storeList.observe(this, ObserverRouter(this, 22))
        // Called after both observers are registered; refresh is the companion extension imported
        // from FinanceReportViewModel.
        viewModel.refresh()
    }
}
