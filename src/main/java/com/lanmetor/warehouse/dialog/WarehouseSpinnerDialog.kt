/*
 * Wheel picker over a warehouse list passed in the arguments. onAttach stores the list, refresh
 * fills the wheel with warehouse names and keeps selectedIndex in step with the wheel, and
 * prepareData reports that index.
 */
package com.lanmetor.warehouse.dialog

import android.content.Context
import app.callback.PositionCallback
import com.lanmetor.warehouse.apis.Warehouse
import com.lanmetor.warehouse.events.WareSpinnerEvent
import org.greenrobot.eventbus.EventBus

/**
 * 仓库滚轮
 */
class WarehouseSpinnerDialog : BaseSpinnerDialog() {
    private var warehouse: Warehouse? = null

    var selectionListener: PositionCallback? = null
    var selectedIndex: Int = 0


    override fun refresh() {
        warehouse?.map { it.warehouseName }?.let { names ->
            binding?.yearWheel?.let { wheel ->
                setupWheel(wheel, names, selectedIndex) { index, _ ->
                    selectedIndex = index
                }
            }
        }
    }

    override fun prepareData() {
        // When selectionListener is set it receives the index. Otherwise the chosen warehouse
        // entry itself is posted as a WareSpinnerEvent.
        selectionListener?.onPositionSelected(selectedIndex) ?: warehouse?.let { EventBus.getDefault().post(WareSpinnerEvent(it[selectedIndex])) }
    }
    
    override fun resolveMode(): Int {
        return 5
    }

    override fun onAttach(context: Context) {
        // requireArguments and the non-null cast below both throw if the WAREHOUSE argument is
        // missing.
        super.onAttach(context)
        (requireArguments().getSerializable("WAREHOUSE") as Warehouse).apply {
            warehouse = this
        }
    }
}
