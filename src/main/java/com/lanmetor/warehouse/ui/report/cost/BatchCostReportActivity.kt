/*
 * Lists the batches of one cost item, using FinanceReportViewModel as the list's DateRangeBase.
 * launch packs a CostItemBean and a call type into the intent. initData reads them back, fills the
 * header from the item, and observes costItemsSummary so that each result is handed to refreshList
 * with a footer map. setupList copies the item's ids, the call type and request type 4 into the
 * view model.
 */
package com.lanmetor.warehouse.ui.report.cost

import android.content.Context
import android.content.Intent
import app.adapter.CostItemAdapter
import app.adapter.ItemClickHandler
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseListActivity
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.CostItemBean
import app.binding.RefreshListBinding
import app.decoration.PaddingItemDecoration
import openid.client.KotlinIntrinsics.dpToPx
import observer.DateRangeBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.CommonUtils
import app.viewmodel.FinanceReportViewModel

class BatchCostReportActivity : BaseListActivity<RefreshListBinding, DateRangeBase>() {

    /**
     * Returned by createViewModel, so the base list logic and this activity's setup and observer
     * all work on this one instance.
     */
    private val reportViewModel by viewModel<FinanceReportViewModel>()
    override fun createViewModel(): DateRangeBase {
        return reportViewModel
    }

    /**
     * Built lazily, on first access in initView, once the activity can serve as the adapter's
     * context.
     */
    private val adapter by lazy {
        CostItemAdapter(this).apply {
            listener = ItemClickHandler(this,  this@BatchCostReportActivity, 5)
        }
    }

    /**
     * Reads costItem and requestType, which only initData fills; if it runs before initData,
     * warehouseId, shopId and callType are all null.
     */
    override fun setupList() {
        reportViewModel.requestType = 4
        // warehouseId takes the item's goodsSpecificationId.
        reportViewModel.warehouseId = costItem?.goodsSpecificationId
        reportViewModel.shopId = costItem?.recordRequestShopId
        reportViewModel.callType = requestType
    }

    private var requestType: Int? = null
    private var costItem: CostItemBean? = null
    override fun initData() {
        intent?.let {
            // Null when the extra is missing; the header then keeps its layout text and the ids in
            // setupList stay null.
            costItem = it.getParcelableExtra("key_extra")
            // Falls back to CallType.Report.type when no "key_type" was put.
            requestType = it.getIntExtra("key_type", CallType.Report.type)
        }
        costItem?.let {
            binding?.run {
                // Null name or specification shows as empty text rather than "null".
                boldTitle.text = it.goodsName ?: ""
                label.text = it.goodsSpecification ?: ""
                // The cost is shown formatted without a currency symbol.
                boldValue.text = CommonUtils.formatPriceSpanNoSymbol(it.cost)
            }
        }
        reportViewModel.costItemsSummary.observe(this) {
            binding?.refreshList?.run {
                // linkedMapOf keeps insertion order, so the count row comes first and the blank
                // pair fills the second slot. A null summary or total shows as "0.00件"; a total
                // of 12 shows as "12件". The map is the footer after the page's rows.
                val dataMap = linkedMapOf(
                    "数量粗计" to "${it?.total ?: "0.00"}件",
                    " " to " "
                )
                // Gets the whole summary, which may be null, together with the footer map.
                setPageData(it, dataMap)
            }
        }
    }

    override fun initView() {
        binding?.run {
            refreshList.run {
                setRefreshAdapter(this@BatchCostReportActivity.adapter)
                refreshListener = this@BatchCostReportActivity
                // 15 dp left, 16 dp top, 15 dp right and 16 dp bottom around each item.
                addItemDecoration(
                    PaddingItemDecoration(
                        dpToPx(15),
                        dpToPx(16),
                        dpToPx(15),
                        bottom = dpToPx(16)
                    )
                )
            }
        }
    }

    override fun loadData() {
        binding?.refreshList?.showEmptyView()
    }

    override fun createBinding(): RefreshListBinding {
        return RefreshListBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Opens the batch list of [item], in the call mode [type].
         */
        fun launch(context: Context, item: CostItemBean, type: Int) {
            // The keys must match those read in initData, "key_extra" and "key_type", or the
            // screen opens with no item.
            context.startActivity(
                Intent(context, BatchCostReportActivity::class.java)
                    .putExtra("key_extra", item)
                    .putExtra("key_type", type)
            )
        }
    }
}
