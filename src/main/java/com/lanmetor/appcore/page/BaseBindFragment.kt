/*
 * Base fragment whose view comes from a subclass-built view binding, held from onCreateView until
 * onDestroyView.
 */
package com.lanmetor.appcore.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * BaseFragment
 */
abstract class BaseBindFragment<T : ViewBinding> : Fragment() {
    @JvmField
    var binding : T? = null

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Falls back to an empty View when createBinding returns null, so a view is always
        // returned.
        binding = createBinding(inflater, container) as T?
        return binding?.root
            ?: View(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Binding reads null after the view is destroyed.
        binding = null
    }

    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?
}
