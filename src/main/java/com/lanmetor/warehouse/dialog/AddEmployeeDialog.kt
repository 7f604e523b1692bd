/*
 * Bottom-sheet dialog that fills a detail panel according to the show type of the request held in
 * a shared EmployeeViewModel. initView first reads the pending request and sets the label and
 * value text. It then observes the loading flag for the view's lifetime with handler index 3.
 * Finally it hooks the value text to a click handler with index 1.
 */
package com.lanmetor.warehouse.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.callback.ClickRouter
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import app.binding.DetailPanelBinding
import observer.ObserverDispatcher2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.EmployeeViewModel

class AddEmployeeDialog : BaseBottomDialogFragment<DetailPanelBinding>(){

    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DetailPanelBinding.inflate(inflater, container)
    }

    /**
     * Koin's sharedViewModel returns the instance scoped to the hosting activity, so a request the
     * activity stored before showing the dialog is visible here.
     */
    private val viewModel: EmployeeViewModel by sharedViewModel()

    /**
     * 获取员工ViewModel
     */
    fun getEmployeeViewModel(): EmployeeViewModel = viewModel

    override fun initView() {

        // With no request in the view model, the texts keep their layout defaults; show types
        // other than the two handled below also leave them unchanged.
        viewModel.request?.let { request: EmployeeRequestBean ->
            binding?.let { detailPanelBinding ->
                when (request.showType) {
                    EmployeeShowType.ManagerLibrarian.type -> {
                        //管理库管
                        detailPanelBinding.label.text = getString(2131820767)
                        detailPanelBinding.valueText.text = getString(2131820807)
                    }
                    // This branch sets the same value-text resource as the librarian case; only
                    // the label resource differs.
                    EmployeeShowType.ManagerSeller.type -> {
                        //管理卖货员
                        detailPanelBinding.label.text = getString(2131820772)
                        detailPanelBinding.valueText.text = getString(2131820807)
                    }
                    else -> Unit
                }
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        viewModel.loadingFlag.observe(viewLifecycleOwner, ObserverDispatcher2(this, 3))

        binding?.valueText?.setOnClickListener(ClickRouter(this, 1))
    }
}
