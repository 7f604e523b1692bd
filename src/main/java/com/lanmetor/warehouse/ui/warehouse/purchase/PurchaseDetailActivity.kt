package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter.ClickDispatcher
import app.binding.PurchaseDetailBinding
import app.employee.PageResultObserver
import app.ext.isTrue
import app.ext.route
import app.viewmodel.PurchaseBillDetailContinuation
import com.lanmetor.warehouse.base.BaseShareActivity
import com.lanmetor.warehouse.entity.ShareType
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseDetailActivity : BaseShareActivity() {

    private val viewModel: PurchaseViewModel by viewModel()

    /**
     * Stays 0 when no id is passed in the intent.
     */
    var purchaseId: Int? = 0

    override fun inflateBinding(): ViewBinding = PurchaseDetailBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        observeState(viewModel)
        viewModel.billDetail.observe(this, PageResultObserver(this, 10))
        // Whatever purchaseId holds when this runs is the id whose bill detail is loaded.
        purchaseId?.also {
            viewModel.launch(PurchaseBillDetailContinuation(viewModel, it, null))
        }
    }

    override fun initView() {
        intent?.apply {
            val extra = getStringExtra("key_extra")
            // A missing or empty extra gives 0; a non-numeric string throws NumberFormatException.
            purchaseId = if (extra.isNullOrEmpty()) 0 else extra.toInt()
            val title = getStringExtra("key_title")
            if (!title.isNullOrEmpty()) {
                (binding as PurchaseDetailBinding?)?.titleBar?.setTitle(title)
            }
            // These flags arrive as strings and are read with isTrue.
            val other = getStringExtra("key_other").isTrue()
            if (other) {
                (binding as PurchaseDetailBinding?)?.titleBar?.apply {
                    resetRightIcon()
                    setRightIconClickListener(ClickDispatcher(this@PurchaseDetailActivity, 1))
                }
            }
            val info = getStringExtra("key_info").isTrue()
            (binding as PurchaseDetailBinding?)?.infoLayout?.visibility = if (info) View.VISIBLE else View.GONE
        }
        (binding as PurchaseDetailBinding?)?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@PurchaseDetailActivity)
        }
    }

    override fun getShareType(): ShareType = ShareType.PurchaseBill

    companion object {

        /**
         * Opens the detail screen by route; info defaults to shown and other to off.
         */
        fun start(context: Context, purchaseId: Int?, title: String? = null, other: Boolean = false, info: Boolean = true) {
            context.route(
                "zfj://warehouse.com/app/report/purchaseDetail", PurchaseExtraBuilder(purchaseId, title, other, info)
            )
        }
    }
}
