package com.lanmetor.warehouse.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SimpleListBinding
import com.lanmetor.warehouse.base.BaseActivity
import app.decoration.PaddingItemDecoration
import observer.ObserverDispatcher
import observer.ObserverRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.dpToPx
import app.viewmodel.EnterpriseViewModel

/**
 * Shows the full enterprise list fetched by requestEnterpriseAll.
 */
class ChangeActivity : BaseActivity<SimpleListBinding>() {
    companion object {
        @JvmField
        val defaultType = 0
    }

    private val viewModel: EnterpriseViewModel by viewModel()

    override fun createBinding(): SimpleListBinding {
        return SimpleListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Changes and the main list arrive on separate LiveData streams with their own handlers.
        viewModel.changeLiveData.observe(this, ObserverRouter(this, 12))
        viewModel.liveData.observe(this, ObserverDispatcher(this, 7))
    }

    override fun initView() {
        observeViewModel(viewModel)
        viewModel.requestEnterpriseAll()
        binding?.recyclerList?.let {
            it.layoutManager = LinearLayoutManager(this)
            // Spacing is given in dp (12, 16, 12) and converted to px so it scales with screen
            // density.
            it.addItemDecoration(
                PaddingItemDecoration(
                    dpToPx(12),
                    dpToPx(16),
                    dpToPx(12)
                )
            )
        }
    }
}
