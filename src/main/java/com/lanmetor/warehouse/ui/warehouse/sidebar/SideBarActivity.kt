/*
 * Hosts one of several list fragments, chosen by an integer mode passed in the intent.
 * launchWithExtras writes the mode, a flag, and an optional title, type id and warehouse id as
 * extras. initView reads them back, copies them into SidebarViewModel, then picks a fragment and
 * adds it to frameContent, adjusting the title bar and confirm button per mode. requestConfirm
 * searches the view model's goods lists for a chosen item. It posts that item as a SideBarEvent
 * over EventBus and closes the screen, or shows a toast when nothing is chosen.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.commit
import app.binding.TitleConfirmBinding
import app.ui.listener.PageActionClickListener
import app.viewmodel.SidebarViewModel
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.events.SideBarEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class SideBarActivity : BaseActivity<TitleConfirmBinding>() {
    private val viewModel: SidebarViewModel by viewModel()

    @JvmField
    var mode = 1
    private var isOther: Boolean = false
    /**
     * 0 means no warehouse id was supplied; only a non-zero value is copied into the view model.
     */
    private var warehouseId:Long=0
    private var title: String? = null
    private var typeId: Long? = null

    override fun createBinding(): TitleConfirmBinding = TitleConfirmBinding.inflate(layoutInflater)

    override fun initView() {
        intent?.let {
            mode = it.getIntExtra("key_extra", 1)
            isOther = it.getBooleanExtra("key_other", isOther)
            title = it.getStringExtra("key_title")
            // getLongExtra returns 0L when key_type is absent, so storeId receives 0 rather than
            // null in that case.
            typeId = it.getLongExtra("key_type", 0L)
            warehouseId = it.getLongExtra("KEY_WAREHOUSEID", warehouseId)
        }
        viewModel.pageState = mode
        viewModel.hasTypeFilter = isOther
        viewModel.keywordTag = title
        viewModel.storeId = typeId
        // Any value the view model already holds is kept when the intent carried no warehouse id.
        if (0L != warehouseId) viewModel.warehouseId= warehouseId
        // Modes 2, 3 and 4 pick different fragments, while modes 1, 5 and 6 all show the commodity
        // chooser with the confirm button hidden. Any other mode yields null, and nothing is
        // added.
        val fragment =
            when (mode) {
                2 -> {
                    SupplierFragment()
                }
                3 -> {
                    CreditFragment()
                }
                4 -> {
                    binding?.run {
                        // When isOther is set, the passed title replaces the fixed one; a null
                        // title becomes an empty string.
                        titleBar.whenNotNull { it.setTitle(if (isOther) title.orEmpty() else "我的客户") }
                        bottomConfirm.whenNotNull { it.setConfirmText("新增") }
                    }
                    StoreCustomersFragment()
                }
                6 -> {
                    binding?.run {
                        bottomConfirm.whenNotNull { it.visibility = View.GONE }
                        titleBar.whenNotNull { it.setTitle("选择商品") }
                    }
                    CommodityChooseFragment()
                }
                5 -> {
                    binding?.run {
                        bottomConfirm.whenNotNull { it.visibility = View.GONE }
                        titleBar.whenNotNull { it.setTitle("选择商品") }
                    }
                    CommodityChooseFragment()
                }

                1 -> {
                    binding?.run {
                        bottomConfirm.whenNotNull { it.visibility = View.GONE }
                        titleBar.whenNotNull { it.setTitle("选择商品") }
                    }
                    CommodityChooseFragment()
                }
                else -> null
            }
        // A fragment is added only when the container is empty, so a fragment the manager restored
        // after recreation is not stacked with a second copy.
        fragment?.takeIf { supportFragmentManager.findFragmentById(R.id.frameContent) == null }
            ?.let { supportFragmentManager.commit { add(R.id.frameContent, it) } }
        binding?.run {
            // This listener is attached in every mode, including the ones where the button was
            // hidden above.
            bottomConfirm.setOnConfirmListener(PageActionClickListener(this@SideBarActivity, 3))
        }


    }

    override fun initData() {
        observeViewModel(viewModel)
    }

    //发送选中的商品
    fun requestConfirm() {
        // The last chosen item found wins, and commodityChoices is scanned after
        // purchaseGoodsList. For example, if A is chosen in the flat list and B in a group, B is
        // posted.
        var selectGoods: PurchaseGoodsDto? = null
        viewModel.purchaseGoodsList.value?.forEach {
            if (it?.userChoose == true) {
                selectGoods = it
            }
        }
        viewModel.commodityChoices.value?.forEach {
            it
                ?.purchaseGoodsDtoList
                ?.forEach {
                    if (it?.userChoose == true) {
                        selectGoods = it
                    }
                }
        }
        selectGoods
            ?.let {
                EventBus.getDefault().post(SideBarEvent(it))
                finish()
            }
            .whenNull { showToast("请选择商品") }
    }

    companion object {
        /**
         * Only the mode and warehouse id are passed, so isOthers is false and there is no title or
         * type id.
         */
        fun launch(context: Context, mode: Int,warehouseId:Long?) {

            launchWithExtras(context, mode, warehouseId=warehouseId)
        }

        fun launchWithExtras(
            context: Context, mode: Int,
            isOthers: Boolean = false,
            title: String? = null,
            typeId: Long? = null,
            warehouseId:Long? = null
        ) {
            Intent(
                context,
                SideBarActivity::class.java
            ).apply {
                putExtra("key_extra", mode)
                putExtra("key_other", isOthers)
                // A null title adds no extra, and the reader then gets null from getStringExtra.
                title.whenNotNull {  putExtra("key_title", title) }
                typeId.whenNotNull { putExtra("key_type", it) }
                // A null warehouseId writes no extra, and the receiving screen keeps its default
                // of 0.
                warehouseId.whenNotNull { putExtra("KEY_WAREHOUSEID", it) }
                context.startActivity(this)
            }
        }

    }
}
