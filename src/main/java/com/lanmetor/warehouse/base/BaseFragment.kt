/*
 * Fragment counterpart of BaseActivity's helpers: date range defaults, toasts, navigation and
 * observing a BaseViewModel, without a loading dialog.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding
import android.widget.Toast
import com.lanmetor.appcore.page.BaseBindFragment
import app.http.BaseViewModel
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import util.defaultStartDate
import java.util.Date

abstract class BaseFragment<T : ViewBinding> : BaseBindFragment<T>() {

    fun initDateRange(date: Date?, onStart: (Date) -> Unit, onEnd: (Date) -> Unit) {
        val current = date ?: Date()
        // Without a given date the start falls back to a default derived from now
        onStart(if (date == null) defaultStartDate(current) else current)
        onEnd(current)
    }

    fun showToast(msg: String) {
        // requireContext throws when the fragment is not attached, so toasts and navigation must
        // be called while it is attached.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    fun navigateTo(c: Class<*>) {
        android.content.Intent(requireContext(), c).let {
            startActivity(it)
        }
    }

    /**
     * Observers use the fragment's own lifecycle, not viewLifecycleOwner, so they stay registered
     * across view recreation.
     */
    fun observeViewModel(baseViewModel: BaseViewModel) {
        baseViewModel.loadingState.observe(this, ObserverDispatcher2(this, 0))
        baseViewModel.errorMessage.observe(this, ObserverDispatcher(this, 1))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0
    }
}
