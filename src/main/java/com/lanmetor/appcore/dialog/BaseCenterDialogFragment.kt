package com.lanmetor.appcore.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.lanmetor.appcore.R

/**
 * Centered dialog on a view binding: createBinding builds the view, initView fills it once it is
 * created. binding is null outside the view's lifetime.
 */
abstract class BaseCenterDialogFragment<T : ViewBinding> : DialogFragment() {
    @JvmField
    var binding: T? = null

    override fun getTheme(): Int = R.style.CenterDialog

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

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    abstract fun initView()
}
