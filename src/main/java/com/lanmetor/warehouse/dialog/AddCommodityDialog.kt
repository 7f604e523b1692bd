/*
 * Bottom-sheet dialog that inflates the commodity-adding layout and attaches a click handler to
 * each of its three items. Each handler is built with this dialog and an index matching the item's
 * position: 0 for the first item, 1 for the second and 2 for the third.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import app.adapter.ClickDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.callback.ClickRouter
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import app.binding.AddCommodityBinding

class AddCommodityDialog : BaseBottomDialogFragment<AddCommodityBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return AddCommodityBinding.inflate(inflater, container)
    }

    override fun initView() {
        // Because binding is nullable, the listeners are attached only when a binding exists at
        // this point.
        binding?.let {
            it.secondItem.setOnClickListener(ClickActionListener(this, 1))
            it.firstItem.setOnClickListener(ClickRouter(this, 0))
            it.thirdItem.setOnClickListener(ClickDispatcher(this, 2))
        }
    }
}
