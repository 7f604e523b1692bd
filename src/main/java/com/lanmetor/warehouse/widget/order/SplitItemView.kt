/*
 * A vertical card that holds one cart item's split-into-warehouses editor. bindItem stores the
 * item, shows its quantity and unit, styles the card, and pushes the item into the nested
 * WareItemView and every warehouse row it already holds. collectSplitData reads each row back into
 * maps. distributeStores hands a store list to the rows, and choose gathers the stores picked so
 * far.
 */
package com.lanmetor.warehouse.widget.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.SplitStoreBean
import app.binding.SplitItemBinding
import app.warehouse.model.SplitStoreRecord
import util.dp
import util.formatNumber
import androidx.core.content.ContextCompat

class SplitItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Reading this forces the lazy inflate; the inflated layout is attached directly under this
     * view.
     */
    private val viewBinding get() = binding.value as SplitItemBinding

    private val binding = lazy {
        SplitItemBinding.inflate(LayoutInflater.from(context), this)
    }

    @JvmField
    var item: CarItemBean? = null

    init {
        // inflate the layout right away
        viewBinding
        orientation = LinearLayoutCompat.VERTICAL
    }

    fun setTitle(text: String) {
        viewBinding.titleView.setTitleText(text)
    }

    fun bindItem(item: CarItemBean?) {
        this.item = item
        if (item != null) {
            // A null item leaves the unit text unchanged; a null unit appends nothing after the
            // formatted number.
            viewBinding.unitText.text = "数量单位：" + item.firstNumber.formatNumber() + (item.firstUnit ?: "")
        }
        // The same 12dp and 16dp values serve as padding here and as margins below.
        val mlr = 12.dp
        val ptb = 16.dp
        setPadding(mlr, ptb, mlr, ptb)
        background = ContextCompat.getDrawable(context, R.drawable.shape_white_radius)
        // The view must already carry LinearLayoutCompat.LayoutParams from its parent, otherwise
        // this cast throws. The params are assigned back so the parent lays the card out again.
        val params = layoutParams as LinearLayoutCompat.LayoutParams
        params.marginStart = mlr
        params.marginEnd = mlr
        params.topMargin = ptb
        layoutParams = params
        viewBinding.wareItemView.apply {
            this.item = item
            // Rows added later take the item from WareItemView.item, so setting it first covers
            // both existing and future rows.
            warehouseViews.forEach { (_, wareHouseView) ->
                wareHouseView.bindItem(item)
            }
        }

    }

    /**
     * Returns null when there are no rows (after a toast) or at the first row whose toSplitMap
     * fails. That row has already shown its own toast, and later rows are not checked. Otherwise
     * returns one map per row, in the order the rows were added.
     */
    fun collectSplitData(): List<Map<String, Any?>>? {
        val dataList = arrayListOf<Map<String, Any?>>()

        return viewBinding.wareItemView
            .let { wareItemView ->
                val wareHouseViews = wareItemView.warehouseViews.values

                if (wareHouseViews.isEmpty()) {
                    Toast.makeText(wareItemView.context, "请分仓", Toast.LENGTH_SHORT).show()
                    return@let null
                }

                wareHouseViews.forEach { wareHouseView ->
                    val split = wareHouseView.toSplitMap() ?: return@let null
                    dataList.add(split)
                }
                dataList.takeIf { it.isNotEmpty() }
            }
    }

    fun distributeStores(
        record: SplitStoreRecord,
        storeList: List<SplitStoreBean>
    ) {
        // Every row receives the call; each row opens its dialog only if the record's label equals
        // its own tag.
        viewBinding.wareItemView.apply {
            warehouseViews.forEach { (_, wareHouseView) ->
                wareHouseView.showWarehouseDialog(record, storeList)
            }
        }
    }

    val choose: List<SplitStoreBean>
        get() =
            viewBinding.wareItemView.choose

}
