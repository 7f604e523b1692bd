/*
 * Lets the user register goods into a warehouse: pick a product, pick its unit specification,
 * enter one or two quantities and submit. Product and specification choices arrive as EventBus
 * events (SideBarEvent, GoodsSpecificationHolder) or as adapter clicks. They are kept in
 * purchaseGoods and goodsSpecification, which onConfirm reads. Choosing a product clears the
 * specification, the inputs and the cached goodsConfig, then goes through chooseFormat to fetch
 * specifications again. Both number inputs share one keyboard dialog whose confirm button calls
 * onConfirm, and typing in the first input fills the second from the specification's conversion
 * factor.
 */
package com.lanmetor.warehouse.ui.warehouse

import app.adapter.PurchaseGoodsAdapter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.RegisterWareHouseBinding
import app.adapter.OnItemClickListener
import com.lanmetor.warehouse.apis.GoodsSpecification
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.FormatChooseDialog
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.events.SideBarEvent
import app.warehouse.model.GoodsSpecificationHolder
import util.setOnClick
import ui.click.WareHouseClickListener
import app.keyboard.DialogBuilder
import app.keyboard.OnConfirmListener
import app.keyboard.ValueChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.widget.CommonUtils
import observer.ObserverDispatcher
import observer.ObserverRouter
import ui.click.WarehouseObserver
import app.viewmodel.RuleListFetch
import app.viewmodel.sidebarStoreRecentContinuation
import app.viewmodel.SidebarViewModel
import app.viewmodel.WareHouseViewModel
import app.viewmodel.WareHouseRegister

class RegisterWareHouseActivity : BaseActivity<RegisterWareHouseBinding>(), OnConfirmListener {

    private val stockViewModel: SidebarViewModel by viewModel()
    val purchaseViewModel: WareHouseViewModel by viewModel()

    /**
     * Created on the first access of value in initView. A tapped item is cast to PurchaseGoodsDto
     * and handled exactly like a SideBarEvent from the bus.
     */
    val adapter = lazy {
        PurchaseGoodsAdapter(this).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) = chooseCommodity(SideBarEvent(getItem(position) as PurchaseGoodsDto)) }
        }
    }

    /**
     * Null until a product is chosen; chooseFormat and onConfirm show a toast and stop while it is
     * null.
     */
    var purchaseGoods: PurchaseGoodsDto? = null
    /**
     * Reset to null whenever a new product is chosen, so a specification picked for the previous
     * product is never submitted with the new one.
     */
    var goodsSpecification: GoodsSpecification? = null
    /**
     * Read from the intent extra "key_extra" in initView. Its warehouseId goes to the side bar
     * view model and to the register request, and may be null.
     */
    @JvmField
    var storeItem : StoreItemBean? = null

    companion object {
        const val DEFAULT_VALUE: Int  = 0
    }

    fun chooseFormat() {

        if (purchaseGoods == null) {
            showToast("请选择商品")
            return
        }

        // 检查是否已加载规格配置
        val cachedConfig = purchaseViewModel.goodsConfig.value
        // With nothing cached, this branch only starts RuleListFetch and opens no dialog. The
        // dialog opens here only on a later call, once goodsConfig holds a non-empty list.
        if (cachedConfig.isNullOrEmpty()) {
            // 未加载则请求数据
            purchaseViewModel.request(true) {
                // The product id falls back to 0L when the chosen product has none.
                RuleListFetch(purchaseViewModel, purchaseGoods?.id ?: 0L).execute()
            }
        } else {
            // 如果已经有数据，则直接显示对话框
            purchaseViewModel.goodsConfig.value?.let { goodsSpecifications ->
                val dialog = FormatChooseDialog.newInstance(goodsSpecifications)

                dialog.show(supportFragmentManager, "FormatChooseDialog")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseCommodity(sideBarEvent: SideBarEvent)  {


        this.purchaseGoods = sideBarEvent.purchaseGoods
        stockViewModel.selectGoods(sideBarEvent.purchaseGoods)

        (binding as RegisterWareHouseBinding?)?.hintAddCommodity?.visibility = View.VISIBLE
        (binding as RegisterWareHouseBinding?)?.hintAddCommodity?.text = sideBarEvent.purchaseGoods.goodsName ?: ""

        // Clearing goodsConfig below forces the chooseFormat call at the end into its fetch
        // branch, so specifications are always reloaded for the newly chosen product.
        goodsSpecification = null
        (binding as RegisterWareHouseBinding?)?.hintChooseFormat?.text = ""
        purchaseViewModel.goodsConfig.value = (null)
        (binding as RegisterWareHouseBinding?)?.run {
            firstInput.setInputValue("")
            secondInput.setInputValue("")
        }
        chooseFormat()
    }

    /**
     * Checks run in order: product, specification, first quantity, then the second quantity only
     * when the specification has a second unit. The first failing check shows a toast and nothing
     * is sent.
     */
    override fun onConfirm() {
        if (purchaseGoods == null) {
            showToast( "请选择商品")
            return
        }

        val goodsSpec = goodsSpecification ?: run {
            showToast("请选择规格"); return
        }

        val hasSecondUnit = !goodsSpec.secondUnit.isNullOrEmpty()

        (binding as RegisterWareHouseBinding?)?.run {
            val num1 = firstInput.getNumber()
            if (num1 == null) {
                showToast("请输入${goodsSpecification?.firstUnit}的数量")
                return
            }

            val num2 = secondInput.getNumber()
            if (hasSecondUnit && num2 == null) {
                showToast("请输入${goodsSpecification?.secondUnit}的数量")
                return
            }

            val remark = remarkInput.text?.toString()
            val photoList = photoPicker.getSelectPhotos()


            // The second quantity is sent as 0 when absent, and the warehouse and product ids are
            // passed as they are, possibly null.
            purchaseViewModel.request(true) {
                WareHouseRegister(
                    purchaseViewModel,
                    photoList.toMutableList(),
                    purchaseGoods?.goodsName ?: "",
                    goodsSpec,
                    num1,
                    remark ?: "",
                    num2 ?: 0,
                    storeItem?.warehouseId , purchaseGoods?.id
                )()

            }
        }
    }


    /**
     * Stores the chosen specification for onConfirm and shows its unit description. It hides the
     * second input and its unit label when secondUnit is null or empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatChoose(goodsSpecificationEvent: GoodsSpecificationHolder)  {
        goodsSpecification = goodsSpecificationEvent.specification

        (binding as RegisterWareHouseBinding?)?.run {
            hintChooseFormat.text = goodsSpecificationEvent.specification.getUnitDes()
            val noSecondUnit = goodsSpecificationEvent.specification.secondUnit.isNullOrEmpty()

            unitLabel.visibility =  if(noSecondUnit) View.GONE else View.VISIBLE
            secondInput.visibility =  if(noSecondUnit) View.GONE else View.VISIBLE

            firstInput.setLabelIfPresent(goodsSpecificationEvent.specification.firstUnit)

            secondInput.setLabelIfPresent(goodsSpecificationEvent.specification.secondUnit)


            // Moves the first input's end edge: with no second unit it stretches to the parent's
            // end, otherwise it ends at the unit label. Setting the other side to -1 clears that
            // constraint so that only one is active.
            val layoutParams = firstInput.layoutParams as ConstraintLayout.LayoutParams

            if (noSecondUnit) {
                layoutParams.rightToLeft = -1
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                layoutParams.rightToRight = -1
                // id of the unit label
                layoutParams.rightToLeft = 2131231066
            }

            // Reassigning layoutParams is what makes the changed constraints take effect.
            firstInput.layoutParams = layoutParams
         }
    }


    /**
     * 初始化事件总线。
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    /**
     * 取消事件总线绑定
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from delivering events to a destroyed activity and from
        // keeping a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()

        (binding as RegisterWareHouseBinding?)?.run {
            // both checks always run
            if (!firstInput.checkAndRequestFocus() and !secondInput.checkAndRequestFocus()) {
                // Reached only when neither input took focus.
                firstInput.requestFocusDeferred()

            }
        }
    }

    override fun onStop() {
        super.onStop()

        (binding as RegisterWareHouseBinding?)?.run {
            remarkInput.clearFocus()
        }
    }

    override fun createBinding(): RegisterWareHouseBinding = RegisterWareHouseBinding.inflate(layoutInflater)

    override fun initData() {

        observeViewModel(purchaseViewModel)

        purchaseViewModel.requestState.observe(this, ObserverDispatcher(this, 28))

        purchaseViewModel.goodsConfig.observe(this, ObserverRouter(this, 27))

        stockViewModel.purchaseGoodsList.observe(this, WarehouseObserver(this, 1))

        // storeItem is only set in initView, so this value is null unless initView has already
        // run. It is assigned before the request below is started.
        stockViewModel.warehouseId = storeItem?.warehouseId

        stockViewModel.request { stockViewModel.sidebarStoreRecentContinuation(stockViewModel) }

    }
        override fun initView() {

        intent?.let { intent ->
             storeItem = intent.getParcelableExtra("key_extra")
        }

        (binding as RegisterWareHouseBinding?)?.run {
            hintAddCommodity.setOnClick(WareHouseClickListener(this@RegisterWareHouseActivity, 0)::onClick)
            rightIcon.setOnClick(WareHouseClickListener(this@RegisterWareHouseActivity, 0)::onClick)
            rightIconF.setOnClick { chooseFormat() }
            hintChooseFormat.setOnClick { chooseFormat() }

                recyclerView.layoutManager = LinearLayoutManager(this@RegisterWareHouseActivity, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = this@RegisterWareHouseActivity.adapter.value

            // One keyboard dialog serves both inputs, and its confirm action calls onConfirm.
            val keyboardDialog = DialogBuilder(this@RegisterWareHouseActivity, 2132017156)
                .apply { confirmListener = this@RegisterWareHouseActivity }

            firstInput.apply {
                bindKeyboard(keyboardDialog)

                valueChangeListener = (object : ValueChangeListener {
                    override fun onValueChanged(p0: Number?) {
                        // Fills the second input from the first using the specification's
                        // conversion factor. For example, a factor of 12 and an input of 2.5 give
                        // 30.0, which is passed to formatTwoDecimals. A missing factor or a null
                        // input counts as 0.
                        val number1 = goodsSpecification?.firstSecondNumber ?: 0
                        val res = CommonUtils.formatTwoDecimals((number1 *(p0?.toDouble() ?: 0.0)).toBigDecimal())
                        secondInput.setInputValue(res)
                    }

                    override fun onSelected() {
                    }
                })

            }

            secondInput.apply {
                bindKeyboard(keyboardDialog)
            }
        }
    }

}
