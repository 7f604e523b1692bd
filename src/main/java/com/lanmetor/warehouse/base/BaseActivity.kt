/*
 * Base for view-binding activities that adds toasts, plain navigation, a lazily built loading
 * dialog and wiring of a BaseViewModel's loading and error LiveData to observers bound to this
 * activity. showLoading and dismissLoading both check that the dialog is added and showing, so
 * repeated calls neither stack dialogs nor dismiss one that is absent.
 */
package com.lanmetor.warehouse.base

import androidx.viewbinding.ViewBinding
import android.widget.Toast
import com.lanmetor.appcore.page.BaseBindActivity
import com.lanmetor.warehouse.dialog.LoadingDialog
import app.http.BaseViewModel
import observer.ObserverDispatcher
import observer.ObserverRouter
import util.defaultStartDate
import java.util.Date

abstract class BaseActivity<T : ViewBinding> : BaseBindActivity<T>() {

    /**
     * Built on first access through LoadingDialogFactory, then the same dialog is reused for the
     * life of this activity.
     */
    private val loadingDialogLazy = lazy(LoadingDialogFactory)

    val loadingDialog: LoadingDialog
        get() = loadingDialogLazy.value

    /**
     * With a null date and a call at time t, onStart gets defaultStartDate(t) and onEnd gets t;
     * with a given date both callbacks receive that same date.
     */
    fun initDateRange(date: Date?, onStart: (Date) -> Unit, onEnd: (Date) -> Unit) {
        val current = date ?: Date()
        // Without a given date the start falls back to a default derived from now
        onStart(if (date == null) defaultStartDate(current) else current)
        onEnd(current)
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun showToastById(idRes: Int) {
        showToast(getString(idRes))
    }

    fun navigateTo(c: Class<*>) {
        startActivity(android.content.Intent(this, c))
    }

    fun showLoading() {
        if (loadingDialog.isAdded && loadingDialog.dialog?.isShowing == true) {
            return
        }
        // Fragment manager failures here are caught and only printed, so a failed show leaves the
        // screen without a dialog instead of crashing.
        try {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.hide(loadingDialog)
            fragmentTransaction.commitAllowingStateLoss()
            loadingDialog.show(supportFragmentManager, "LOADINGDIALOG")
            // Added now, so a second call in the same pass (two jobs starting together) sees it added.
            supportFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismissLoading() {
        if (loadingDialog.isAdded && loadingDialog.dialog?.isShowing == true) {
            loadingDialog.dismiss()
        }
    }

    fun observeViewModel(baseViewModel: BaseViewModel) {
        baseViewModel.loadingState.observe(this, ObserverDispatcher(this, 0))
        baseViewModel.errorMessage.observe(this, ObserverRouter(this, 0))
    }

    companion object {
        const val DEFAULT_FLAG = 0x0
    }
}
