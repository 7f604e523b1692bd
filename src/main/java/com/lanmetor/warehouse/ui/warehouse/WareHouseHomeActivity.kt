/*
 * Shows a home screen for one warehouse or one store, picked by an Int passed at launch, where 1
 * means warehouse mode. initView reads the StoreItemBean and mode from the intent and hands them,
 * with a date keyword, to WareHouseViewModel. It then sets the title, the visible group and the
 * tab grid to match the mode. Data reloads on resume, on a new intent and on some EventBus events,
 * and the activity stays on the default EventBus from onCreate to onDestroy. Tab taps come through
 * onItemChosen and open other screens, routes or dialogs, and dialog answers come back as
 * TypeHolder events that change the store status or open store info.
 */
package com.lanmetor.warehouse.ui.warehouse

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.WareHouseHomeBinding
import app.adapter.ClickActionListener
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.StoreEditDialog
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.entity.StoreStatus
import com.lanmetor.warehouse.ui.report.instock.ReportParamsFiller
import com.lanmetor.warehouse.ui.warehouse.employee.EmployeeListActivity
import com.lanmetor.warehouse.ui.warehouse.order.InboundOrderActivity
import com.lanmetor.warehouse.ui.warehouse.order.InventoryCheckActivity
import com.lanmetor.warehouse.ui.warehouse.sidebar.SideBarActivity
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitListActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleRecordingActivity
import com.lanmetor.warehouse.ui.warehouse.store.SalesBillingActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreInfoActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreManagerActivity
import com.lanmetor.warehouse.ui.warehouse.store.WarehouseRouteParams
import app.decoration.GridSpacingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.model.StringHolder
import app.warehouse.model.TimeHolder
import app.warehouse.model.TypeHolder
import ui.click.WareHouseOutRecordClickListener
import ui.click.WareHouseRecordClickListener
import ui.click.WarehouseObserver
import app.ui.listeners.ItemChooseListener
import observer.ObserverRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.permission.TabPermission
import openid.client.ImageLoadUtil
import app.widget.CommonUtils
import app.viewmodel.storeStatus
import app.viewmodel.WareHouseViewModel
import java.util.Date

class WareHouseHomeActivity : BaseActivity<WareHouseHomeBinding>(), ItemChooseListener {

    companion object Launcher {
        /**
         * Puts the bean under "key_extra" and the mode under "key_type", the same keys initView
         * reads; type 1 opens warehouse mode and any other value opens store mode.
         */
        fun start(context: Context, storeItemBean: StoreItemBean, type: Int) {
            val intent = Intent(context, WareHouseHomeActivity::class.java)
            intent.putExtra("key_extra", storeItemBean)
            intent.putExtra("key_type", type)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the launch intent in initView; while it is null, onItemChosen and openSaleRecording
     * return at once and the title becomes an empty string.
     */
    @JvmField
    var storeItem: StoreItemBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second register call off the bus, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, so teardown still works when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reloads with the view-model state set up in initView; the extras of the new intent are not
     * read here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // 刷新数据
        viewModel.reload()
    }

    /**
     * Reloads each time the screen comes back to the front, so changes made in the screens it
     * opens show up.
     */
    override fun onResume() {
        super.onResume()
        // 刷新数据
        viewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(typeBean: ChooseTypeEvent) {
        // Only type 3 causes a reload; all other ChooseTypeEvent types are ignored.
        if (typeBean.type == 3) {
            viewModel.reload()
        }
    }

    /**
     * Stores the chosen time as selectedDate, which is later passed to SaleRecordingActivity, and
     * uses its formatted form as the view-model keyword before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeSpinner(timeHolder: TimeHolder) {
        selectedDate = CommonUtils.toDate(timeHolder.time)
        viewModel.keyword = CommonUtils.formatDate(selectedDate)
        viewModel.reload()
    }

    val viewModel: WareHouseViewModel by viewModel()
    /**
     * Defaults to 1, so a launch without "key_type" opens in warehouse mode.
     */
    private var sourceType = 1
    /**
     * Starts as now, is replaced in initView by the time selector's start time, and again by each
     * TimeHolder event.
     */
    @JvmField
    var selectedDate: Date? = Date()

    override fun initView() {
        intent?.let { intentExtra ->
            storeItem = intentExtra.getParcelableExtra("key_extra")
            sourceType = intentExtra.getIntExtra("key_type", sourceType)
        }

        // The keyword uses selectedDate as it is at this point; the later assignment from
        // timeSelector in this method does not change it until a TimeHolder event arrives.
        viewModel.keyword = CommonUtils.formatDate(selectedDate)
        viewModel.selectedStoreItem = storeItem
        // pageCount receives the mode value itself, 1 for warehouse and anything else for store.
        viewModel.pageCount = sourceType

        (binding as WareHouseHomeBinding?)?.run {
            // Uses warehouseName in warehouse mode and shopName otherwise, falling back to an
            // empty string when the bean or the name is null.
            titleBar.setTitle(
                if (isWarehouseMode()) storeItem?.warehouseName ?: "" else storeItem?.shopName
                    ?: ""
            )

            // Exactly one of the two groups is visible, because the two conditions are opposites.
            wareHouseGroup.visibility = if (isWarehouseMode()) View.VISIBLE else View.GONE
            storeGroup.visibility = if (!isWarehouseMode()) View.VISIBLE else View.GONE

            tabRecycler.tabClickListener = this@WareHouseHomeActivity
            // Both modes use a three-column grid; warehouse tabs get 12dp spacing and store tabs
            // 16dp.
            if (isWarehouseMode()) {
                tabRecycler.showTabs(RoleTypeHelper.getWareHouseTab())
                tabRecycler.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        CommonUtils.dp2px(12),
                        CommonUtils.dp2px(12),
                        CommonUtils.dp2px(12)
                    )
                )
            } else {
                tabRecycler.showTabs(RoleTypeHelper.getStoreTab())
                tabRecycler.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        CommonUtils.dp2px(16),
                        CommonUtils.dp2px(16),
                        CommonUtils.dp2px(16)
                    )
                )
            }

            // The second argument tells each listener which variant it handles: 0 for the sale and
            // stock labels, 1 for the two today views.
            textSaleLabel.setOnClickListener(WareHouseRecordClickListener(this@WareHouseHomeActivity, 0))
            textStockLabel.setOnClickListener(WareHouseOutRecordClickListener(this@WareHouseHomeActivity, 0))
            lineSale.setOnClickListener(ClickActionListener(this@WareHouseHomeActivity, 26))
            textTodayLabel.setOnClickListener(WareHouseRecordClickListener(this@WareHouseHomeActivity, 1))
            textTodayValue.setOnClickListener(WareHouseOutRecordClickListener(this@WareHouseHomeActivity, 1))
            //默认是今天
            timeSelector.setToday()
            // Takes the start time that setToday set on the selector, or now if the selector
            // returns null.
            selectedDate = timeSelector.getStartTime() ?: Date()
            timeSelector.refreshText()
        }
    }


    /**
     * A null event or a null value sets an empty title rather than leaving the old one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(titleBean: StringHolder?) {
        (binding as WareHouseHomeBinding?)?.run {
            titleBar?.setTitle(titleBean?.value ?: "")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(typeBean: TypeHolder) {
        // 按事件类型的序号分派
        // 1 comes from StoreEditDialog's status text, 2 from WarnDialog's confirm, 0 from its edit button.
        when (typeBean.type) {
            2 -> {
                // Worked case: status Stop gives nextType Start, and any other status, including
                // no data yet, gives Stop, so this branch toggles the store.
                val isPause =
                    viewModel.storeHome.value?.status == StoreStatus.Stop.type
                // 是否是停业
                val nextType =
                    if (isPause) StoreStatus.Start.type else StoreStatus.Stop.type
                viewModel.request(true) { viewModel.storeStatus(nextType) }
            }

            // Opens StoreInfoActivity with the store id when there is one; nothing happens if
            // storeItem is null.
            0 -> {
                storeItem?.run {
                    val intent = Intent(this@WareHouseHomeActivity, StoreInfoActivity::class.java)
                    id?.let { intent.putExtra("key_extra", it) }
                    startActivity(intent)
                }
            }

            // A stopped store is reopened at once, while a running store is not stopped here:
            // WarnDialog is shown with key_type 1 so the user must confirm first.
            1 -> {
                val isPause =
                    viewModel.storeHome.value?.status == StoreStatus.Stop.type
                // 是否是停业
                if (isPause) {
                    // 开启营业
                    val changeStatus = StoreStatus.Start.type
                    viewModel.request(true) { viewModel.storeStatus(changeStatus) }
                } else {
                    val dialog = WarnDialog()
                    val bundle = Bundle()
                    bundle.putInt("key_type", 1)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "WarnDialog")
                }
            }
        }
    }

    /**
     * Needs storeItem; type is passed as "key_from", and the date extra is added only when
     * selectedDate is not null.
     */
    fun openSaleRecording(type: Int) {
        val bean = storeItem ?: return
        val time = selectedDate
        val intent = Intent(this, SaleRecordingActivity::class.java)
        intent.putExtra("key_extra", bean)
        intent.putExtra("key_from", type)
        if (time != null) {
            intent.putExtra("key_date", time)
        }
        startActivity(intent)
    }

    /**
     * Branches on the enum ordinal, so reordering TabPermission changes which branch runs;
     * ordinals not listed do nothing.
     */
    override fun onItemChosen(tab: TabPermission) {
        val bean = storeItem ?: return
        // 按 TabPermission 的序号分派
        when (tab.ordinal) {
            // Opens the in-stock report route with the Finance call type and the warehouse id.
            6 -> {
                ImageLoadUtil.navigate(
                    this,
                    "zfj://warehouse.com/app/report/inStockReport",
                    ReportParamsFiller(CallType.Finance.type, bean.warehouseId, true)
                )
            }

            21 -> {
                // 打开销售单
                val intentExtra = Intent(this, SalesBillingActivity::class.java)
                intentExtra.putExtra("key_extra", bean)
                this.startActivity(intentExtra)
            }

            // Route parameters are the store id, a title and the Store call type.
            22 -> {
                // 赊账管理
                ImageLoadUtil.navigate(
                    this,
                    "zfj://warehouse.com/app/report/storeCreditHome",
                    WarehouseRouteParams(bean.id, "赊账管理", CallType.Store.type)
                )
            }

            23 -> {
                // Opens the sidebar with the fixed values 4 and true plus the shop name and store
                // id.
                SideBarActivity.launchWithExtras(this, 4, true, bean.shopName, bean.id)
            }

            24 -> {
                val intent = Intent(this, StoreManagerActivity::class.java)
                bean.id?.let { intent.putExtra("key_extra", it) }
                startActivity(intent)
            }

            25 -> {
                val intent = Intent(this, OrderSplitListActivity::class.java)
                bean.id?.let { intent.putExtra("key_extra", it) }
                startActivity(intent)
            }

            // The same tab acts by mode: warehouse mode opens AddWareActivity for adding a
            // warehouse user, and store mode opens StoreEditDialog with the current status, or 0
            // when no store data has loaded.
            26 -> {
                if (isWarehouseMode()) {
                    val type = EmployeeShowType.AddWareHouse.type
                    val warehouseId = bean.warehouseId
                    val intent = Intent(this, AddWareActivity::class.java)
                    intent.putExtra("key_extra", type)
                    warehouseId?.let { intent.putExtra("KEY_WAREHOUSEID", it) }
                    startActivity(intent)
                } else {
                    val status = viewModel.storeHome.value?.status ?: 0
                    val dialog = StoreEditDialog()
                    val bundle = Bundle()
                    bundle.putInt("key_extra", status)
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager, "StoreEditDialog")
                }
            }

            // Passes the whole bean, unlike most branches, which pass only an id.
            28 -> {
                val intent = Intent(this, RegisterWareHouseActivity::class.java)
                intent.putExtra("key_extra", bean)
                startActivity(intent)
            }

            29 -> {
                // 库存盘点
                val intent = Intent(this, InventoryCheckActivity::class.java)
                // The warehouse id extra is added only when present, so the target screen can get
                // no extra at all.
                bean.warehouseId?.let { intent.putExtra("key_extra", it) }
                startActivity(intent)
            }

            30 -> {
                // 新建入库单
                val intent = Intent(this, InboundOrderActivity::class.java)
                bean.warehouseId?.let { intent.putExtra("key_extra", it) }
                startActivity(intent)
            }

            // Asks the employee list for the Librarian role and the ManagerLibrarian show type,
            // scoped to this warehouse id.
            31 -> {
                // 员工管理
                val requestBean = EmployeeRequestBean(
                    false,
                    false,
                    RoleType.Librarian.type,
                    EmployeeShowType.ManagerLibrarian.type,
                    null,
                    bean.warehouseId,
                    true,
                    true
                )
                val intent = Intent(this, EmployeeListActivity::class.java)
                intent.putExtra("key_extra", requestBean)
                startActivity(intent)
            }

            else -> {}
        }
    }

    override fun createBinding(): WareHouseHomeBinding {
        return WareHouseHomeBinding.inflate(layoutInflater)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Base-class hook for the common view-model observation; the two observers below feed this
        // screen's own data.
        observeViewModel(viewModel)

        // storeHome is read again elsewhere: the TypeHolder branches and tab 26 use its status to
        // decide the next store state.
        viewModel.houseHomeData.observe(this, ObserverRouter(this, 28))

        viewModel.storeHome.observe(this, WarehouseObserver(this, 2))
    }

    /**
     * True only when sourceType is exactly 1.
     */
    fun isWarehouseMode(): Boolean {
        return sourceType == 1
    }
}
