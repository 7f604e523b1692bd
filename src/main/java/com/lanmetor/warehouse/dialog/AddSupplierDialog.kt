/*
 * Full-screen bottom dialog for showing or adding a supplier. onCreate reads a StaffBean under
 * "key_extra" and the "ADD_SUPPLIER" flag from the arguments. initView then observes the shared
 * SidebarViewModel's error, refresh and toast events, changes the title text when adding, and
 * fills five inputs from the staff record. Dismissing the dialog also notifies the optional
 * listener.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.callback.DismissListener
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.StaffBean
import app.binding.EditFormBinding
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import observer.ObserverRouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.SidebarViewModel
import app.widget.CommonUtils
import com.lanmetor.warehouse.R

class AddSupplierDialog : BaseBottomDialogFragment<EditFormBinding>() {

    companion object

    @JvmField var listener: DismissListener? = null

    var staff: StaffBean? = null

    var addSupplierFlag: Boolean? = false

    override fun isFullScreen(): Boolean = true

    override fun dismiss() {
        // The base dismiss runs first, and the listener is called afterwards.
        super.dismiss()
        listener?.let {
            it.onDismiss()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return EditFormBinding.inflate(inflater, container)
    }

    private val viewModel: SidebarViewModel by sharedViewModel()

    /**
     * 获取供应商ViewModel
     */
    fun getSupplierViewModel(): SidebarViewModel = viewModel

    override fun initView() {
        getSupplierViewModel().errorMessage.observe(viewLifecycleOwner, ObserverDispatcher2(this, 4))
        getSupplierViewModel().refreshEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        getSupplierViewModel().toastEvent.observe(viewLifecycleOwner, ObserverRouter(this, 4))


        // The comparison with true is needed because the flag is nullable; null or false keeps the
        // layout's own title.
        if (addSupplierFlag == true) {
            binding?.let { supplierPanelBinding ->
                supplierPanelBinding.noteText.setText("添加供应商")
            }
        }

        //显示供应商信息
        staff?.let {
            // Null name, phone, mobile and address become empty strings, while remark goes through
            // CommonUtils.nullToUnknown instead.
            binding?.let { supplierPanelBinding ->
                supplierPanelBinding.inputA.setText(it.clientName ?: "")
                supplierPanelBinding.inputB.setText(it.phone ?: "")
                supplierPanelBinding.inputC.setText(it.mobile ?: "")
                supplierPanelBinding.inputD.setText(it.address ?: "")
                supplierPanelBinding.inputE.setText(CommonUtils.nullToUnknown(it.remark))
            }
        }

        // The two caption resources are parsed as HTML, so markup in them is rendered rather than
        // shown literally.
        binding?.let { supplierPanelBinding ->
            supplierPanelBinding.textA.text =
                CommonUtils.parseHtml(getString(R.string.str_name_user))
            supplierPanelBinding.textB.text =
                CommonUtils.parseHtml(getString(R.string.str_phone_user))

            supplierPanelBinding.label.setOnClickListener(ClickActionListener(this, 3))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment's onCreate precedes view creation, so these values are set before the views
        // are filled; with no arguments, both staff and addSupplierFlag become null.
        this.staff = arguments?.getParcelable<StaffBean>("key_extra")
        this.addSupplierFlag = arguments?.getBoolean("ADD_SUPPLIER", false)
    }
}
