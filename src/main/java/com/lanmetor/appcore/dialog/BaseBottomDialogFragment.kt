package com.lanmetor.appcore.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanmetor.appcore.R

/**
 * Bottom sheet dialog on a view binding: createBinding builds the view, initView fills it once it is
 * created. binding is null outside the view's lifetime.
 */
abstract class BaseBottomDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    @JvmField
    var binding: T? = null

    /** Dim behind the sheet, applied in onStart. */
    open val dimAmount: Float = 0.5f

    override fun getTheme(): Int = R.style.BottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(isOutsideCancelable())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast is unchecked, so a wrong binding type fails only where it is later used.
        @Suppress("UNCHECKED_CAST")
        binding = createBinding(inflater, container) as T?
        return binding?.root ?: View(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setDimAmount(dimAmount)
        // A full-screen sheet opens expanded and skips the collapsed state on the way down.
        if (isFullScreen()) {
            (dialog as? BottomSheetDialog)?.behavior?.run {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    abstract fun initView()

    /** Whether the sheet opens fully expanded. */
    open fun isFullScreen(): Boolean = false

    /** Whether a touch outside the sheet closes it. */
    open fun isOutsideCancelable(): Boolean = false
}
