/*
 * Runs the purchase home screen: a grid of function tabs, a date selector, buttons for purchase
 * records and the purchase list, and statistics for the chosen day. `selectedDate` starts as today
 * in `initView`. Later date changes arrive as `TimeHolder` events on the main thread, which update
 * `selectedDate` and reload the statistics. `onResume` reloads the statistics for `selectedDate`
 * each time the screen returns. The `EventBus` subscription lasts from `onCreate` to `onDestroy`.
 * Tab taps come back through `onItemChosen`, which opens the matching screen.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Intent
import android.os.Bundle
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import app.binding.ActivityPurchaseHomeBinding
import app.decoration.GridSpacingItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.warehouse.model.TimeHolder
import app.ui.listeners.ItemChooseListener
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.TabPermission
import openid.client.ImageLoadUtil
import app.viewmodel.purchaseStatisticsContinuation
import ui.click.WarehouseObserver
import util.dp
import util.formatDate
import utils.toDate
import java.util.Date

class PurchaseHomeActivity : BaseActivity<ActivityPurchaseHomeBinding>(), ItemChooseListener {

    @JvmField
    var selectedDate: Date? = null
    private val viewModel: PurchaseViewModel by viewModel()

    override fun createBinding(): ActivityPurchaseHomeBinding {
        return ActivityPurchaseHomeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 设置默认日期为今天
        if (selectedDate == null) {
            selectedDate = Date()
        }

        // `binding` is nullable, so none of this setup runs if it is absent.
        binding?.apply {
            dateSelector.setToday()
            dateSelector.refreshText()
            rvFunctions.addItemDecoration(GridSpacingItemDecoration(3, 12.dp, 12.dp, 12.dp))
            // The activity is the tab listener, so each tap on a function tile lands in
            // `onItemChosen`.
            rvFunctions.tabClickListener = this@PurchaseHomeActivity
            rvFunctions.showTabs(RoleTypeHelper.getPurchaseTab())
            llPurchaseRecord.setOnClickListener {
                val intent = Intent(this@PurchaseHomeActivity, PurchaseRecordActivity::class.java)
                // `Date` is `Serializable`, so it travels as a serializable extra.
                // `PurchaseRecordActivity` reads it back under the same `"key_date"` key to seed
                // its date range.
                intent.putExtra("key_date", selectedDate)
                startActivity(intent)
            }
            llPurchaseList.setOnClickListener { navigateTo(PurchaseListActivity::class.java) }
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        // Statistics results are handed to a `WarehouseObserver` built with this activity and 12,
        // and that observer updates the screen.
        viewModel.statisticsInfo.observe(this, WarehouseObserver(this, 12))
    }

    /**
     * Only four tabs have an action here; any other permission falls into the empty `else` and the
     * tap does nothing.
     */
    override fun onItemChosen(tab: TabPermission) {
        when (tab) {
            TabPermission.REGISTER_PURCHASE -> navigateTo(PurchaseRegistrationActivity::class.java)
            TabPermission.INCOME_PAYMENT -> {
                // Credit tabs leave the app's own activities and go through a route string, with a
                // `PurchaseQueryBuilder` carrying the finance call type.
                ImageLoadUtil.navigate(this, "app://router.example/app/report/creditHome",
                    PurchaseQueryBuilder(CallType.Finance.type, null, true))
            }
            TabPermission.REQUEST_SUPPLIER -> {
                val intent = Intent(this, SupplierActivity::class.java)
                intent.putExtra("TYPE", "TYPE_LIST")
                intent.putExtra("key_extra", 3)
                startActivity(intent)
            }
            TabPermission.STAFF_QUERY -> {
                // Arguments are positional: the buyer role and the buyer-manager show type, with
                // the other flags and nulls passed as they stand.
                val bean = EmployeeRequestBean(false, false, RoleType.Buyer.type,
                    EmployeeShowType.BuyerManager.type, null, null, true, true)
                val intent = Intent(this, EmployeeListActivity::class.java)
                intent.putExtra("key_extra", bean)
                startActivity(intent)
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeSpinner(timeHolder: TimeHolder){
        // The event's time string is parsed back into a `Date`, so later `onResume` reloads and
        // the record button use the new day.
        this.selectedDate = timeHolder.time.toDate()
        // The request uses the raw time string from the event rather than a re-formatted
        // `selectedDate`.
        viewModel.request(true) { viewModel.purchaseStatisticsContinuation(viewModel, timeHolder.time, null) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `EventBus` throws if the same subscriber registers twice, so registration is guarded.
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

    override fun onResume() {
        super.onResume()
        binding?.apply {
            if (dateSelector.text != null) {
                // If `selectedDate` is null, the formatted date becomes null and the request gets
                // no date.
                viewModel.request(true) { viewModel.purchaseStatisticsContinuation(viewModel, selectedDate?.let { formatDate(it) }, null) }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
