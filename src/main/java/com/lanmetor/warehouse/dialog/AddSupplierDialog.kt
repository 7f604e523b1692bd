package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import callback.SupplierListener
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.StaffBean
import app.binding.EditFormBinding
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import observer.ObserverRouter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import utils.nullToUnknown
import utils.parseHtml
import viewmodel.SidebarViewModel

class AddSupplierDialog : BaseBottomDialogFragment<EditFormBinding>() {

    companion object

    var listener: SupplierListener? = null

    var staff: StaffBean? = null

    var addSupplierFlag: Boolean? = false

    override fun isFullScreen(): Boolean = true

    /**
     * onDismiss runs after the dialog's own dismiss, and only when a listener is set.
     */
    override fun dismiss() {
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
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        getSupplierViewModel().chooseEvent.observe(viewLifecycleOwner, ObserverDispatcher2(this, 4))
        getSupplierViewModel().refreshEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, 2))
        getSupplierViewModel().toastEvent.observe(viewLifecycleOwner, ObserverRouter(this, 4))


        // addSupplierFlag is nullable and becomes null when there are no arguments; comparing with
        // true treats null as false.
        if (addSupplierFlag == true) {
            binding?.let { supplierPanelBinding ->
                supplierPanelBinding.tvDetailPanelEmployeeName.setText("添加供应商")
            }
        }

        //显示供应商信息
        staff?.let {
            binding?.let { supplierPanelBinding ->
                supplierPanelBinding.etDetailPanelSupplierName.setText(it.clientName ?: "")
                supplierPanelBinding.etDetailPanelSepare.setText(it.phone ?: "")
                supplierPanelBinding.etDetailPanelFax.setText(it.mobile ?: "")
                supplierPanelBinding.etDetailPanelConnectWay.setText(it.address ?: "")
                supplierPanelBinding.etDetailPanelHistory.setText(it.remark.nullToUnknown())
            }
        }

        // These labels are run through parseHtml, so markup in the string resources is rendered
        // rather than shown literally.
        binding?.let { supplierPanelBinding ->
            supplierPanelBinding.tvDetailPanelSepare.text =
                getString(R.string.str_name_user).parseHtml()
            supplierPanelBinding.tvDetailPanelFax.text =
                getString(R.string.str_phone_user).parseHtml()

            supplierPanelBinding.btnSubmit.setOnClickListener(ClickActionListener(this, 3))
        }
    }

    /**
     * onCreate runs before initView, so staff and addSupplierFlag are read from arguments before
     * the view uses them. Any value set on these properties beforehand is overwritten here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.staff = arguments?.getParcelable<StaffBean>("key_extra")
        this.addSupplierFlag = arguments?.getBoolean("ADD_SUPPLIER", false)
    }
}
