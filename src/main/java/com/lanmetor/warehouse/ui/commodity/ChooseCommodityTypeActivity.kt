package com.lanmetor.warehouse.ui.commodity

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.GoodsItemBean
import databinding.ActivityChooseCommodityTypeBinding
import decoration.SpaceItemDecoration
import event.WarehouseChooseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter.CommodityTypeAdapter
import app.ui.listeners.TextSubmitListener
import tree.CommodityTypeSelectListener
import utils.dp
import viewmodel.ChooseCommodityTypeViewModel

/**
 * 选商品 Activity
 */
class ChooseCommodityTypeActivity : BaseActivity<ActivityChooseCommodityTypeBinding>(),
    CommodityTypeSelectListener,
    TextSubmitListener {

    private var isFromKey = false

    /**
     * In key mode only a leaf selection does anything: it disables confirm, clears the picked
     * goods and loads goods for each checked child. Otherwise the chosen type is shown and confirm
     * is enabled only for a leaf.
     */
    override fun onTypeSelected(commodityTree: CommodityTypeBean?, isLeaf: Boolean) {
        currentType = commodityTree
        if (isFromKey) {
            if (isLeaf) {
                viewBinding?.bottomConfirm?.isEnabled = false
                selectedGoods = null
                // 已勾选的子类型逐个加载
                commodityTree?.goodsTypeChildList?.forEach { child ->
                    if (child != null && child.userChoose) {
                        // A child without an id is loaded as id 0.
                        viewModel.loadTypeGoods(child.id ?: 0)
                    }
                }

            }
        } else {
            commodityTree?.let {
                // Passes a one-element list holding just the newly selected type.
                adapter.submit(arrayListOf(it))
            }
            viewBinding?.bottomConfirm?.isEnabled = isLeaf
        }
    }

    //选中的商品
    private var selectedGoods: GoodsItemBean? = null
    /**
     * A goods item without an id is remembered but triggers no info load.
     */
    override fun onGoodsClick(item: GoodsItemBean) {
        selectedGoods = item
        item.id?.let {
            viewModel.loadGoodsInfo(it.toInt())
        }
    }

    //选中的类型
    private var currentType: CommodityTypeBean? = null

    private var isAddSaleMode = true // 默认为销售模式

    override fun onSubmit(text: String) {
        viewModel.keyword = text
        viewModel.loadTypeTree()
    }

    private val viewModel: ChooseCommodityTypeViewModel by viewModel()

    //传入的父类型
    private var parentType: CommodityTypeBean? = null

    /**
     * Handled on the main thread; only events of type 1 are acted on, and a missing warehouseId is
     * sent as 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareHouseChoose(event: WarehouseChooseEvent) {
        if (event.type == 1) {
            val ids = arrayListOf<Long>()
            event.list.forEach {
                ids.add(it.warehouseId ?: 0L)
            }
            viewModel.loadWarehouseGoods(selectedIds, ids)
        }
    }

    private var selectedIds = arrayListOf<Long>()

    /**
     * One adapter instance backs both chooseTypeLinear and chooseTypeFlow; refreshVisibility shows
     * only one of them at a time.
     */
    private val adapter by lazy {
        CommodityTypeAdapter(this).apply {
            listener = {
                updateTitle()
            }
        }
    }
    override fun createBinding() = ActivityChooseCommodityTypeBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.typeTree.observe(this) {
            viewBinding?.treeView?.setData(it)
        }
        viewModel.goodsInfo.observe(this) {
            updateTitle()
        }
        viewModel.typeGoods.observe(this) {
            refreshVisibility()
            updateTitle()
        }
        viewModel.warehouseGoods.observe(this) {
            updateTitle()
        }

        viewModel.loadTypeTree()
    }

    override fun initView() {
        // Defaults to false when the extra is absent.
        intent.getBooleanExtra("key_from", false).let {
            isFromKey = it
        }
        intent.getParcelableArrayListExtra<CommodityTypeBean>("key_extra")?.also {
            // Takes the first non-null entry; an empty or all-null list leaves parentType null.
            parentType = it.filterNotNull().firstOrNull()
        }
        viewBinding?.run {
            alreadyContainer.isVisible = isFromKey
            chooseTypeLinear.apply {
                adapter = this@ChooseCommodityTypeActivity.adapter
                // Key mode uses a single horizontal row; otherwise items wrap with flexbox.
                layoutManager =
                    if (isFromKey) {
                        LinearLayoutManager(
                            this@ChooseCommodityTypeActivity, RecyclerView.HORIZONTAL, false
                        )
                    } else {
                        FlexboxLayoutManager(this@ChooseCommodityTypeActivity)
                    }
                addItemDecoration(SpaceItemDecoration(right = dp(4)))
            }

            chooseTypeFlow.apply {
                adapter = this@ChooseCommodityTypeActivity.adapter
                layoutManager =
                    FlexboxLayoutManager(this@ChooseCommodityTypeActivity)
                addItemDecoration(SpaceItemDecoration(right = dp(4)))
            }

            // One-way switch: nothing in this class sets isAddSaleMode back to true.
            addSaleContainer.setOnClickListener {
                isAddSaleMode = false
                refreshVisibility()
                updateTitle()
            }

            if (isFromKey) {
                treeView.selectFirstTwoLevel()
            }

            treeView.setListener(this@ChooseCommodityTypeActivity)
            // Stays disabled until onTypeSelected enables it.
            bottomConfirm.isEnabled = false
            bottomConfirm.setOnConfirmListener {
                // The result reuses the "key_extra" key of the input and may carry a null type.
                setResult(RESULT_OK, Intent().putExtra("key_extra", currentType))
                finish()
            }
            searchContainer.setSearchListener(this@ChooseCommodityTypeActivity)
        }
    }


    private fun refreshVisibility() {
        viewBinding?.run {
            searchContainer.isVisible = !isAddSaleMode
            addSaleContainer.isVisible = isAddSaleMode
            treeView.isVisible = !isAddSaleMode
            chooseTypeFlow.isVisible = isAddSaleMode
            chooseTypeLinear.isVisible = !isAddSaleMode
            // Assumes alreadyContainer sits in a FrameLayout; any other parent throws
            // ClassCastException here.
            val params = alreadyContainer.layoutParams as FrameLayout.LayoutParams
            if (isAddSaleMode) { // 处于销售商品模式
                bottomConfirm.setConfirmText(getString(R.string.next_step))
                params.leftMargin = dp(12)
                params.rightMargin = dp(12)
                // Only sale mode sets the bottom margin; the other branch keeps whatever value was
                // there.
                params.bottomMargin = dp(12)
                alreadyContainer.background =
                    ContextCompat.getDrawable(this@ChooseCommodityTypeActivity, R.drawable.sw_bg_57_0dp)
            } else {
                bottomConfirm.setConfirmText(getString(R.string.add_goods))
                params.leftMargin = dp(0)
                params.rightMargin = dp(0)
                alreadyContainer.setBackgroundColor(
                    ContextCompat.getColor(this@ChooseCommodityTypeActivity, R.color.c_ffffff)
                )
            }
        }
    }

    /**
     * The item count is shown only outside sale mode.
     */
    private fun updateTitle() {
        if (isAddSaleMode) {
            viewBinding?.titleStar?.setTitleText("已添加商品")
        } else {
            viewBinding?.titleStar?.setTitleText("已添加商品(${adapter.itemCount})")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws when the same subscriber registers twice, hence the check.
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

    companion object
}
