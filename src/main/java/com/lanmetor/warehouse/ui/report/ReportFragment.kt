/*
 * Shows a strip of report tabs and opens a report screen for whichever tab is chosen. When the
 * view is created, the fragment registers itself as the tab click listener, fills the tabs from
 * RoleTypeHelper.getReportTab(false), and observes userData on the activity-scoped MainViewModel
 * through ObserverDispatcher2. A tab click arrives at onItemChosen as a TabPermission. There it
 * either goes to ImageLoadUtil.navigate with a route string and a params builder, or to a screen's
 * own launch/start method. Every branch passes CallType.Report.type as the call mode, and any
 * other permission is ignored.
 */
package com.lanmetor.warehouse.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseFragment
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.operation.SaleReportActivity
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity
import com.lanmetor.warehouse.ui.report.instock.InStockReportActivity
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementActivity
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity
import app.binding.ReportFragmentBinding
import com.lanmetor.warehouse.ui.report.cost.TypeParamsBuilder
import com.lanmetor.warehouse.ui.report.operating.QueryParamsBuilder
import openid.client.ImageLoadUtil
import app.ui.listeners.ItemChooseListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import observer.ObserverDispatcher2
import app.permission.TabPermission
import app.viewmodel.MainViewModel

class ReportFragment : BaseFragment<ReportFragmentBinding>(), ItemChooseListener {

    /**
     * activityViewModel shares one instance with the host activity, so the userData the activity
     * loads is the same LiveData observed in onViewCreated.
     */
    val viewModel by activityViewModel<MainViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ReportFragmentBinding.inflate(inflater)
    }

    /**
     * Three routed branches (sale, cost, stock detail) build TypeParamsBuilder, while the
     * operating route builds QueryParamsBuilder; each is built with the same Report call type.
     */
    override fun onItemChosen(flag: TabPermission) {
        when (flag) {
            TabPermission.OPERATING_REPORT -> ImageLoadUtil.navigate(
                requireContext(),
                "zfj://warehouse.com/app/report/operatingStatement",
                QueryParamsBuilder(CallType.Report.type)
            )
            TabPermission.SALE_REPORT -> ImageLoadUtil.navigate(
                requireContext(),
                "zfj://warehouse.com/app/report/saleReport",
                TypeParamsBuilder(CallType.Report.type)
            )
            TabPermission.INCOME_REPORT -> InComeReportActivity.launch(
                requireContext(),
                CallType.Report.type,
                null,
                null
            )
            // The call type is the third argument here but the second in CreditHomeActivity.start
            // below, so the order must follow each screen's own signature.
            TabPermission.STORE_DEBT -> StoreCreditHomeActivity.start(
                requireContext(),
                "应收账款",
                CallType.Report.type
            )
            TabPermission.CLIENT_DEBT -> CreditHomeActivity.start(
                requireContext(),
                CallType.Report.type,
                getString(R.string.str_all_payables)
            )
            TabPermission.COST_REPORT -> ImageLoadUtil.navigate(
                requireContext(),
                "zfj://warehouse.com/app/report/costReport",
                TypeParamsBuilder(CallType.Report.type)
            )
            TabPermission.STOCK_DETAIL -> ImageLoadUtil.navigate(
                requireContext(),
                "zfj://warehouse.com/app/report/inStockReport",
                TypeParamsBuilder(CallType.Report.type)
            )
            TabPermission.PURCHASE_REPORT -> PurchaseReportActivity.launch(
                requireContext(),
                CallType.Report.type
            )
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding or its tabs view is null, no listener is set and no tabs are shown, yet
        // userData is still observed below.
        binding?.run {
            tabs?.run {
                tabClickListener = this@ReportFragment
                // The local tabs shadows the tabs view; showTabs is still called on the view,
                // which is the receiver of the enclosing run.
                val tabs = RoleTypeHelper.getReportTab(false)
                showTabs(tabs)
            }
        }
        // Observing with viewLifecycleOwner ties the subscription to this view. It ends when the
        // view is destroyed and is registered again on each onViewCreated.
        viewModel.userData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 21))
    }

    companion object {
        const val defaultTab = 0
    }
}
