/*
 * Shows the detail lines of one stocktake record in a vertical list. initView attaches the lazily
 * built adapter to the RecyclerView. initData then subscribes to the record detail and starts the
 * fetch for the record id taken from the intent.
 */
package com.lanmetor.warehouse.ui.warehouse.order

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.OrderDetailAdapter2
import app.binding.WareHouseCheckDetailBinding
import app.viewmodel.OnlyWareHouseViewModel
import app.viewmodel.RecordDetailsFetch
import app.warehouse.filter.ActivityObserver
import com.lanmetor.warehouse.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One stocktake record, its id coming from "key_extra"; ActivityObserver 2 fills the views.
 */
class WareHouseCheckDetailActivity : BaseActivity<WareHouseCheckDetailBinding>() {

    val viewModel: OnlyWareHouseViewModel by viewModel()

    /**
     * adapter is a Lazy exposed as a field, so other code reads it through value; the first read,
     * in initView, builds the OrderDetailAdapter2.
     */
    @JvmField
    val adapter = lazy { OrderDetailAdapter2(this) }

    override fun createBinding(): WareHouseCheckDetailBinding =
        WareHouseCheckDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.recyclerView?.apply {
            adapter = this@WareHouseCheckDetailActivity.adapter.value
            layoutManager = LinearLayoutManager(this@WareHouseCheckDetailActivity)
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.inventoryRecordDetail.observe(this, ActivityObserver(this, 2))
        // Without the extra recordId is null rather than 0L, and that null goes to
        // RecordDetailsFetch as it is.
        val recordId = intent?.takeIf { it.hasExtra("key_extra") }?.getLongExtra("key_extra", 0L)
        // The observers are registered in the lines above, before this request starts.
        viewModel.request(true) { RecordDetailsFetch(viewModel, recordId).execute() }
    }
}
