/*
 * Shows a full-screen bottom sheet that collects two text inputs and asks OnlyWareHouseViewModel
 * to save an inventory check with them. The view model comes from Koin's sharedViewModel, so it is
 * shared with the host activity, and the dialog closes itself when that model's submitting value
 * turns true.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import app.binding.InventoryCheckBinding2
import app.livedata.DecimalInputFilter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.OnlyWareHouseViewModel
import app.viewmodel.saveInventory

/**
 * 新建盘点
 */
class InventoryCheckDialog: BaseBottomDialogFragment<InventoryCheckBinding2>() {


    /**
     * 全屏显示
     */
    override fun isFullScreen(): Boolean = true

    val viewModel: OnlyWareHouseViewModel by sharedViewModel()


    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): InventoryCheckBinding2 =
        InventoryCheckBinding2.bind(
            inflater.inflate(2131427465, group, false)
        )

    override fun initView() {
        binding?.label?.filters = arrayOf(DecimalInputFilter())

        // Observing with viewLifecycleOwner drops the observer together with the view; only true
        // dismisses, while false or null are ignored.
        viewModel.submitting.observe(viewLifecycleOwner) {
            if (it == true) {
                dialog?.dismiss()
            }
        }

        binding?.confirm?.setOnClickListener {
            // If either field is empty after trimming, the click returns without any message or
            // request.
            val value = binding?.num?.text.toString().trim()
            val label = binding?.label?.text.toString().trim()
            if (value.isEmpty()) {
                return@setOnClickListener
            }
            if (label.isEmpty()) {
                return@setOnClickListener
            }
            viewModel.request(true) { viewModel.saveInventory(label.toDouble(), value) }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
