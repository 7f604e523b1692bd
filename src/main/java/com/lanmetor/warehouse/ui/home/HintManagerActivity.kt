package com.lanmetor.warehouse.ui.home

import app.binding.TitleConfirmBinding
import app.callback.PairCallback
import app.ui.home.PurchaseViewModelHolder
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.AddOperationManagerDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened from the home tab while a boss or operations manager has no operations manager yet: the
 * button opens the add-manager form, and the screen closes once the manager list has reloaded.
 */
class HintManagerActivity : BaseActivity<TitleConfirmBinding>(), PairCallback {
    private val viewModel: PurchaseViewModelHolder by viewModel()

    override fun createBinding(): TitleConfirmBinding = TitleConfirmBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.titleBar?.setTitle(getString(R.string.str_add_project_manager))
        binding?.bottomConfirm?.setOnConfirmListener {
            AddOperationManagerDialog().apply { helper = this@HintManagerActivity }
                .show(supportFragmentManager, "AddOperationManagerDialog")
        }
    }

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.homeLiveData.observe(this) { finish() }
    }

    override fun onValuesChosen(key: String?, value: String?) {
        viewModel.addOperationManager(key, value)
    }
}
