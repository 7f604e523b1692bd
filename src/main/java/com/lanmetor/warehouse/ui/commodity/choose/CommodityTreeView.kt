/*
 * Shows a three-column chooser: first-level commodity types, the second-level types under the
 * chosen one, and a goods list for the chosen second level. Selection state lives both in the two
 * selected-type fields and in each bean's userChoose flag, and every change updates both and then
 * redraws the affected rows. Callers feed the first column through setOneLevelData, which
 * auto-selects a row and then, on a later main-thread pass, the first child; goods arrive
 * separately through setGoodsData. Each first- or second-level selection change is reported to
 * listener with the first-level type.
 */
package com.lanmetor.warehouse.ui.commodity.choose

import app.adapter.CommodityTypeAdapter2
import app.adapter.GoodsItemAdapter
import app.callback.SwitchClickListener
import app.adapter.OnItemClickListener
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.GoodsItemBean
import app.binding.CommodityTreeBinding
import selection.CommodityTypeListener

// 三级联动组件
@SuppressLint("NotifyDataSetChanged")
class CommodityTreeView : LinearLayoutCompat {

    /**
     * Called with the current first-level type (possibly null) and true whenever either type
     * column changes selection.
     */
    var listener: CommodityTypeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Reading binding here inflates the layout into this view, and then each list gets its adapter
     * and a vertical linear layout manager.
     */
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding.adapter1.run {
            adapter = oneAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.adapter2.run {
            adapter = twoAdapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.adapter3.run {
            adapter = thrAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private var empty1LinearView: View? = null

    /**
     * Holds the same object whose userChoose is true in the first column, or null when nothing is
     * chosen.
     */
    var selectedOneLevelType: CommodityTypeBean? = null

    /**
     * Resets both selections, then selects the item matching selectedItem by id, or the first item
     * when none matches. For example, ids [3, 5, 5] with a selectedItem of id 5 give dx 2, so the
     * passed object replaces data[2] and that row is chosen.
     */
    fun setOneLevelData(data: MutableList<CommodityTypeBean?>, selectedItem: CommodityTypeBean?) {
        selectedOneLevelType = null
        selectedTwoLevelType = null
        // Observers are told the selection is cleared before an item is auto-selected
        // below.
        listener?.onTypeSelected(null, true)
        // 取最后一个 id 相同的位置
        var dx = -1
        data.forEachIndexed { index, item ->
            if (item?.id == selectedItem?.id) {
                dx = index
            }
        }

        // The caller's instance takes the matching slot, so its own state is the one shown and
        // later referenced by selectedOneLevelType.
        if (dx != -1) {
            data[dx] = selectedItem
        }
        val pos = if (dx != -1) dx else 0

        oneAdapter.submitNonNullItems(data)
        if (data.isNotEmpty()) {
            empty1LinearView?.visibility = View.GONE
            // A null entry at pos leaves the first column with no selection.
            data[pos]?.run {
                this.userChoose = true
                selectedOneLevelType = this
                oneAdapter.notifyItemChanged(pos)
                // Both lower columns are cleared first, so a type without children leaves them
                // empty.
                twoAdapter.submitNonNullItems(null)
                thrAdapter.submitNonNullItems(null)
                this.goodsTypeChildList?.let {
                    twoAdapter.submitNonNullItems(it)
                    // Posting defers selecting the first child until after this call has returned.
                    binding.adapter2.post { selectFirstTwoLevel() }
                }
            }
        } else {
            // 没有分类时显示
            empty1LinearView?.run {
                visibility = View.VISIBLE
            } ?: run {
                // The empty view is created on first use and reused through the field afterwards.
                empty1LinearView = binding.emptyTypeView.inflate()
                visibility = View.VISIBLE
            }
            oneAdapter.submitNonNullItems(null)
            twoAdapter.submitNonNullItems(null)
            thrAdapter.submitNonNullItems(null)
        }
    }

    private var `empty2LinearView`: View? = null

    /**
     * Kept in step with the userChoose flag of one row in the second column; cleared when the
     * first-level choice is cleared.
     */
    var selectedTwoLevelType: CommodityTypeBean? = null

    /**
     * Turns on second-column highlighting and shows the goods area, giving the first column a
     * weight of 2 in the row.
     */
    fun showGoodsContainer() {
        twoAdapter.noHighlight = false
        binding.goodsContainer.visibility = View.VISIBLE
        binding.adapter1.run {
            val ll = layoutParams as LinearLayoutCompat.LayoutParams
            ll.weight = 2.0f
        }
    }

    /**
     * A null or empty list shows the empty-goods view and clears the goods list. Otherwise the
     * goods adapter is first given the current second-level type, so the submitted items are shown
     * against it.
     */
    fun setGoodsData(data: List<GoodsItemBean>?) {
        if (data.isNullOrEmpty()) {
            // 没有商品时显示
            empty2LinearView?.run {
                visibility = View.VISIBLE
            } ?: run {
                empty2LinearView = binding.emptyGoodsView.inflate()
                visibility = View.VISIBLE
            }
            thrAdapter.submitNonNullItems(null)
        } else {
            empty2LinearView?.visibility = View.GONE
            thrAdapter.commodityType = selectedTwoLevelType
            thrAdapter.submitNonNullItems(data)
        }
    }

    // 一级分类
    private val oneAdapter by lazy {
        CommodityTypeAdapter2(context, true).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                val item = getItem(position) as CommodityTypeBean
                val cur = selectedOneLevelType
                // Three cases: nothing chosen yet selects the tapped item; tapping the chosen item
                // deselects it along with all its children; tapping another item moves the
                // selection.
                if (cur == null) {
                    item.userChoose = true
                    selectedOneLevelType = item
                    notifyItemChanged(item)
                    // 更新二级分类
                    twoAdapter.submitNonNullItems(item.goodsTypeChildList)
                    binding.adapter2.post { selectFirstTwoLevel() }
                } else if (item == cur) {
                    item.userChoose = false
                    cur.userChoose = false
                    selectedOneLevelType = null
                    // Child flags are reset so the resubmitted second column shows no chosen row.
                    cur.goodsTypeChildList?.forEach { it?.userChoose = false }
                    selectedTwoLevelType = null
                    notifyItemChanged(item)
                    thrAdapter.submitNonNullItems(null)
                    twoAdapter.run {
                        submitNonNullItems((cur.goodsTypeChildList))
                        notifyDataSetChanged()
                    }
                } else {
                    twoAdapter.submitNonNullItems(null)
                    thrAdapter.submitNonNullItems(null)
                    cur.userChoose = false
                    notifyItemChanged(cur)
                    item.userChoose = true
                    notifyItemChanged(item)
                    selectedOneLevelType = item
                    // 更新二级分类
                    twoAdapter.submitNonNullItems(item.goodsTypeChildList)
                    binding.adapter2.post {
                        selectFirstTwoLevel()
                    }
                }
                // Reached in every case, so a deselection reports null.
                this@CommodityTreeView.listener?.onTypeSelected(selectedOneLevelType, true)
            } }
        }
    }

    // 二级分类
    val twoAdapter by lazy {
        CommodityTypeAdapter2(context, noHighlight = true).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                val it = getItem(position) as CommodityTypeBean
                val cur = selectedTwoLevelType
                // Tapping the already chosen row keeps it chosen rather than toggling it off.
                if (it != cur) {
                    cur?.userChoose = false
                    notifyItemChanged(cur)
                }
                it.userChoose = true
                notifyItemChanged(it)
                selectedTwoLevelType = it
                this@CommodityTreeView.listener?.onTypeSelected(selectedOneLevelType, true)
            } }
        }
    }

    // 商品列表
    val thrAdapter by lazy {
        GoodsItemAdapter(context).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                // Each tap builds a SwitchClickListener with this adapter, this view and 3, then
                // passes it the position.
                SwitchClickListener(this@apply, this@CommodityTreeView, 3).onItemClick(position)
            } }
        }
    }

    private val binding by lazy { CommodityTreeBinding.inflate(LayoutInflater.from(context), this) }

    /** Redraws the row that holds [item]; an item not in the list redraws nothing. */
    private fun CommodityTypeAdapter2.notifyItemChanged(item: CommodityTypeBean?) {
        // Row lookup uses indexOf, so it relies on the bean's equality; a null item or a missing
        // one gives no redraw.
        item?.let { items?.indexOf(it) }?.takeIf { it >= 0 }?.let { notifyItemChanged(it) }
    }

    /**
     * Chooses index 0 of the second column and reports the change; a null or empty list does
     * nothing.
     */
    fun selectFirstTwoLevel() {
        twoAdapter.items?.run {
            if (isNotEmpty()) {
                val item = get(0) as CommodityTypeBean
                selectedTwoLevelType = item
                item.userChoose = true
                twoAdapter.notifyItemChanged(0)
                listener?.onTypeSelected(selectedOneLevelType, true)
            }
        }
    }
}
