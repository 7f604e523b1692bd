/*
 * Shows a finance home screen whose contents depend on a role type and a call source carried in
 * the launching intent. start writes these as extras, and initView reads them back with defaults
 * and then sets the title, tabs, click handlers and starting date. initData attaches observers to
 * the view model's summary and store list. Statistics reload on every resume and whenever a
 * TimeHolder event arrives through EventBus, and viewModel.startDate is the date state that both
 * paths share. Tab taps arrive in onItemChosen, which opens other screens according to the tab's
 * ordinal.
 */
package com.lanmetor.warehouse.ui.report.finance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.callback.ClickRouter
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.home.EditProfileActivity
import com.lanmetor.warehouse.ui.operation.OperationHomeActivity
import com.lanmetor.warehouse.ui.report.cost.TypeParamsBuilder
import com.lanmetor.warehouse.ui.report.income.InComeReportActivity
import com.lanmetor.warehouse.ui.report.operating.QueryParamsBuilder
import com.lanmetor.warehouse.ui.report.purchase.ReportQueryParams
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.PurchaseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity
import app.binding.FinanceHomeBinding
import app.warehouse.model.TimeHolder
import app.ui.listeners.ItemChooseListener
import observer.ObserverDispatcher
import observer.ObserverRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.TabPermission
import openid.client.ImageLoadUtil
import openid.client.KotlinIntrinsics.parseDate
import util.clickWithTrigger
import app.viewmodel.AllStoreListContinuation
import app.viewmodel.FinanceHomeStatisticsContinuation
import app.viewmodel.FinanceReportViewModel
import app.viewmodel.operationManagerStatistics

class FinanceHomeActivity : BaseActivity<FinanceHomeBinding>(), ItemChooseListener {

    /**
     * Koin supplies the view model. It also holds startDate, which the time selector, the EventBus
     * handler, loadData and openReport all read or write.
     */
    private val viewModel: FinanceReportViewModel by viewModel()

    // 角色类型
    private var roleType: Int? = null

    // 调用来源类型
    private var callType: Int? = null

    //项目经理对象
    private var projectManager: ProjectManagerBean? = null

    companion object {
        /**
         * Puts in only the arguments that are non-null. An omitted value is therefore replaced by
         * the default that initView uses when it reads the extras back.
         */
        fun start(
            context: Context,
            roleType: Int?,
            callType: Int?,
            projectManager: ProjectManagerBean?
        ) {
            val intent = Intent(context, FinanceHomeActivity::class.java)
            roleType?.let { intent.putExtra("key_type", it) }
            callType?.let { intent.putExtra("key_from", it) }
            projectManager?.let { intent.putExtra("key_extra", it) }
            context.startActivity(intent)
        }
    }

    /**
     * roleType is set only in initView, so this and the other role and call checks return false if
     * they run before initView.
     */
    fun isOperationsManager(): Boolean {
        return roleType != null && roleType == RoleType.OperationsManager.type
    }

    fun isBoss(): Boolean {
        return roleType != null && roleType == RoleType.BOSS.type
    }

    fun isFinanceCall(): Boolean {
        return callType != null && callType == CallType.Finance.type
    }

    /**
     * EventBus throws when the same subscriber is registered twice, so the isRegistered check lets
     * this step be repeated without failing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Statistics are fetched again on every return to the foreground, and not only on the first
     * creation.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }

    /**
     * The call source picks which statistics request is made. The finance source uses a
     * continuation object, and the other sources call operationManagerStatistics inside a lambda.
     */
    fun loadData() {
        if (isFinanceCall()) {
            viewModel.request(false, FinanceHomeStatisticsContinuation(viewModel))
        } else {
            viewModel.request { viewModel.operationManagerStatistics() }
        }
    }


    override fun createBinding() = FinanceHomeBinding.inflate(layoutInflater)

    override fun initData() {
        // The summary and the store list are routed back to this activity under separate numeric
        // keys.
        viewModel.reportOperatingSummary.observe(this, ObserverDispatcher(this, 19))

        viewModel.storeList.observe(this, ObserverRouter(this, 18))


        // The store list is requested only for the finance call source, so for other sources the
        // storeList observer gets nothing from this step.
        if (isFinanceCall()) {
            viewModel.request(
                false, AllStoreListContinuation(viewModel, CallType.Finance.type)
            )

        }

    }

    override fun initView() {
        intent?.apply {
            // If no role extra is present, the role defaults to accounting supervisor, which is
            // neither operations manager nor boss.
            roleType = getIntExtra(
                "key_type",
                RoleType.AccountingSupervisor.type
            )//默认是会计主管
            // If no source extra is present, the source defaults to Finance. For example,
            // start(ctx, 1, null, null) still leads isFinanceCall to return true.
            callType = getIntExtra(
                "key_from",
                CallType.Finance.type
            )
            projectManager = getParcelableExtra("key_extra")
        }

        // The title is replaced only for operations manager and boss. Every other role keeps the
        // title that the layout defines.
        if (isOperationsManager()) {
            (binding as FinanceHomeBinding?)?.titleBar?.setTitle("运营经理")
        } else if (isBoss()) {
            (binding as FinanceHomeBinding?)?.titleBar?.setTitle("老板")
        }

        (binding as FinanceHomeBinding?)?.run {
            timeSelector?.apply {
                setToday()
                // startDate begins as the start time of today, after setToday runs, until a
                // TimeHolder event changes it.
                viewModel.startDate = getStartTime()

                refreshText()
            }

            bossTabRv?.apply {
                tabClickListener = this@FinanceHomeActivity
                // Operations manager and boss share one tab set, and every other role gets the
                // finance tab set.
                if (isOperationsManager() || isBoss()) {
                    showTabs(RoleTypeHelper.getOperationManagerOrBossTab())
                } else {
                    showTabs(RoleTypeHelper.getFinanceHomeTab())
                }
            }
            // The report icon and all four containers share the same router key, so a tap on any
            // of them takes the same action.
            ivReportForm?.clickWithTrigger(ClickRouter(this@FinanceHomeActivity, 21))


            // Two payment captions are replaced with other string resources for non-finance
            // sources, and the layout's captions stay for finance.
            if (!isFinanceCall()) {
                tvPaySubsidyTitle.text = getString(R.string.subsidy_payments)
                tvPayRetentionTitle.text = getString(R.string.merchant_retentions)
            }

            aContainer.clickWithTrigger(ClickRouter(this@FinanceHomeActivity, 21))
            bContainer.clickWithTrigger(ClickRouter(this@FinanceHomeActivity, 21))
            cContainer.clickWithTrigger(ClickRouter(this@FinanceHomeActivity, 21))
            rightContainer.clickWithTrigger(ClickRouter(this@FinanceHomeActivity, 21))
        }

    }


    // 按标签序号跳转到对应页面
    override fun onItemChosen(tab: TabPermission) {
        // The branches depend on the enum ordinal of TabPermission, so reordering that enum
        // changes which screen each tab opens. Ordinals without a branch do nothing.
        when (tab.ordinal) {
            2 -> {
                InComeReportActivity.launch(
                    this,
                    CallType.Finance.type, null, null
                )
            }
            // Unlike the other branches, this one passes the activity's own callType rather than
            // the fixed Finance type.
            3 -> {
                StoreCreditHomeActivity.start(
                    this,
                    "应收账款", callType
                )
            }
            4 -> {
                CreditHomeActivity.start(
                    this,
                    CallType.Finance.type, getString(2131820776)
                )
            }
            // Route strings are paired with parameter objects, and both the cost and purchase
            // routes are built with the Finance type.
            5 -> {
                ImageLoadUtil.navigate(
                    this,
                    "zfj://warehouse.com/app/report/costReport",
                    TypeParamsBuilder(CallType.Finance.type)
                )
            }
            7 -> {
                ImageLoadUtil.navigate(
                    this,
                    "zfj://warehouse.com/app/report/purchaseReport",
                    ReportQueryParams(CallType.Finance.type, null)
                )
            }
            8 -> {
                // Starts ChooseWareActivity with fixed extra values 2 and 0 under the keys that
                // this activity also uses for its project manager and role.
                val intent = Intent(this, ChooseWareActivity::class.java)
                intent.putExtra("key_extra", 2)
                intent.putExtra("key_type", 0)
                startActivity(intent)
            }
            9 -> {
                navigateTo(OperationHomeActivity::class.java)
            }
            10 -> {
                navigateTo(PurchaseHomeActivity::class.java)
            }
            11 -> {
                navigateTo(StoreActivity::class.java)
            }
            12 -> {
                // Opens a new instance of this screen as accounting supervisor with the Finance
                // source, so that instance shows the finance tabs and makes the finance requests.
                start(
                    context = this@FinanceHomeActivity,
                    roleType = RoleType.AccountingSupervisor.type,
                    callType = CallType.Finance.type,
                    projectManager = null
                )
            }
            26 -> {
                val manager = projectManager
                // Any role other than operations manager gets the second title, including roles
                // that are not boss.
                val title = if (isOperationsManager()) "编辑运营经理" else "编辑老板"
                val intent = Intent(this, EditProfileActivity::class.java)
                manager?.let { intent.putExtra("key_extra", it) }
                intent.putExtra("key_title", title)
                startActivity(intent)
            }

            else -> {
            }
        }
    }


    fun openReport() {
        // Finance roles go to the operating statement route, and operations manager and boss go to
        // the income report. Both get startDate as the start and the end, which makes a single-day
        // range.
        if (!isOperationsManager() && !isBoss()) {
            ImageLoadUtil.navigate(
                this,
                "zfj://warehouse.com/app/report/operatingStatement",
                QueryParamsBuilder(CallType.Finance.type, viewModel.startDate, viewModel.startDate)
            )

        } else {
            InComeReportActivity.launch(
                this,
                CallType.Finance.type, viewModel.startDate, viewModel.startDate
            )

        }

    }

    /**
     * Runs on the main thread and posts the date into the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: TimeHolder) {
        // The event's time is parsed into startDate, and then data loads again using the current
        // call source.
        viewModel.startDate = parseDate(event.time)
        loadData()
    }

}
