/*
 * Shows the details of one purchase bill and can be shared as ShareType.PurchaseBill. initView
 * turns the intent's string extras into purchaseId, an optional title, and two flags. One flag
 * adds a right title icon and the other shows or hides the info layout. initData observes
 * billDetail and requests the bill for purchaseId. The companion start method opens this screen by
 * navigating with those values packed into a PurchaseExtraBuilder.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClickDispatcher
import app.binding.PurchaseDetailBinding
import app.employee.PageResultObserver
import app.viewmodel.purchaseBillDetail
import openid.client.ImageLoadUtil
import com.lanmetor.warehouse.base.BaseShareActivity
import com.lanmetor.warehouse.entity.ShareType
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseDetailActivity : BaseShareActivity<PurchaseDetailBinding>() {

    private val viewModel: PurchaseViewModel by viewModel()

    /**
     * Starts at 0 and stays 0 when "key_extra" is missing or empty.
     */
    var purchaseId: Int? = 0

    override fun createBinding(): PurchaseDetailBinding = PurchaseDetailBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.billDetail.observe(this, PageResultObserver(this, 10))
        // No code here sets purchaseId to null, so the request is sent for whatever id it holds,
        // including 0.
        purchaseId?.also {
            viewModel.request { viewModel.purchaseBillDetail(it) }
        }
    }

    override fun initView() {
        intent?.apply {
            val extra = getStringExtra("key_extra")
            // toInt throws NumberFormatException for text that is not a number.
            purchaseId = if (extra.isNullOrEmpty()) 0 else extra.toInt()
            val title = getStringExtra("key_title")
            // The title is replaced only when a non-empty one is passed.
            if (!title.isNullOrEmpty()) {
                (binding as PurchaseDetailBinding?)?.titleBar?.setTitle(title)
            }
            // These flags arrive as strings and count only when "true".
            val other = getStringExtra("key_other") == "true"
            // Resets the right icon and sends its clicks to ClickDispatcher.
            if (other) {
                (binding as PurchaseDetailBinding?)?.titleBar?.apply {
                    resetRightIcon()
                    setRightIconClickListener(ClickDispatcher(this@PurchaseDetailActivity, 1))
                }
            }
            // Any value other than exactly "true" hides the info layout.
            val info = getStringExtra("key_info") == "true"
            (binding as PurchaseDetailBinding?)?.infoLayout?.visibility = if (info) View.VISIBLE else View.GONE
        }
        (binding as PurchaseDetailBinding?)?.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@PurchaseDetailActivity)
        }
    }

    override fun getShareType(): ShareType = ShareType.PurchaseBill

    companion object {

        /**
         * Unless overridden, the right icon is left off and the info section is shown.
         */
        fun start(context: Context, purchaseId: Int?, title: String? = null, other: Boolean = false, info: Boolean = true) {
            ImageLoadUtil.navigate(
                context, "zfj://warehouse.com/app/report/purchaseDetail", PurchaseExtraBuilder(purchaseId, title, other, info)
            )
        }
    }
}
