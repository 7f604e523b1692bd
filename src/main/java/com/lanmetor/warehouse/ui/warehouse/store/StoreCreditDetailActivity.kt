/*
 * Shows a paged list of payment records for one client, or for a single day when no client is
 * passed, filtered by a date range. initView reads the intent extras and sets the view model's
 * dates, query tab and client id. The view model then feeds pages into the list through
 * payRecordLiveData, and a true payRecordFlag triggers a reload. EventBus delivers two events: a
 * DateRange event replaces the range and reloads, and an InvalidPayRecordEvent opens a confirm
 * dialog that deletes selectedRecord. The activity registers on the bus in onCreate and
 * unregisters in onDestroy.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import android.os.Bundle
import android.view.View
import app.adapter.PayRecordAdapter
import app.callback.ConfirmListener
import app.callback.ItemClickHandler
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.dialog.WarnDialog
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.PayRecordBean
import com.lanmetor.warehouse.entity.PayWayHelper
import com.lanmetor.warehouse.entity.StoreCreditItemBean
import observer.DateRangeBase
import app.binding.ConstraintFormBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.DateRange
import app.warehouse.model.InvalidPayRecordEvent
import listener.SpinnerSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dp
import util.startOfDay
import app.viewmodel.SalesViewModel
import app.viewmodel.deleteSales
import java.util.Date

class StoreCreditDetailActivity : BaseListActivity<ConstraintFormBinding, DateRangeBase>() {
    private var storeCreditItem: StoreCreditItemBean? = null
    private var callType: Int? = null
    private var fromSource: Boolean = false
    private var titleText: String? = null
    /**
     * Only invalidDialog reads this; while it is null, an InvalidPayRecordEvent shows no dialog.
     */
    var selectedRecord: PayRecordBean? = null
    private val adapter: PayRecordAdapter by lazy {
        PayRecordAdapter(this).apply {
            // Remembers the tapped record and opens the invalidate dialog
            listener = ItemClickHandler(this@StoreCreditDetailActivity, this, 15)
        }
    }

    val viewModel: SalesViewModel by viewModel()

    /**
     * Only shows the empty view; the rows themselves arrive through payRecordLiveData in initData.
     */
    override fun loadData() {
        (binding as ConstraintFormBinding?)?.list?.showEmptyView(null)
    }

    override fun initData() {
        viewModel.payRecordLiveData.observe(this) {
            (binding as ConstraintFormBinding?)?.list?.setPageData(it)
        }
        // A true flag reloads from the first page. A false or null flag does nothing.
        viewModel.payRecordFlag.observe(this) {
            if (it == true) {
                onRefresh()
            }
        }
    }

    override fun initView() {
        // Stays as the current time when the intent is null or carries no key_date.
        var date = Date()

        val intent = getIntent()
        if (intent != null) {
            // Falls back to the Store type when the intent has no key_type.
            callType = intent.getIntExtra("key_type", CallType.Store.type)


            storeCreditItem = intent.getParcelableExtra("key_extra")
            if (intent.hasExtra("key_from")) {
                fromSource = intent.getBooleanExtra("key_from", false)
            }
            if (intent.hasExtra("key_title")) {
                titleText = intent.getStringExtra("key_title")
            }

            if (intent.hasExtra("key_date")){
                // A key_date extra holding null also falls back to the current time.
                date = intent.getSerializableExtra("key_date") as Date? ?: Date()
            }
        }

        // Outside the source flow the range starts at midnight of the same day; for example, a
        // date of 14:30 gives 00:00 to 14:30. With fromSource both ends are the same instant.
        viewModel.startDate = if (fromSource) date else date.startOfDay()
        viewModel.endDate = date
        viewModel.startDate3 = viewModel.endDate; viewModel.endDate3 = viewModel.startDate   // the pay records' request reads these (end first, as SaleRecordFragment hands them)
        viewModel.queryTab = if (fromSource) 2 else 1


        // Null when there is no key_extra parcel, which is the same case that uses the fallback
        // title below.
        viewModel.clientId = storeCreditItem?.id

        (binding as ConstraintFormBinding?)?.apply {
            text.visibility = View.GONE

            container.visibility = View.GONE

            // This line only ever shows subContainer and never hides it, so in every other case it
            // keeps the visibility set in the layout.
            if (!fromSource && callType != CallType.Store.type) {
                subContainer.visibility = View.VISIBLE
            }
            timeSelector.apply {
                setStartTime(viewModel.startDate)
                setEndTime(viewModel.endDate)

                refreshText()
            }

            // With a client item the title is its name, or empty if the name is null; without one
            // it is key_title or the built-in default text.
            storeCreditItem?.apply {
                titleBar.setTitle(clientName ?: "")
            } ?: titleBar.setTitle(titleText ?: "当日还款")

            list.apply {
                setRefreshAdapter(this@StoreCreditDetailActivity.adapter)
                // Pulling cannot reload the list; reloads come only from onRefresh calls, through
                // payRecordFlag and date events.
                disableRefresh()
                refreshListener = this@StoreCreditDetailActivity

                addItemDecoration(
                    PaddingItemDecoration(
                        12.dp, 15.dp,
                        12.dp, 0, 15.dp
                    )
                )
            }
        }

        (binding as ConstraintFormBinding?)?.spinner?.bindItems(PayWayHelper.spinnerArr(), SpinnerSelectListener(this))
    }

    override fun createBinding() = ConstraintFormBinding.inflate(layoutInflater)

    override fun createViewModel(): DateRangeBase = viewModel

    /**
     * The event's contents are not read; the record comes from selectedRecord as it stands when
     * the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun invalidDialog(event: InvalidPayRecordEvent) {

        selectedRecord?.let { record ->
            WarnDialog.newInstance(null, null).apply {
                presenter = object : ConfirmListener {
                    override fun onConfirm(v: View) {
                        // Uses the record id captured when the dialog was built, even if
                        // selectedRecord changes before the user confirms.
                        viewModel.request(true) { viewModel.deleteSales(record.id) }
                    }
                }
            }.show(supportFragmentManager, "WarnDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The check keeps a second onCreate call from registering twice, which EventBus rejects
        // with an exception.
        if (EventBus.getDefault().isRegistered(this).not()) {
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
     * Takes the event's start and end as given, with no start-of-day rounding, and copies them
     * into the reversed pair exactly as initView does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun dateRangeSpinner(event: DateRange){
        viewModel.startDate = event.startDate
        viewModel.endDate = event.endDate
        viewModel.startDate3 = viewModel.endDate; viewModel.endDate3 = viewModel.startDate

        onRefresh()
    }

    companion object{
        const val DEFAULT_ID = 0
    }
}
