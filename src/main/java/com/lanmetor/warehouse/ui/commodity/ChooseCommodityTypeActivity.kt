/*
 * Shows a screen for picking a commodity type and then goods, driven by a tree widget, a search
 * box, and two lists that share one adapter. initView reads the intent extras and wires up the
 * views and listeners. initData subscribes to the view model's type, goods and detail streams,
 * then loads the type list. Tree selections come back through onTypeSelected, and the search text
 * through onSubmit. The activity is registered on EventBus from onCreate to onDestroy, so
 * warehouse choices arrive in wareHouseChoose. The isAddSaleMode flag decides which views are
 * shown and what the title and confirm button say.
 */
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
import app.binding.CommodityChooseBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.StoreItemList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter.CommodityTypeAdapter
import app.adapter.OnItemClickListener
import app.adapter.ClickActionListener
import app.ui.listeners.TextSubmitListener
import selection.CommodityTypeListener
import util.dp
import observer.ObserverDispatcher2
import observer.ObserverRouter
import app.viewmodel.GoodsDetailJob
import app.viewmodel.GoodsViewModel
import app.viewmodel.addGoodsFromPlatformContinuation
import app.viewmodel.getGoodsType
import app.viewmodel.typeSearchGoods

/**
 * 选商品 Activity
 */
class ChooseCommodityTypeActivity : BaseActivity<CommodityChooseBinding>(),
    CommodityTypeListener,
    TextSubmitListener {

    /**
     * Set from the "key_from" extra in initView. It chooses the branch in onTypeSelected, the
     * layout of listB, whether root is visible, and whether the tree preselects its first two
     * levels.
     */
    var isFromKey = false

    /**
     * In key mode, picking a non-leaf only records currentType. Picking a leaf disables confirm,
     * clears selectedGoods and sends one typeSearchGoods request for each child with userChoose
     * set, using 0 when a child id is null. Outside key mode, the adapter is reset to just the
     * chosen type, and confirm is enabled only for leaves.
     */
    override fun onTypeSelected(commodityTree: CommodityTypeBean?, isLeaf: Boolean) {
        currentType = commodityTree
        if (isFromKey) {
            if (isLeaf) {
                binding?.bottomConfirm?.isEnabled = false
                selectedGoods = null
                // 已勾选的子类型逐个加载
                commodityTree?.goodsTypeChildList?.forEach { child ->
                    if (child != null && child.userChoose) {
                        viewModel.request { viewModel.typeSearchGoods(child.id ?: 0) }
                    }
                }

            }
        } else {
            commodityTree?.let {
                adapter.setItems(arrayListOf(it))
            }
            binding?.bottomConfirm?.isEnabled = isLeaf
        }
    }

    //选中的商品
    var selectedGoods: GoodsItemBean? = null
    /**
     * selectedGoods is set even when id is null, but the detail request is sent only for a
     * non-null id, converted with toInt.
     */
    override fun onGoodsClick(item: GoodsItemBean) {
        selectedGoods = item
        item.id?.let {
            viewModel.request(true) { GoodsDetailJob(viewModel, it.toInt())() }
        }
    }

    //选中的类型
    var currentType: CommodityTypeBean? = null

    var isAddSaleMode = true // 默认为销售模式

    /**
     * The search text becomes the view model's goodsName before the type list is reloaded. The
     * filtered result reaches the tree through the typeList observer in initData.
     */
    override fun onSubmit(text: String?) {
        viewModel.goodsName = text
        viewModel.getGoodsType()
    }

    private val viewModel: GoodsViewModel by viewModel()

    //传入的父类型
    private var parentType: CommodityTypeBean? = null

    /**
     * Acts only when event.count is exactly 1. Each item's warehouseId is collected, with null
     * becoming 0L, so two items with ids 5 and null give [5, 0]. These ids are sent with
     * selectedIds narrowed to Int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareHouseChoose(event: StoreItemList) {
        if (event.count == 1) {
            val ids = arrayListOf<Long>()
            event.items.forEach {
                ids.add(it.warehouseId ?: 0L)
            }
            viewModel.request(true) { viewModel.addGoodsFromPlatformContinuation(viewModel, selectedIds.map { it.toInt() }.toMutableList(), ids) }
        }
    }

    /**
     * Read only by wareHouseChoose, where each Long is converted with toInt.
     */
    var selectedIds = arrayListOf<Long>()

    /**
     * One adapter instance backs both listB and listA; refreshVisibility shows
     * only one of them at a time.
     */
    private val adapter by lazy {
        CommodityTypeAdapter(this).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                updateTitle()
            } }
        }
    }
    override fun createBinding() = CommodityChooseBinding.inflate(layoutInflater)

    override fun initData() {
        observeViewModel(viewModel)
        // The tree gets each new type list together with parentType, which is null unless the
        // "key_extra" extra held a non-null entry.
        viewModel.typeList.observe(this) {
            binding?.commodityTree?.setOneLevelData(it.toMutableList(), parentType)
        }
        viewModel.goodsDetail.observe(this) {
            updateTitle()
            ObserverDispatcher2(this, 10).onChanged(it?.goodsSells)
        }
        viewModel.goodsList.observe(this, ObserverRouter(this, 7))
        // goodsList has two observers. This second one keeps the visibility and title in step with
        // each new list.
        viewModel.goodsList.observe(this) {
            refreshVisibility()
            updateTitle()
        }
        viewModel.refreshEvent.observe(this) {
            updateTitle()
        }

        viewModel.getGoodsType()
    }

    override fun initView() {
        intent.getBooleanExtra("key_from", false).let {
            isFromKey = it
        }
        intent.getParcelableArrayListExtra<CommodityTypeBean>("key_extra")?.also {
            // Takes the first non-null entry of the list. A missing or all-null list leaves
            // parentType null.
            parentType = it.filterNotNull().firstOrNull()
        }
        binding?.run {
            root.isVisible = isFromKey
            listB.apply {
                adapter = this@ChooseCommodityTypeActivity.adapter
                // In key mode listB scrolls horizontally in one row. Otherwise it wraps its items
                // into flexbox rows like listA.
                layoutManager =
                    if (isFromKey) {
                        LinearLayoutManager(
                            this@ChooseCommodityTypeActivity, RecyclerView.HORIZONTAL, false
                        )
                    } else {
                        FlexboxLayoutManager(this@ChooseCommodityTypeActivity)
                    }
                addItemDecoration(PaddingItemDecoration(right = 4.dp))
            }

            listA.apply {
                adapter = this@ChooseCommodityTypeActivity.adapter
                layoutManager =
                    FlexboxLayoutManager(this@ChooseCommodityTypeActivity)
                addItemDecoration(PaddingItemDecoration(right = 4.dp))
            }

            // This is a one-way switch. Nothing here sets isAddSaleMode back to true.
            rightPanel.setOnClickListener {
                isAddSaleMode = false
                refreshVisibility()
                updateTitle()
            }

            if (isFromKey) {
                commodityTree.selectFirstTwoLevel()
            }

            commodityTree.listener = this@ChooseCommodityTypeActivity
            // Stays disabled until onTypeSelected enables it.
            bottomConfirm.isEnabled = false
            bottomConfirm.setOnConfirmListener(ClickActionListener(this@ChooseCommodityTypeActivity, 14))
            searchView.searchListener = this@ChooseCommodityTypeActivity
        }
    }


    fun refreshVisibility() {
        binding?.run {
            searchView.isVisible = !isAddSaleMode
            rightPanel.isVisible = isAddSaleMode
            commodityTree.isVisible = !isAddSaleMode
            listA.isVisible = isAddSaleMode
            listB.isVisible = !isAddSaleMode
            // Assumes root sits in a FrameLayout; any other parent throws
            // ClassCastException here.
            val params = root.layoutParams as FrameLayout.LayoutParams
            if (isAddSaleMode) { // 处于销售商品模式
                bottomConfirm.setConfirmText(getString(R.string.str_next_step))
                params.leftMargin = 12.dp
                params.rightMargin = 12.dp
                params.bottomMargin = 12.dp
                root.background =
                    ContextCompat.getDrawable(this@ChooseCommodityTypeActivity, R.drawable.shape_white_radius)
            } else {
                bottomConfirm.setConfirmText(getString(R.string.add_goods))
                // bottomMargin is not changed in this branch, so it keeps its earlier value, 12dp
                // if sale mode ran before.
                params.leftMargin = 0.dp
                params.rightMargin = 0.dp
                root.setBackgroundColor(
                    ContextCompat.getColor(this@ChooseCommodityTypeActivity, R.color.white)
                )
            }
        }
    }

    /**
     * The count is shown only outside sale mode. For example, three adapter items give "已添加商品(3)".
     */
    fun updateTitle() {
        if (isAddSaleMode) {
            binding?.titleStar?.setTitleText("已添加商品")
        } else {
            binding?.titleStar?.setTitleText("已添加商品(${adapter.itemCount})")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check is needed because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering ends the delivery of StoreItemList events to wareHouseChoose.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object
}
