/*
 * Shows one supplier's details. initView takes a SupplierVo from the intent's Serializable "DATA"
 * extra and wires the action text and the bottom confirm button. initData observes tabIndex and
 * supplierDetail on a lazily built PurchaseCreditViewModel, shows loading and calls
 * getEnterpriseSupplierById with that supplier's id as a Long, so the SupplierVo must already be
 * read for a real id to be sent. createBinding requires every listed child to exist but hands only
 * fifteen of them, plus the root, to SupplierDetailBinding.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelLazy
import app.binding.SupplierDetailBinding
import com.lanmetor.warehouse.apis.SupplierDetail
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.SupplierVo
import com.lanmetor.warehouse.widget.BoldTextView
import com.lanmetor.warehouse.widget.BottomConfirmView
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.RedStarTitleView
import com.lanmetor.warehouse.widget.TitleBarView
import app.widget.CommonUtils
import app.ui.listener.ActivityClickListener
import app.ui.listener.PageActionClickListener
import app.warehouse.filter.ActivityObserver
import app.employee.PageResultObserver
import org.koin.android.ext.android.getKoinScope
import app.viewmodel.getEnterpriseSupplierById
import app.viewmodel.PurchaseCreditViewModel

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
class SupplierDetailActivity : BaseActivity<SupplierDetailBinding>() {
    companion object {
        const val DEFAULT : Int = 0
    }
    /**
     * Created on first read through a factory given this activity and its Koin scope; every
     * getViewModel call returns that one instance.
     */
    val viewModelLazy = ViewModelLazy(PurchaseCreditViewModel::class, { viewModelStore }, {
        CommonUtils.createViewModelFactory(this, PurchaseCreditViewModel::class, null, null, getKoinScope())
    })
    /**
     * Null until initView reads "DATA"; while it is null, the detail request in initData is sent
     * with a null id.
     */
    @JvmField
    var supplier : SupplierVo ?= null
    @JvmField
    var supplierDetail:SupplierDetail?= null
    /**
     * Each lookup first stores its id, so the run block's early exit leaves id naming the first
     * missing view. Guidelines, containers and texts not kept in the binding must still be
     * present.
     */
    override fun createBinding(): SupplierDetailBinding {
        val view = layoutInflater.inflate(2131427414, null, false)
        var id = 2131230804
        // Every required child must exist; otherwise the first missing id is reported
        run {
            val firstText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131230806
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131230864
            val bottomConfirm = CommonUtils.findChildViewById(view, id) as BottomConfirmView? ?: return@run
            id = 2131230948
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231018
            val actionText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231100
            CommonUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231101
            CommonUtils.findChildViewById(view, id) as RedStarTitleView? ?: return@run
            id = 2131231130
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231133
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231139
            val firstBoldText = CommonUtils.findChildViewById(view, id) as BoldTextView? ?: return@run
            id = 2131231169
            CommonUtils.findChildViewById(view, id) as Guideline? ?: return@run
            id = 2131231170
            CommonUtils.findChildViewById(view, id) as Guideline? ?: return@run
            id = 2131231171
            CommonUtils.findChildViewById(view, id) as Guideline? ?: return@run
            id = 2131231297
            val firstLine = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231298
            val secondLine = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231299
            val thirdLine = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231302
            val fourthLine = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231303
            val fifthLine = CommonUtils.findChildViewById(view, id) ?: return@run
            id = 2131231359
            val secondBoldText = CommonUtils.findChildViewById(view, id) as BoldTextView? ?: return@run
            id = 2131231397
            val thirdBoldText = CommonUtils.findChildViewById(view, id) as BoldTextView? ?: return@run
            id = 2131231445
            val secondText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231452
            CommonUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231453
            CommonUtils.findChildViewById(view, id) as RedStarTitleView? ?: return@run
            id = 2131231485
            val thirdText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231489
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231554
            val fourthText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231556
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231687
            CommonUtils.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = 2131231775
            CommonUtils.findChildViewById(view, id) as TitleBarView? ?: return@run
            id = 2131231778
            CommonUtils.findChildViewById(view, id) as RedStarTitleView? ?: return@run
            id = 2131231858
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            id = 2131231859
            CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            // This lookup comes after 2131231859 although its id is lower, so the reported id is
            // the first missing one in code order, not the smallest missing value.
            id = 2131231857
            val fifthText = CommonUtils.findChildViewById(view, id) as NormalTextView? ?: return@run
            // Returning here leaves createBinding directly, so only an early exit from run reaches
            // the throw.
            return SupplierDetailBinding(view as ConstraintLayout, firstText,
                    bottomConfirm, actionText, firstBoldText, firstLine, secondLine,
                    thirdLine, fourthLine, fifthLine, secondBoldText, thirdBoldText,
                    secondText, thirdText, fourthText, fifthText)
        }
        // getResourceName turns id, which still holds the failed lookup, into a readable name for
        // the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
    override fun initData() {
        // Both observers are bound to this activity's lifecycle and attached before the request
        // below is made.
        getViewModel().tabIndex.observe(this, ActivityObserver(this, 10))
        getViewModel().supplierDetail.observe(this, PageResultObserver(this, 13))
        val viewModel = getViewModel()
        // Loading is shown before the request starts, the same order used in SupplierActivity.
        viewModel.showLoading()
        // supplier?.id?.toLong() is null when no supplier was read or it has no id. A SupplierVo
        // with id 42, for example, sends 42L.
        viewModel.request { viewModel.getEnterpriseSupplierById(supplier?.id?.toLong()) }
    }
    override fun initView() {
        observeViewModel(getViewModel())
        // getSerializable returns null for a missing key, which leaves supplier unchanged; a value
        // of another type makes the cast throw ClassCastException.
        intent.extras?.getSerializable("DATA")?.let{
            supplier = it as SupplierVo
        }
        (binding as SupplierDetailBinding?)?.apply {
            // The listeners are attached only when binding is non-null, because the cast to a
            // nullable type lets apply be skipped.
            actionText.setOnClickListener(ActivityClickListener(this@SupplierDetailActivity, 6))
            bottomConfirm.setOnConfirmListener(PageActionClickListener(this@SupplierDetailActivity, 1))
        }
    }
    fun getViewModel()
            = viewModelLazy.value
    // Shows "-" in place of missing text
    fun valueOrDash(s: String?): String
            = if (s.isNullOrEmpty()) "-" else s
}
