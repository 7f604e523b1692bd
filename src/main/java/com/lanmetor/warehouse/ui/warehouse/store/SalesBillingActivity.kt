/*
 * Drives a sales-billing screen where the user picks one of a store's goods and a specification,
 * enters a quantity in one or two units plus a unit price, and sees a live subtotal. Goods and
 * specification choices arrive as EventBus events on the main thread and fill selectedGoods and
 * selectedSpecification, which the input listeners and buildCarItem read. The two quantity inputs
 * convert into each other through the specification's firstSecondNumber ratio, and sellUnit
 * records which one was last selected so the subtotal multiplies the price by that quantity. A
 * valid entry is either added to the cart through SalesViewModel2 or handed to SalesCarActivity,
 * and each toastEvent or type-4 ChooseTypeEvent clears the form through resetForm.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import app.listener.SalesBillingActionListener
import app.listener.SalesBillingMenuListener
import app.adapter.PurchaseGoodsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SalesBillingBinding
import com.lanmetor.warehouse.apis.GoodsSpecification
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.events.SideBarEvent
import app.widget.CommonUtils
import app.warehouse.model.GoodsSpecificationHolder
import app.warehouse.model.ChooseTypeEvent
import util.setOnSingleClickListener as clickWithDebounce
import app.keyboard.DialogBuilder
import app.keyboard.OnConfirmListener
import app.keyboard.ValueChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.adapter.OnItemClickListener
import app.viewmodel.SalesViewModel2
import app.viewmodel.SidebarViewModel
import app.viewmodel.LoadCarNumTask
import app.viewmodel.joinCart
import app.viewmodel.sidebarStoreRecentContinuation
import java.math.BigDecimal

/**
 * 销售开单页面，用于录入销售的货物品种、数量和价格
 */
class SalesBillingActivity : BaseActivity<SalesBillingBinding>(), OnConfirmListener {

    private val salesViewModel by viewModel<SalesViewModel2>()
    private val goodsViewModel by viewModel<SidebarViewModel>()
    val goodsAdapter by lazy {
        PurchaseGoodsAdapter(this).apply {
            // Keeps exactly one goods item marked as chosen: every item's userChoose is set to
            // whether its index equals the tapped position, so tapping position 2 clears all
            // others and marks only index 2; the cast assumes the adapter holds only
            // PurchaseGoodsDto items.
            listener = OnItemClickListener { position ->
                items?.forEachIndexed { index, goods -> (goods as PurchaseGoodsDto).userChoose = index == position }
                notifyDataSetChanged()
            }
        }
    }
    @JvmField
    var storeItem: StoreItemBean? = null
    /**
     * The goods picked through a SideBarEvent; buildCarItem and showFormatDialog refuse to
     * continue while it is null.
     */
    var selectedGoods: PurchaseGoodsDto? = null
    /**
     * The specification picked through a GoodsSpecificationHolder event; its firstSecondNumber
     * ratio drives the unit conversion, and it is cleared whenever the goods change.
     */
    private var selectedSpecification: GoodsSpecification? = null
    /**
     * Set when new goods are chosen so that the next onResume opens the specification dialog once
     * and then clears the flag.
     */
    private var formatPending = false
    /**
     * 1 means the subtotal is priced on the first-unit quantity (inputL), 2 on the second-unit
     * quantity (inputSecond); selecting an input switches it, and resetForm sets it back to 1.
     */
    private var sellUnit = 1

    override fun createBinding(): SalesBillingBinding {
        return SalesBillingBinding.inflate(layoutInflater)
    }

    override fun initData() {
        observeViewModel(salesViewModel)
        // Every toast event from the sales view model clears the form and reloads the cart count.
        salesViewModel.toastEvent.observe(this) { resetForm() }
        // resultData holds the cart count; it is shown on the hint text and parsed again by
        // openCart.
        salesViewModel.resultData.observe(this) { binding?.shoppingHintTextView?.text = it?.toString() }
        goodsViewModel.purchaseGoodsList.observe(this) {
            goodsAdapter.items = it
            goodsAdapter.notifyDataSetChanged()
        }
        // storeId comes from storeItem, which initView reads from the intent, so it is only
        // non-null if initView ran before this line.
        goodsViewModel.storeId = storeItem?.id
        goodsViewModel.request { goodsViewModel.sidebarStoreRecentContinuation(goodsViewModel) }
        salesViewModel.request { LoadCarNumTask(salesViewModel)() }
    }

    /**
     * 初始化视图和监听事件
     */
    override fun initView() {
        storeItem = intent?.getParcelableExtra("key_extra")
        salesViewModel.ownerId = storeItem?.id
        // One keyboard dialog is shared by all three inputs, and its confirm button calls
        // onConfirm on this activity.
        val keyboardController = DialogBuilder(this, 2132017159).apply {
            confirmListener = this@SalesBillingActivity
        }
        binding?.run {
            titleSales.setRightTextClickListener { openCart() }
            inputL.run {
                setFocusListener(keyboardController)
                valueChangeListener = (object : ValueChangeListener {
                    override fun onSelected() {
                        // Selecting the first-unit input switches pricing to that unit and moves
                        // the unit indicator to the same constraint anchor that resetForm
                        // restores.
                        sellUnit = 1
                        unitIndicator.run {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            params.startToStart = 2131231229
                            layoutParams = params
                        }
                        updateSubtotal()
                    }

                    override fun onValueChanged(num: Number?) {
                        // Fills the second unit from the first: with firstSecondNumber 12 and 2
                        // entered, inputSecond becomes 24 after formatTwoDecimals; with no
                        // specification the ratio is 0, so the second value becomes 0.
                        val ratio = selectedSpecification?.firstSecondNumber?.toDouble() ?: 0.0
                        val secondValue = num?.toDouble() ?: 0.0
                        val second = ratio * secondValue
                        // The double passes through toString before BigDecimal so the decimal text
                        // of the value is formatted, not its exact binary expansion.
                        inputSecond.setInputValue(CommonUtils.formatTwoDecimals(BigDecimal(second.toString())))
                        // The freshly entered number is passed directly, while the other two
                        // values are read back from their inputs.
                        updateSubtotal(num, inputSecond.getNumber(), unitPrice.getNumber())
                    }
                })
            }
            unitPrice.run {
                setFocusListener(keyboardController)
                valueChangeListener = (object : ValueChangeListener {
                    override fun onValueChanged(num: Number?) {
                        // A price change recomputes the subtotal with the current quantities, for
                        // whichever unit sellUnit selects.
                        updateSubtotal(inputL.getNumber(), inputSecond.getNumber(), num)
                    }

                    override fun onSelected() {
                        updateSubtotal()
                    }
                })
            }
            inputSecond.run {
                setFocusListener(keyboardController)
                valueChangeListener = (object : ValueChangeListener {
                    override fun onSelected() {
                        sellUnit = 2
                        unitIndicator.run {
                            val params = layoutParams as ConstraintLayout.LayoutParams
                            // Selecting the second-unit input switches pricing to it and moves the
                            // unit indicator to the second anchor.
                            params.startToStart = 2131231231
                            layoutParams = params
                        }
                        updateSubtotal()
                    }

                    override fun onValueChanged(num: Number?) {
                        // Reverse of the first-unit conversion: with ratio 12 and 30 entered,
                        // inputL becomes 2.5; division is skipped when the ratio is 0, so no
                        // infinite or NaN value is written.
                        val secondValue = num?.toDouble() ?: 0.0
                        val ratio = selectedSpecification?.firstSecondNumber?.toDouble() ?: 0.0
                        if (ratio != 0.0) {
                            // 计算第一个单位的数量
                            val first = secondValue / ratio
                            inputL.setInputValue(CommonUtils.formatTwoDecimals(BigDecimal(first.toString())))
                        } else {
                            inputL.setInputValue("")  // 分母为零时清空第一单位
                        }
                        updateSubtotal(inputL.getNumber(), num, unitPrice.getNumber())
                    }
                })
            }
            // The goods name and its icon share one menu listener, and the specification name and
            // its icon share the debounced dialog opener.
            rightIcon.setOnClickListener(SalesBillingMenuListener(this@SalesBillingActivity, 0))
            hintCommodityName.setOnClickListener(SalesBillingMenuListener(this@SalesBillingActivity, 0))
            rightIconF.clickWithDebounce { showFormatDialog() }
            hintFormatName.clickWithDebounce { showFormatDialog() }
            pendingOrderList.setOnClickListener(SalesBillingActionListener(this@SalesBillingActivity, 1))
            goodsRecyclerView.run {
                layoutManager = LinearLayoutManager(this@SalesBillingActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = goodsAdapter
            }
            shoppingCartImageView.setOnClickListener { openCart() }
            shoppingHintTextView.setOnClickListener { buildCarItem(showToast = false) }
        }
    }

    /**
     * 键盘确认时生成购物车条目并打开购物车页面
     */
    override fun onConfirm() {
        // Unlike the hint-text click, confirming does not call joinCart; the built item is only
        // passed to SalesCarActivity, and nothing opens if validation fails or storeItem is null.
        val payload = buildCarItem(showToast = true) ?: return
        // The selected photos go through a static field on SalesCarActivity rather than the
        // intent, so it is set before the activity is started.
        SalesCarActivity.selectedMedia = binding?.pickImage?.getSelectPhotos()
        storeItem?.let {
            SalesCarActivity.start(this, it, mutableListOf(payload), null, null, null)
        }
    }

    /**
     * 处理来自EventBus的货物选择事件，更新当前选中货物和规格显示
     * @param event 货物选择事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCommodity(event: SideBarEvent) {
        // Choosing new goods drops any earlier specification, because a specification belongs to
        // one goods item; the entered quantities and price are kept.
        selectedGoods = event.dto
        goodsViewModel.selectGoods(event.dto)
        binding?.run {
            hintCommodityName.visibility = View.VISIBLE
            hintCommodityName.text = event.dto.goodsName.orEmpty()
        }
        selectedSpecification = null
        binding?.hintFormatName?.text = ""
        // The specification dialog cannot be shown from here directly; onResume opens it once this
        // flag is set.
        formatPending = true
    }

    /**
     * 处理来自EventBus的格式选择事件，更新格式相关UI和可用单位
     * @param event 格式选择事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatChoose(event: GoodsSpecificationHolder) {
        selectedSpecification = event.specification
        binding?.run {
            hintFormatName.text = event.specification.getUnitDes()
            // Labels and stock hints for both inputs come from the chosen specification, so
            // switching specifications relabels the same inputs.
            inputL.setLabelIfPresent(event.specification.firstUnit)
            inputL.setRightHint("库存 " + CommonUtils.formatNumber(event.specification.firstStock))
            inputSecond.setLabelIfPresent(event.specification.secondUnit)
            inputSecond.setRightHint("库存 " + CommonUtils.formatNumber(event.specification.secondStock))
            inputSecond.updateHintState(received = true, updateFlag = true)
            // A specification without a second unit hides inputSecond, and buildCarItem then
            // accepts a missing second quantity.
            val allowSecondUnit = !event.specification.secondUnit.isNullOrEmpty()
            inputL.updateHintState(received = allowSecondUnit, updateFlag = true)
            inputSecond.visibility = if (allowSecondUnit) View.VISIBLE else View.GONE
            if (inputL.filled) {
                inputL.updateHintState(received = false, updateFlag = false)
            }
        }
    }

    /**
     * 显示格式选择对话框，供用户选择货物规格
     */
    fun showFormatDialog() {
        // Without chosen goods there is no specification list, so the user is asked to pick goods
        // first; a null list quietly opens nothing.
        if (selectedGoods == null) {
            showToast("请选择商品")
            return
        }
        val specification = selectedGoods?.specificationVoList
        if (specification != null) {
            FormatChooseDialog.newInstance(specification).show(supportFragmentManager, "FormatChooseDialog")
        }
    }

    /**
     * 校验输入并生成购物车条目，showToast 为 false 时同时提交到购物车
     */
    private fun buildCarItem(showToast: Boolean): CarItemBean? {
        // Checks run in a fixed order (goods, specification, first quantity, second quantity when
        // required, price), and the first failure shows its message and returns null; showToast is
        // true from onConfirm, which only builds the item, and false from the hint-text click,
        // which also submits it through joinCart.
        val item = CarItemBean()
        if (selectedGoods == null) {
            showToast("请选择商品")
            return null
        }
        val specification = selectedSpecification
        if (specification == null) {
            showToast("请选择规格")
            return null
        }
        val secondRequired = !specification.secondUnit.isNullOrEmpty()
        binding?.run {
            val firstValue = inputL.getNumber()
            if (firstValue == null) {
                showToast("请输入" + specification.firstUnit + "的数量")
                return null
            }
            val secondValue = inputSecond.getNumber()
            if (secondRequired && secondValue == null) {
                showToast("请输入" + specification.secondUnit + "的数量")
                return null
            }
            val price = unitPrice.getNumber()
            if (price == null) {
                showToast("请输入单价")
                return null
            }
            // Priced on the unit in use: sellUnit 1 with 2 units at 3.5 gives 7.0, while sellUnit
            // 2 with no second quantity gives a null subtotal.
            val subtotal = if (sellUnit == 1) firstValue.toDouble() * price.toDouble() else secondValue?.let { price.toDouble() * it.toDouble() }
            item.subtotal = subtotal
            item.firstNumber = firstValue
            item.secondNumber = secondValue
            item.price = price
            item.goodsName = selectedGoods?.goodsName
            item.goodsSpecification = specification.specificationName.orEmpty()
            item.goodsSpecificationId = specification.specificationId
            item.sellUnit = sellUnit
            item.shopId = storeItem?.id
            if (!showToast) {
                // Submits the same values stored on the item, with the subtotal converted to
                // BigDecimal through its decimal text; a null subtotal stays null.
                salesViewModel.joinCart(
                    pickImage.getSelectPhotos(),
                    firstValue,
                    secondValue,
                    price,
                    selectedGoods?.goodsName,
                    selectedSpecification?.specificationName ?: "",
                    selectedSpecification?.specificationId,
                    sellUnit,
                    subtotal?.let { BigDecimal(it.toString()) }
                )
            }
        }
        return item
    }

    private fun updateSubtotal() {
        // Reads all three inputs when one is selected rather than changed, and does nothing once
        // the binding is gone.
        val binding = binding ?: return
        updateSubtotal(binding.inputL.getNumber(), binding.inputSecond.getNumber(), binding.unitPrice.getNumber())
    }

    private fun updateSubtotal(firstNumber: Number?, secondNumber: Number?, priceNumber: Number?) {
        // Same rule as in buildCarItem: the price times the quantity of the unit sellUnit selects;
        // any missing operand yields null, and the total then shows ￥0.0.
        val subtotal = if (sellUnit == 1) {
            if (firstNumber != null && priceNumber != null) {
                priceNumber.toDouble() * firstNumber.toDouble()
            } else {
                null
            }
        } else if (secondNumber != null && priceNumber != null) {
            priceNumber.toDouble() * secondNumber.toDouble()
        } else {
            null
        }
        subtotal?.let(::setSubtotalText)
        if (subtotal == null) {
            binding?.totalPrice?.text = "￥0.0"
        }
    }

    private fun setSubtotalText(total: Double) {
        // formatPriceSpan gets the raw double, so 3 × 2.5 is shown as 7.5 in its formatting.
        binding?.totalPrice?.text = CommonUtils.formatPriceSpan(total, true)
    }

    fun openCart() {
        // Opens the cart only when it has items: a count of "3" opens it, while 0, a null value or
        // text that BigDecimal cannot parse does nothing; a fractional count such as 2.7 is cut to
        // 2 by toInt.
        val carNum = salesViewModel.resultData.value ?: return
        val count = try {
            BigDecimal(carNum.toString()).toInt()
        } catch (e: Throwable) {
            0
        }
        if (count == 0) return
        val selectedStore = storeItem ?: return
        startActivity(Intent(this, SalesCarActivity::class.java).apply {
            // key_type 1 is passed to SalesCarActivity along with the store.
            putExtra("key_extra", selectedStore)
            putExtra("key_type", 1)
        })
    }

    /**
     * 重置销售开单表单，清空所有输入和选择
     */
    fun resetForm() {
        // This runs after a cart submission and on ChooseTypeEvent type 4. It clears product,
        // specification, quantities, price and photos, then reloads the cart count.
        goodsAdapter.items?.forEach { (it as PurchaseGoodsDto).userChoose = false }
        // Notifies the adapter because the userChoose flags changed on the same list objects.
        goodsAdapter.notifyDataSetChanged()
        selectedGoods = null
        clearFormatSelection()
        sellUnit = 1
        binding?.run {
            inputL.setInputValue("")
            inputSecond.setInputValue("")
            unitPrice.setInputValue("")
            totalPrice.text = "￥0.0"
            pickImage.resetPhotos()
            unitIndicator.run {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Returns the unit indicator to the first-unit anchor, matching sellUnit 1 set
                // above.
                params.startToStart = 2131231229
                layoutParams = params
            }
        }
        // Reloads the cart count, which openCart and the hint text depend on.
        salesViewModel.request { LoadCarNumTask(salesViewModel)() }
    }

    fun clearFormatSelection() {
        // Returns the inputs to their state with no specification: a generic quantity label, no
        // stock hint and the second-unit input hidden.
        selectedSpecification = null
        binding?.run {
            hintFormatName.text = ""
            inputL.setLabelIfPresent("数量")
            inputL.setRightHint("")
            inputL.updateHintState(received = false, updateFlag = true)
            inputSecond.visibility = View.GONE
        }
    }

    /**
     * 恢复时聚焦第一个输入框，刚选择商品后弹出规格选择对话框
     */
    override fun onResume() {
        super.onResume()
        val binding = binding
        // Each input that still needs focus takes it back; only when none does, focus moves to the
        // first input.
        if (binding != null && (!binding.inputL.checkAndRequestFocus() and !binding.unitPrice.checkAndRequestFocus() and !binding.inputSecond.checkAndRequestFocus())) {
            // The deferred request lets focus land after the view is ready on resume.
            binding.inputL.requestFocusDeferred()
        }
        // Cleared before the dialog is shown, so it opens only once per goods choice even if the
        // activity resumes again.
        if (formatPending) {
            formatPending = false
            showFormatDialog()
        }
    }

    /**
     * 创建时注册EventBus
     * @param savedInstanceState 保存的Bundle对象，用于恢复状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard prevents EventBus from rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 销毁时检查并反注册EventBus监听器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering releases the activity from EventBus once it is destroyed, so it receives
        // no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sideBar(event: ChooseTypeEvent) {
        // Only type 4 is handled; every other ChooseTypeEvent type is ignored by this screen.
        when (event.type) {
            4 -> {
                resetForm()
            }
        }
    }
}
