/*
 * Full-screen bottom dialog for adding a manager, with name and phone inputs and a field showing
 * warehouses chosen elsewhere. It shares EmployeeViewModel with its host and observes the loading
 * flag for the view's lifetime. From onCreate to onDestroy it is registered with the default
 * EventBus, so StoreItemList events reach wareHouseChoose on the main thread. A list whose count
 * is 4 is kept in selectedWarehouse, and its warehouse names are written into the amount text.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.callback.ClickRouter
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.StoreItemBean
import app.binding.DetailPanelBinding
import app.warehouse.model.StoreItemList
import observer.ObserverRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.viewmodel.EmployeeViewModel

class AddManagerDialog : BaseBottomDialogFragment<DetailPanelBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    val viewModel: EmployeeViewModel by sharedViewModel()

    /**
     * Holds the last accepted StoreItemList and stays null until an event with count 4 arrives.
     */
    var selectedWarehouse: StoreItemList? = null

    override fun isFullScreen(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DetailPanelBinding.inflate(inflater, container)
    }

    override fun initView() {
        viewModel.loadingFlag.observe(viewLifecycleOwner, ObserverRouter(this, 3))
        binding?.let { view ->
            view.group.isVisible = true
            view.inputFirst.hint = "请输入姓名"
            view.inputSecond.hint = "请输入手机号码"
            view.label.text = getString(2131820768)
            view.valueText.text = getString(2131820807)

            view.valueText.setOnClickListener(ClickActionListener(this, 2))

            view.amountText.setOnClickListener(ClickRouter(this, 2))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a repeated onCreate from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    //接收选中的仓库
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wareHouseChoose(warnHouse: StoreItemList) {
        // Only count 4 is handled; any other count is ignored and keeps the previous selection and
        // text.
        when (warnHouse.count) {
            4 -> {
                this.selectedWarehouse = warnHouse
                val warehouses: List<StoreItemBean>? = warnHouse.items
                warehouses?.let {
                    val builder = StringBuffer()
                    // Names are joined with commas and no trailing comma, so items A, B, C give
                    // "A,B,C", and an empty list gives empty text.
                    warehouses.forEachIndexed { index, it ->
                        builder.append(it.warehouseName)
                        //最后一项后不加逗号
                        if (index != warehouses.size - 1) builder.append(",")
                    }
                    // binding can be null here, because the subscription lasts from onCreate to
                    // onDestroy rather than for the view's lifetime.
                    binding?.amountText?.text = builder
                }
            }

            else -> Unit
        }
    }

    override fun dismiss() {
        super.dismiss()
    }
}
