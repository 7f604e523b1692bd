/*
 * Shows a plain vertical list on the bank-choosing screen: initView gives the list a
 * LinearLayoutManager, a PlaceholderAdapter and one PaddingItemDecoration with a single 10dp
 * value, and initData does nothing.
 */
package com.lanmetor.warehouse.ui.company

import app.adapter.PlaceholderAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.ActivityChooseBankBinding
import app.decoration.PaddingItemDecoration
import util.dp

class ChooseBankActivity : BaseActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding {
        return ActivityChooseBankBinding.inflate(layoutInflater)
    }

    /**
     * Setup runs only when the binding is present, and it is cast back to the
     * ActivityChooseBankBinding that createBinding inflates.
     */
    override fun initView() {
        (binding as ActivityChooseBankBinding?)?.let {
            val recycler = it.list
            recycler.layoutManager = LinearLayoutManager(this)
            recycler.adapter = PlaceholderAdapter(this, 1)
            recycler.addItemDecoration(PaddingItemDecoration(0, 10.dp, 0, 0, 0))
        }
    }

    override fun initData() {

    }
}
