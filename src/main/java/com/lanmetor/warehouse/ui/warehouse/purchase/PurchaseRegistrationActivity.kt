/*
 * Collects a purchase registration (warehouse, goods, specification, quantity, unit price and
 * photos) and hands it to PurchaseRegistrationSingleActivity. Selections arrive as EventBus events
 * delivered on the main thread; each handler shows the chosen text and keeps the whole event in
 * that view's tag. The confirm listener later reads those tags back to validate the form and build
 * the request. Choosing a warehouse clears everything chosen after it, and quantity or price edits
 * recompute the total. The activity receives events only between registration in onCreate and
 * unregistration in onDestroy.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Intent
import android.os.Bundle

import app.binding.ItemViewHolder
import app.download.WarePrefs
import app.keyboard.DialogBuilder
import app.keyboard.OnConfirmListener
import app.keyboard.ValueChangeListener
import app.ui.listener.ActivityClickListener
import app.ui.listener.PurchaseClickListener
import app.ui.listener.PurchaseConfigObserver
import app.ui.listener.PurchaseStatusObserver
import app.ui.listener.ViewActionClickListener
import app.viewmodel.delRedisCatByGoodsIdCoroutine
import app.viewmodel.goodsSpecificationList
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.model.EmptyData
import app.warehouse.model.GoodsSpecificationHolder
import app.warehouse.model.SpecificationIds
import widget.HintFormatListener
import ui.click.WarehouseObserver
import app.widget.CommonUtils
import util.formatTwoDecimals
import util.onClick

import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.events.WareSpinnerEvent
import com.lanmetor.warehouse.ui.viewmodel.PurchaseViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PurchaseRegistrationActivity : BaseActivity<ItemViewHolder>(), ValueChangeListener {

    val viewModel: PurchaseViewModel by viewModel()

    /**
     * Clears every field and tag and the photos, then re-applies the warehouse saved in WarePrefs
     * and refreshes the cart count; both callers clear the saved warehouse first, so the warehouse
     * ends up empty too.
     */
    fun resetForm() {
        // Clear input fields
        binding?.warehouseName?.text = ""
        binding?.goodsName?.setText("")
        binding?.hintFormatName?.setText("")
        binding?.warehouseName?.tag = null
        binding?.goodsName?.tag = null
        binding?.hintFormatName?.tag = null
        binding?.quantityInput?.setInputValue("")
        binding?.priceInput?.setInputValue("")
        binding?.photoPicker?.resetPhotos()
        // wareSpinner also clears the goods, specification, quantity and price fields and sets the
        // total back to zero.
        binding?.let { wareSpinner(WarePrefs.getSpinnerEvent()) }
        viewModel.getRedisCatNumber()

    }

    /**
     * Ignores events whose ids are null; otherwise shows loading and runs the cart deletion
     * through viewModel.request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteGoods(event: SpecificationIds) {
        if (event.ids != null) {
            viewModel.showLoading()
            viewModel.request { delRedisCatByGoodsIdCoroutine(viewModel, event.ids) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sideSpinner(event: SideBarEvent) {
        // Runs only while the binding exists; the event kept in the tag is what onConfirm later
        // reads as the selected goods.
        binding?.goodsName?.let {
            it.text = event.dto.goodsName
            it.tag = event
            // Loads the specifications for the chosen goods id.
            viewModel.request(true) { viewModel.goodsSpecificationList(event.dto.id) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatChoose(event: EmptyData) {
        WarePrefs.setSpinnerEvent(null)
        resetForm()
    }

    /**
     * A null event leaves the warehouse tag null, so onConfirm stops at the warehouse check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareSpinner(event: WareSpinnerEvent?) {
        binding?.warehouseName?.text = event?.warehouseItem?.warehouseName
        binding?.warehouseName?.tag = event
        // Clears goods, specification and amounts so no choice made under an earlier warehouse
        // stays selected.
        binding?.let {
            it.goodsName.tag = null
            it.goodsName.text = ""
            it.hintFormatName.tag = null
            it.hintFormatName.text = ""
            it.quantityInput.setInputValue("")
            it.priceInput.setInputValue("")
            it.totalPrice.text = CommonUtils.formatPriceSpan(0.0, true)

        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sideBar(event: ChooseTypeEvent) {
        // Only type 14 resets the form; every other type is ignored.
        if (event.type == 14) {
            WarePrefs.setSpinnerEvent(null)
            resetForm()


        }
    }

    /**
     * EventBus dispatches by parameter type, so this formatChoose and the EmptyData one receive
     * different events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatChoose(event: GoodsSpecificationHolder) {
        binding?.hintFormatName?.text = event.specification.getUnitDes()
        binding?.hintFormatName?.tag = event
    }


    /**
     * Ignores the passed number and re-reads both inputs, with an empty input counting as zero and
     * quantity truncated by toInt; quantity 3 and price 2.5 give 7.5, formatted by
     * formatTwoDecimals after "￥".
     */
    override fun onValueChanged(number: Number?) {
        binding?.let {
            val quantity = it.quantityInput.getNumber()?.toInt() ?: 0
            val price = it.priceInput.getNumber()?.toDouble() ?: 0.0
            it.totalPrice.text = "￥" + (quantity * price).formatTwoDecimals()

        }


    }

    override fun onSelected() = Unit

    override fun createBinding() = ItemViewHolder.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        binding?.let {
            // `and` does not short-circuit, so checkAndRequestFocus runs on both inputs; quantity
            // gets deferred focus only when both return false.
            if (!it.quantityInput.checkAndRequestFocus() and
                !it.priceInput.checkAndRequestFocus()
            ) {
                it.quantityInput.requestFocusDeferred()
            }
        }
        // The cart count is refreshed on every resume, not only on the first start.
        viewModel.getRedisCatNumber()

    }


    override fun initData() {
        // Applies the saved warehouse before the observers are attached to the view model's
        // LiveData.
        wareSpinner(WarePrefs.getSpinnerEvent())
        viewModel.redisCatCount.observe(this, PurchaseStatusObserver(this, 0))
        viewModel.redisCatFlag.observe(this, PurchaseConfigObserver(this, 0))
        binding?.warehouseName?.setOnClickListener(PurchaseClickListener(this, 0))
        viewModel.submitState.observe(this, PurchaseStatusObserver(this, 1))
        viewModel.goodsConfig.observe(this, PurchaseConfigObserver(this, 1))
        viewModel.warehouse.observe(this, WarehouseObserver(this, 13))

    }

    companion object {
        const val defaultIndex: Int = 0

    }
    override fun initView() {
        observeViewModel(viewModel)
        // One DialogBuilder is shared as the focus listener of both numeric inputs, and its
        // confirm action submits the form.
        val decimalFormatter = DialogBuilder(this,R.style.DialogStyle).apply {
            // Validates the form, then opens the single registration screen with the request
            confirmListener = (object : OnConfirmListener{
                override fun onConfirm() {
                    binding?.let {
                        // Checks run in order warehouse, goods, specification, quantity, price;
                        // the first missing value shows a toast and ends onConfirm.
                        val ware = it.warehouseName.tag as WareSpinnerEvent?
                        if (ware == null) {
                            showToast("请选择仓库")
                            return@onConfirm
                        }
                        val goods = it.goodsName.tag as SideBarEvent?
                        if (goods == null) {
                            showToast("请选择商品")
                            return@onConfirm
                        }
                        val specification = it.hintFormatName.tag as GoodsSpecificationHolder?
                        if (specification == null) {
                            showToast("请选择规格")
                            return@onConfirm
                        }

                        // Quantity is truncated to Int, while price stays Double.
                        val quantity = it.quantityInput.getNumber()?.toInt()
                        val price = it.priceInput.getNumber()?.toDouble()
                        if (quantity == null) {
                            showToast("请输入数量")
                            return
                        }
                        if (price == null) {
                            showToast("请输入单价")
                            return
                        }
                        val selectedPhotos = it.photoPicker.getSelectPhotos()
                        val intent = Intent(this@PurchaseRegistrationActivity,PurchaseRegistrationSingleActivity::class.java).apply {
                            val photoBundle = Bundle()
                            // The request is stored under the key "DATA", which the receiving
                            // activity has to use to read it.
                            photoBundle.putParcelable(
                                "DATA", PurchaseViewModel.PurchaseRequest(
                                    ware,
                                    goods,
                                    specification,
                                    quantity,
                                    price,
                                    selectedPhotos
                                )
                            )
                            putExtras(photoBundle)
                        }
                        startActivity(intent)


                    }
                }
            })
        }

        binding?.let {
            // Both inputs report to onValueChanged, so the total follows every edit of either one.
            it.quantityInput.valueChangeListener = this
            it.priceInput.valueChangeListener = this
            it.quantityInput.setFocusListener(decimalFormatter)
            it.priceInput.setFocusListener(decimalFormatter)
            it.titleBar.setRightTextClickListener(ViewActionClickListener(this, 0))
            it.actionImage.setOnClickListener(ActivityClickListener(this,2))
            it.goodsName.setOnClickListener(PurchaseClickListener(this,1))
            it.hintFormatName.let {view->
                view.onClick(HintFormatListener(it,this,1))
            }

        }

    }



}
