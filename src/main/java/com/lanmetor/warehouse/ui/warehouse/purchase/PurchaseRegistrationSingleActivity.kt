/*
 * Registers a single purchase line. createBinding inflates and checks the layout, and initView
 * takes a PurchaseRequest from the intent's "DATA" extra and shows its total. initData observes
 * purchaseRegistered and calls getRedisShoppingCatList on a lazily built PurchaseViewModel. A
 * SupplierVo posted on the default EventBus reaches getSupplierSelectResult, which writes its name
 * into supplierText and keeps the object as that view's tag. EventBus registration is tied to
 * onCreate and onDestroy, and each is guarded by isRegistered.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.os.Bundle
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.binding.PurchaseRegistrationSingleBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.SupplierVo
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel.PurchaseRequest
import com.lanmetor.warehouse.widget.BoldTextView
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.TitleBarView
import app.widget.CommonUtils
import util.formatTwoDecimals
import app.ui.listener.ActivityClickListener
import app.ui.listener.PageActionClickListener
import app.warehouse.filter.ActivityObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.getKoinScope

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class PurchaseRegistrationSingleActivity : BaseActivity<PurchaseRegistrationSingleBinding>() {
    companion object {
        const val DEFAULT : Int = 0
    }
    /**
     * Builds the PurchaseViewModel only on the first read of value, through a factory given this
     * activity and its Koin scope, and keeps it in this activity's viewModelStore.
     */
    val viewModelLazy = ViewModelLazy(PurchaseViewModel::class, { viewModelStore }, {
        CommonUtils.createViewModelFactory(this, PurchaseViewModel::class, null, null, getKoinScope())
    })
    /**
     * Stays null unless the intent carries a PurchaseRequest under "DATA"; while it is null,
     * initView leaves the total text untouched.
     */
    @JvmField
    var purchaseRequest : PurchaseRequest? = null
    /**
     * Before each lookup, id is set to the view being sought, so an early exit from run leaves id
     * naming the first missing child. Views not passed to the binding must still exist.
     */
    override fun createBinding(): PurchaseRegistrationSingleBinding {
        val view = layoutInflater.inflate(2131427400, null, false)
        var id = 2131230864
        // Every required child must exist; otherwise the first missing id is reported
        run {
            CommonUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131230872
            val actionText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131230952
            CommonUtils.findChildViewById(view, id) as BoldTextView? ?: return@run
            id = 2131231134
            CommonUtils.findChildViewById(view, id) as BoldTextView? ?: return@run
            id = 2131231187
            val supplierText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231182
            val editText = CommonUtils.findChildViewById(view, id) as EditText? ?: return@run
            id = 2131231225
            CommonUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231301
            val lineView = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231504
            val priceText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231536
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231775
            CommonUtils.findChildViewById(view, id) as TitleBarView? ?: return@run
            // This return exits createBinding itself, so the throw below runs only after an early
            // exit from run.
            return PurchaseRegistrationSingleBinding(view as ConstraintLayout, actionText, supplierText, editText,
                    lineView, priceText)
        }
        // For example, if the lookup for 2131231187 returns null, id still holds that value and
        // its resource name goes into the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun initData() {
        getViewModel().purchaseRegistered.observe(this, ActivityObserver(this, 8))
        getViewModel().getRedisShoppingCatList()
    }
    fun getViewModel()
            = viewModelLazy.value
    override fun initView() {
        observeViewModel(getViewModel())
        val extras = intent.extras
        // Missing extras or a missing "DATA" entry leave purchaseRequest as it was.
        extras?.let {
            val request = extras.getParcelable<PurchaseRequest>("DATA")
            request?.let {
                purchaseRequest = request
            }
        }
        (binding as PurchaseRegistrationSingleBinding?)?.apply {
            purchaseRequest?.let { request ->
                //totalPrice
                priceText?.let {
                    // Unit price times quantity: price 4 and number 3 give 12, which
                    // formatTwoDecimals turns into text placed after the ￥ sign.
                    val price = request.price * request.number
                    it.text = "￥" + price.formatTwoDecimals()
                }
            }
            supplierText.setOnClickListener(ActivityClickListener(this@PurchaseRegistrationSingleActivity, 4))
            actionText.setOnClickListener(PageActionClickListener(this@PurchaseRegistrationSingleActivity, 0))
        }
    }
    /**
     * EventBus calls this on the main thread for every posted SupplierVo while the activity is
     * registered, so views can be updated here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getSupplierSelectResult(event : SupplierVo) {
        (binding as PurchaseRegistrationSingleBinding?)?.apply {
            supplierText?.let {
                it.text = event.supplierName
            }
            // The whole SupplierVo is kept as the tag next to its shown name, and a later event
            // replaces both.
            supplierText?.tag = event
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, so registration happens only
        // when it has not already been done.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register (this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends event delivery to the destroyed activity and drops EventBus's
        // reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister (this)
        }
    }
}
