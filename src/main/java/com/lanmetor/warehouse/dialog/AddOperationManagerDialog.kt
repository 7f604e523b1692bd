/*
 * Full-screen bottom dialog that reuses the detail panel layout. It sets the label and value text
 * from string resources and sends value-text clicks to a handler built with this dialog and index
 * 3.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.callback.PairCallback
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import app.binding.DetailPanelBinding

class AddOperationManagerDialog : BaseBottomDialogFragment<DetailPanelBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    var helper : PairCallback? = null

    override fun isFullScreen(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DetailPanelBinding.inflate(inflater, container)
    }

    override fun initView() {
        // Without a binding, no text or listener is set.
        binding?.let { view ->
            view.label.text = getString(2131820769)
            view.valueText.text = getString(2131820807)
            view.valueText.setOnClickListener(ClickDispatcher(this, 3))
        }
    }
}
