/*
 * One warehouse row in which the user picks a store and types a quantity for the bound cart item.
 * The choose button posts a SplitStoreRecord over EventBus carrying the row's root tag. When a
 * store list comes back through showWarehouseDialog, only the row whose tag matches the record's
 * label opens the spinner dialog, whose listener gets the store list and this row. toSplitMap
 * checks the chosen store and quantity and combines them with item fields into a request map,
 * while the delete button reports the tag to listener.
 */
package com.lanmetor.warehouse.widget.order

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.greenrobot.eventbus.EventBus
import callback.StoreSelectionListener
import com.lanmetor.warehouse.apis.Warehouse
import com.lanmetor.warehouse.apis.WarehouseItem
import com.lanmetor.warehouse.dialog.WarehouseSpinnerDialog
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.SplitStoreBean
import app.binding.WareHouseBinding
import app.warehouse.model.SplitStoreRecord
import listeners.TagListener

class WareHouseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewBinding get() = binding.value as WareHouseBinding

    private val binding = lazy {
        WareHouseBinding.inflate(LayoutInflater.from(context), this)
    }

    var listener: TagListener? = null
    var item: CarItemBean? = null
    val choose: SplitStoreBean?
        get() = chooseStore
    var chooseStore: SplitStoreBean? = null

    init {
        viewBinding.run {
            deleteButton.setOnClickListener {
                // The tag set by setRootTag identifies the row; an untagged row reports the string
                // "null".
                listener?.onTag(root.tag.toString())
            }
            chooseButton.setOnClickListener {
                postSplitRequest(this@WareHouseView)
            }
        }
    }

    fun bindItem(item: CarItemBean?) {
        this.item = item
        viewBinding.inputGroup.setLabel(item?.firstUnit.orEmpty())
    }

    fun setRootTag(tag: String) {
        viewBinding.root.tag = tag
    }

    fun toSplitMap(): HashMap<String, Any?>? {
        // The store check runs first, so a row missing both store and quantity shows only the
        // store toast.
        val chooseStore = chooseStore ?: let {
            Toast.makeText(context, "请选择仓库", Toast.LENGTH_SHORT).show()
            return null
        }

        // A null from getNumber stops here with a toast, and no map is built.
        val number = viewBinding.inputGroup.getNumber() ?: let {
            Toast.makeText(context, "请输入数量", Toast.LENGTH_SHORT).show()
            return null
        }

        // Item fields are null when no item is bound; the chosen store supplies both warehouse
        // ids.
        return hashMapOf(
            "goodsName" to item?.goodsName,
            "firstSecondNumber" to item?.firstSecondNumber?.toDouble(),
            "goodsSpecification" to item?.goodsSpecification,
            "goodsSpecificationId" to item?.goodsSpecificationId,
            "separateUnit" to item?.sellUnit,
            "shopOrderId" to item?.shopOrderId,
            "warehouseGoodsId" to chooseStore.id,
            "warehouseId" to chooseStore.warehouseId,
            "separateNumber" to number,
        )
    }

    fun showWarehouseDialog(
        items: SplitStoreRecord,
        storeList: List<SplitStoreBean>
    ) {
        // Every row gets this call, so only the row whose tag matches the record's label goes on.
        if (viewBinding.root.tag.toString() != items.label) return

        if (storeList.isEmpty()) {
            Toast.makeText(context, "暂无仓库可分仓", Toast.LENGTH_SHORT).show()
            return
        }

        val warehouse = Warehouse()
        // Dialog entries are added in storeList order, each carrying only the warehouse name.
        for (splitStoreBean in storeList) {
            splitStoreBean ?: continue

            warehouse.add(
                WarehouseItem(-1, splitStoreBean.warehouseName.orEmpty())
            )

        }

        val dialog = WarehouseSpinnerDialog().apply {
            arguments = Bundle().apply {
                putSerializable("WAREHOUSE", warehouse)
            }
            selectionListener = StoreSelectionListener(storeList, this@WareHouseView)
        }
        (context as? AppCompatActivity)
            ?.supportFragmentManager
            ?.let {
                // Reached only when the context is an AppCompatActivity; otherwise the dialog is
                // built and dropped.
                dialog.show(it, "WarehouseSpinnerDialog")
            }
    }

    /**
     * The choose button passes this row. The record carries spec id, row tag, item id and the
     * current store, which may still be null.
     */
    fun postSplitRequest(wareHouseView: WareHouseView) {
        EventBus.getDefault().post(
            SplitStoreRecord(
                wareHouseView.item?.goodsSpecificationId,
                wareHouseView.viewBinding.root.tag.toString(),
                wareHouseView.item?.id,
                wareHouseView.chooseStore
            )
        )
    }

}
