/*
 * Presents a full-screen bottom sheet for editing a supplier. onAttach reads the SupplierDetail
 * from the "DATA" argument, and initView fills the form fields from it and hooks the edit label to
 * ClickRouter. The activity-scoped PurchaseCreditViewModel closes the sheet through its
 * loadingEvent, and every dismiss() call also notifies dismissListener.
 */
@file:OptIn(KoinInternalApi::class)

package com.lanmetor.warehouse.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.EditFormBinding
import app.callback.DismissListener
import app.viewmodel.PurchaseCreditViewModel
import app.callback.ClickRouter
import app.widget.CommonUtils
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.SupplierDetail
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class EditSupplierDialog : BaseBottomDialogFragment<EditFormBinding>(){

    val viewModel: PurchaseCreditViewModel by createViewModelLazy(
        PurchaseCreditViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            CommonUtils.createViewModelFactory(
                requireActivity(), PurchaseCreditViewModel::class, null, null, getKoinScope()
            )
        })

    var supplier: SupplierDetail? = null

    var dismissListener: DismissListener? = null

    companion object{
        val TAG: String = EditSupplierDialog::class.java.simpleName
    }

    override fun isFullScreen(): Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditFormBinding =
        EditFormBinding.inflate(inflater, container)

    override fun initView() {
        // Any emission closes the sheet; the emitted value is not examined.
        viewModel.loadingEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
        binding?.run {
            textA.text = CommonUtils.parseHtml(getString(R.string.str_name_user))
            textB.text = CommonUtils.parseHtml(getString(R.string.str_phone_user))
        }
        // With no supplier the inputs stay empty and the label gets no click listener, so the form
        // cannot be submitted.
        supplier?.run detail@{
            binding?.apply {
                noteText.text = "供应商编辑"
                inputA.setText(this@detail.supplierName)
                inputB.setText(this@detail.phone)
                inputC.setText(this@detail.mobile)
                inputD.setText(this@detail.address)
                inputE.setText(this@detail.remark)
                label.text = getString(R.string.str_edit)
                label.setOnClickListener {
                    // ClickRouter 9 checks name and phone, puts the form into this detail and sends the update.
                    ClickRouter(this@EditSupplierDialog, 9).onClick(it)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireArguments throws if the dialog was created without arguments, and the cast throws
        // if "DATA" holds another Serializable type.
        requireArguments().getSerializable("DATA")?.let {
            supplier = it as SupplierDetail
        }
    }

    override fun dismiss() {
        // The listener is invoked only after the base dismissal has been requested.
        super.dismiss()
        dismissListener?.onDismiss()
    }
}
