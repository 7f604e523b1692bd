/*
 * Shows one sales bill. The route-based start helper opens the screen, and initData reads the bill
 * id and display flags back from the intent. It then observes salesDetailLiveData and requests the
 * detail for billId through SalesViewModel. Items show in a linear list backed by CartItemAdapter,
 * and the screen shares as a ShopBill.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import app.adapter.CartItemAdapter
import app.adapter.ClickDispatcher
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SaleDetailBinding
import app.ui.listener.PageActionClickListener
import com.lanmetor.warehouse.base.BaseShareActivity
import com.lanmetor.warehouse.entity.ShareType
import app.warehouse.filter.ActivityObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.longExtra
import util.isTrue
import openid.client.ImageLoadUtil.navigate
import app.viewmodel.SalesViewModel
import app.viewmodel.salesDetail

class SaleDetailActivity : BaseShareActivity<SaleDetailBinding>() {

    /**
     * Set from the key_info extra in initData, and stays false when that extra is missing.
     */
    @JvmField
    var showInfo = false

    private val viewModel: SalesViewModel by viewModel()

    /**
     * Starts at 0 and is overwritten from key_extra in initData before the detail request uses it.
     */
    @JvmField var billId: Long? = 0L

    val adapter by lazy {
        CartItemAdapter(this)
    }

    companion object {
        /**
         * Passes the arguments to the route as StoreListRouteParams in the order id, title,
         * isOther, isInfo, isType, which differs from this method's parameter order.
         */
        fun start(
            context: Context, id: Long?, title: String? = null,
            isOther: Boolean = false, isType: Boolean = false, isInfo: Boolean = false
        ) {
            navigate(
                context, "zfj://warehouse.com/app/report/saleDetail",
                StoreListRouteParams(id, title, isOther, isInfo, isType)
            )
        }
    }

    override fun createBinding(): SaleDetailBinding {
        return SaleDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        intent?.let {
            billId = it.longExtra("key_extra")
            it.getStringExtra("key_title")?.also { title ->
                binding?.titleBar?.setTitle(title)
            }
            // The flags arrive as string extras and are turned into Booleans with isTrue.
            // key_other decides whether the confirm bar shows.
            val other = it.getStringExtra("key_other").isTrue
            binding?.confirmView?.isVisible = other
            // The title bar's right icon is reset and wired to the click dispatcher only when
            // key_type is set; otherwise it keeps its default.
            if (it.getStringExtra("key_type").isTrue) {
                binding?.titleBar?.apply {
                    resetRightIcon()
                    setRightIconClickListener(ClickDispatcher(this@SaleDetailActivity, 1))
                }
            }
            showInfo = it.getStringExtra("key_info").isTrue
        }
        observeViewModel(viewModel)
        viewModel.salesDetailLiveData.observe(this, ActivityObserver(this, 16))
        // Runs after the intent is parsed so that salesDetail gets the billId read above.
        viewModel.request(true) { viewModel.salesDetail(billId) }
    }

    override fun initView() {
        binding?.run {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@SaleDetailActivity)
                // The qualified name is needed because inside apply a plain adapter refers to the
                // RecyclerView's own property.
                adapter = this@SaleDetailActivity.adapter
            }
            confirmView.setOnConfirmListener(PageActionClickListener(this@SaleDetailActivity, 5))
        }
    }

    override fun getShareType(): ShareType {
        return ShareType.ShopBill
    }
}
