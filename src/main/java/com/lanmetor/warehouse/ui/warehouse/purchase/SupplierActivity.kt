/*
 * Shows enterprise suppliers in a RecyclerView with a search box, a side index bar and a bottom
 * confirm button, backed by a lazily built PurchaseManagerViewModel. The "TYPE" extra picks the
 * mode: with "TYPE_SELECT" the title is replaced and the layout frame hidden. Otherwise, including
 * when the extra is missing, initData shows loading and runs ConditionSupplierListFetch with flag
 * 1. Separately, onResume calls loadEnterpriseSuppliers on each return, and a search submit stores
 * the keyword in the view model before calling the same loader. Item clicks go to a
 * SupplierItemClickListener attached to the single adapter instance.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.SupplierAdapter
import app.binding.SupplierBinding
import com.lanmetor.appcore.widget.SideIndexBar
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.widget.BottomConfirmView
import com.lanmetor.warehouse.widget.MeSearchView
import com.lanmetor.warehouse.widget.TitleBarView
import com.lanmetor.warehouse.widget.spinner.SpinnerView
import app.widget.CommonUtils
import app.compat.permission.ActionDispatcher
import app.ui.listener.ActivityClickListener
import app.warehouse.filter.ActivityObserver
import org.koin.android.ext.android.getKoinScope
import app.ui.listeners.TextSubmitListener
import app.viewmodel.ConditionSupplierListFetch
import app.viewmodel.PurchaseManagerViewModel
import ui.click.WarehouseObserver

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SupplierActivity : BaseActivity<SupplierBinding>() {
    companion object {
        const val DEFAULT : Int = 0
    }
    val viewModelLazy = ViewModelLazy(PurchaseManagerViewModel::class, { viewModelStore }, {
        CommonUtils.createViewModelFactory(this, PurchaseManagerViewModel::class, null, null, getKoinScope())
    })
    /**
     * Created on the first getAdapter call, and the item listener is set before the adapter is
     * returned, so the RecyclerView never receives it without one.
     */
    val adapterLazy = lazy {
        val adapter = SupplierAdapter(this)
        adapter.itemListener = SupplierItemClickListener(adapter, this)
        adapter
    }
    /**
     * This is only the initial value: initData replaces it with the "TYPE" extra, which is null
     * when the intent has no extras or no such key.
     */
    var type : String ?= "TYPE_LIST"
    /**
     * Runs on the first resume as well as later ones, so loadEnterpriseSuppliers runs each time
     * the screen comes back, whatever the mode.
     */
    override fun onResume() {
        super.onResume()
        getViewModel().loadEnterpriseSuppliers()
    }
    /**
     * Uses the same lookup pattern as the purchase screen, with id tracking the view being sought;
     * here all seven children found are handed to SupplierBinding.
     */
    override fun createBinding(): SupplierBinding {
        val view = layoutInflater.inflate(2131427415, null, false)
        var id = 2131230864
        // Every required child must exist; otherwise the first missing id is reported
        run {
            val bottomConfirm = CommonUtils.findChildViewById(view, id) as BottomConfirmView? ?: return@run
            // This id is read from the R class of the com.luck.picture.lib package instead of
            // being written as a number, but the lookup still searches this inflated view.
            id = com.luck.picture.lib.R.id.layout
            val layout = CommonUtils.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = 2131231542
            val recyclerView = CommonUtils.findChildViewById(view, id) as RecyclerView? ?: return@run
            id = 2131231607
            val searchView = CommonUtils.findChildViewById(view, id) as MeSearchView? ?: return@run
            id = 2131231640
            val sideIndexBar = CommonUtils.findChildViewById(view, id) as SideIndexBar? ?: return@run
            id = 2131231660
            val spinnerView = CommonUtils.findChildViewById(view, id) as SpinnerView? ?: return@run
            id = 2131231775
            val titleBar = CommonUtils.findChildViewById(view, id) as TitleBarView? ?: return@run
            return SupplierBinding(view as ConstraintLayout, bottomConfirm, layout, recyclerView, searchView,
                    sideIndexBar, spinnerView, titleBar)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun initData() {
        type = intent.extras?.getString("TYPE")
        if (type == "TYPE_SELECT"){
            (binding as SupplierBinding?)?.apply {
                titleBar.setTitle(getString(2131820797))
                layout.visibility = View.GONE
            }
        }
        // getIntExtra gives 2 when "key_extra" is absent. The safe call on intent makes the value
        // nullable, so pageSize gets null only when intent itself is null.
        getViewModel().pageSize = intent?.getIntExtra("key_extra", 2)
        getViewModel().supplierItems.observe(this, WarehouseObserver(this, 15))
        getViewModel().suppliers.observe(this, ActivityObserver(this, 9))
        val flag = if (type == "TYPE_SELECT") 2 else 1
        // Outside select mode, showLoading comes before request, so the loading state is visible
        // while the fetch runs; in select mode no fetch starts here.
        if (type != "TYPE_SELECT"){
            val viewModel = getViewModel()
            viewModel.showLoading()
            viewModel.request { ConditionSupplierListFetch(viewModel, flag).execute() }
        }
    }
    fun getViewModel()
            = viewModelLazy.value
    fun getAdapter()
            = adapterLazy.value
    override fun initView() {
        observeViewModel(getViewModel())
        (binding as SupplierBinding?)?.apply {
            sideIndexBar.setOnLetterChangedListener(ActionDispatcher(this@SupplierActivity, 8))
            searchView.searchListener = object : TextSubmitListener {
                // A null keyword is stored as empty text before reloading so the fetch uses it.
                override fun onSubmit(keyword: String?) {
                    getViewModel().keyword = keyword.orEmpty()
                    getViewModel().loadEnterpriseSuppliers()
                }
            }
            // A LinearLayoutManager built from a context lays items out vertically, and it is set
            // before the adapter is attached.
            recyclerView.run {
                layoutManager = LinearLayoutManager(this@SupplierActivity)
                adapter = getAdapter()
            }
            bottomConfirm.setOnConfirmListener(ActivityClickListener(this@SupplierActivity, 5))
        }
    }
}
