/*
 * Shows a cart of goods for one shop and one customer and sends it as an order. Callers open it
 * through start, which packs the shop, items, customer, remark and pending ids into intent extras;
 * initView reads them back into the fields, and initData fills the view model's carItems, either
 * from those items or through requestCarData when cartType is 1. submitOrder reads the fields, the
 * adapter items and the companion's selectedMedia into one parameter map for viewModel.orderSave.
 * While registered on EventBus, between onCreate and onDestroy, a CustomerHolder event replaces
 * the customer and redraws it.
 */
package com.lanmetor.warehouse.ui.warehouse.store

import app.adapter.CarItemAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.callback.ItemClickHandler
import app.ui.listener.PageActionClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CarItemBean
import com.lanmetor.warehouse.entity.CustomersBean
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.SalesCarBinding
import app.decoration.PaddingItemDecoration
import app.warehouse.model.CustomerHolder
import app.listener.SalesCarClickListener
import app.listener.SalesCarObserver
import app.listener.SalesCarPayListener
import app.warehouse.filter.ActivityObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.employee.PageResultObserver
import util.dp
import app.viewmodel.SalesViewModel2
import app.viewmodel.orderSave
import app.viewmodel.requestCarData

/**
 * @description 订单待支付，购物车
 */
class SalesCarActivity : BaseActivity<ViewBinding>() {

    /**
     * Pending order ids parsed from the "key_other" extra in initView; submitOrder sends them only
     * when the list is non-empty.
     */
    var pendingIds = ArrayList<Long>()
    var customer: CustomersBean? = null
    /**
     * True only when a customer came in with the intent; initView then hides customerButton, and a
     * later CustomerHolder event does not change this flag.
     */
    var hasCustomer: Boolean = false
    var store: StoreItemBean? = null
    /**
     * Stays 0 when launched through start; only the value 1 makes initData call requestCarData
     * instead of using carItems.
     */
    var cartType: Int = 0
    var carItems: ArrayList<CarItemBean>? = null

    /**
     * Sent as "orderMoney" in submitOrder exactly as it stands, so it may be null.
     */
    @JvmField
    var orderMoney: Double? = null

    /**
     * Created on first use, which is in initView when it is set on the recycler view, and
     * submitOrder reads its items as the goods list.
     */
    val cartAdapter by lazy {
        CarItemAdapter(this).apply {
            callback = ItemClickHandler(this, this@SalesCarActivity, 13)
        }
    }
    val viewModel by viewModel<SalesViewModel2>()

    companion object {
        // Kept in the companion, so every instance of this screen shares it; onDestroy clears it
        // only when the screen is finishing, so it survives a rebuild of the same screen.
        var selectedMedia: List<LocalMedia>? = null

        // Always sets "key_type" to 0; the remark and pending ids go in only when non-empty, and
        // the customer only when non-null.
        fun start(
            context: Context,
            shop: StoreItemBean?,
            carItems: List<CarItemBean>,
            customerInfo: CustomersBean?,
            remark: String?,
            pendingIds: List<String>?
        ) {
            val launchIntent = Intent(context, SalesCarActivity::class.java)
                .apply {
                    putExtra("key_extra", shop)
                    putParcelableArrayListExtra("key_from", ArrayList<CarItemBean>().apply { addAll(carItems) })
                    putExtra("key_type", 0)
                    if (pendingIds.isNullOrEmpty().not()) {
                        putStringArrayListExtra("key_other", ArrayList<String>().apply { addAll(pendingIds!!) })
                    }
                    customerInfo?.apply { putExtra("key_info", this) }
                    if (!remark.isNullOrEmpty()) {
                        putExtra("key_remark", remark)
                    }
                }
            context.startActivity(launchIntent)
        }
    }

    /**
     * Stops with a toast when there is no customer or the cart is empty; otherwise the map below
     * carries the goods, shop, remark, customer id and types, and medias is passed beside it.
     */
    fun submitOrder(orderType: Int, isCar: Boolean = false, payType: Int? = null) {
        if (customer == null) {
            showToast("请选择客户")
            return
        }
        val cartItems = cartAdapter.items
        if (cartItems.isNullOrEmpty()) {
            showToast("请添加货品")
            return
        }
        val customer = customer ?: return
        val medias = selectedMedia
        val params = ArrayMap<String, Any?>()
        params["channel"] = 1
        params["goodsDtoList"] = cartItems.toMutableList()
        params["shopId"] = store?.id
        // The remark is null unless the binding is a SalesCarBinding.
        params["remark"] = binding.run {
            if (this is SalesCarBinding) this.remarkEdit.text?.toString() else null
        }
        params["orderType"] = orderType
        params["payType"] = payType
        params["clientId"] = customer.id
        params["orderMoney"] = orderMoney
        params["cartOrder"] = cartType
        //待支付的id
        if (pendingIds.isNotEmpty()) {
            // With no pending ids the key is left out of the map, rather than sent as an empty
            // list.
            params["pendingIds"] = pendingIds
        }
        viewModel.orderSave(isCar, medias, params)
    }

    //选择客户回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sideBar(data: CustomerHolder) {
        // Replaces any customer from the intent.
        customer = data.customer
        showCustomer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the screen is finishing, this clears the shared media before unregistering.
        if (isFinishing) {
            selectedMedia = null
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initData() {
        viewModel.run {
            observeViewModel(this)
            submitEvent.observe(this@SalesCarActivity, SalesCarObserver(this@SalesCarActivity, 0))
            carItems.observe(this@SalesCarActivity, ActivityObserver(this@SalesCarActivity, 18))
            requestState.observe(this@SalesCarActivity, PageResultObserver(this@SalesCarActivity, 22))
            loadingEvent.observe(this@SalesCarActivity, SalesCarObserver(this@SalesCarActivity, 1))
            // Reads cartType and carItems, which initView fills from the intent extras.
            if (this@SalesCarActivity.cartType == 1) {
                requestCarData()
            } else {
                this@SalesCarActivity.carItems?.apply {
                    this@SalesCarActivity.viewModel.carItems.value = this
                }
            }
        }
    }

    override fun initView() {
        intent?.run {
            store = getParcelableExtra("key_extra")
            carItems = getParcelableArrayListExtra("key_from")
            // The current value 0 is the default when the extra is missing.
            cartType = getIntExtra("key_type", cartType)
            customer = getParcelableExtra("key_info")
            getStringExtra("key_remark")?.apply {
                if (isNotEmpty()) {
                    binding.run {
                        if (this is SalesCarBinding) {
                            remarkEdit.setText(this@apply)
                        }
                    }
                }
            }
            if (customer != null) {
                hasCustomer = true
            }
            // Empty strings are skipped and any other string that is not a number becomes 0, so
            // ["12", "", "x"] gives [12, 0].
            getStringArrayListExtra("key_other")?.apply {
                forEach {
                    if (it.isNotEmpty()) {
                        pendingIds.add(it.toLongOrNull() ?: 0L)
                    }
                }
            }
        }

        viewModel.ownerId = store?.id
        showCustomer()

        binding.run {
            if (this is SalesCarBinding) {
                // isInvisible hides the button but keeps its space in the layout.
                customerButton.isInvisible = hasCustomer
                customerName.setOnClickListener(SalesCarPayListener(this@SalesCarActivity, 0))
                recyclerView.layoutManager = LinearLayoutManager(this@SalesCarActivity)
                recyclerView.adapter = cartAdapter
                recyclerView.addItemDecoration(
                    PaddingItemDecoration(
                        top = 15.dp
                    )
                )
                addGoods.setOnClickListener(SalesCarClickListener(this@SalesCarActivity, 0))
                orderButton.setOnClickListener(
                    PageActionClickListener(this@SalesCarActivity, 6)
                )
                payButton.setOnClickListener(SalesCarPayListener(this@SalesCarActivity, 1))
                customerButton.setOnClickListener(SalesCarClickListener(this@SalesCarActivity, 1))
            }
        }
    }

    override fun createBinding(): ViewBinding {
        return SalesCarBinding.inflate(layoutInflater)
    }

    /**
     * Does nothing when customer is null, so phoneGroup keeps whatever visibility it already has.
     */
    fun showCustomer() {
        val customer = this.customer
        if (customer != null) {
            binding.run {
                if (this is SalesCarBinding) {
                    phoneGroup.isVisible = true
                    customerName.text = customer.clientName ?: ""
                    phoneText.text = customer.phone ?: ""
                }
            }
        }
    }
}
