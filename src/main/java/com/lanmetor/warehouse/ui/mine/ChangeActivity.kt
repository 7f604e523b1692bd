/*
 * Shows enterprises in a vertical RecyclerView. initData sends the view model's items to this
 * activity through ObserverDispatcher2, and its loading state through ObserverDispatcher. initView
 * starts EnterpriseReadAllJob through viewModel.request and sets up the list's layout and spacing.
 */
package com.lanmetor.warehouse.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SimpleListBinding
import com.lanmetor.warehouse.base.BaseActivity
import app.decoration.PaddingItemDecoration
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import app.viewmodel.EnterpriseReadAllJob
import org.koin.androidx.viewmodel.ext.android.viewModel
import openid.client.KotlinIntrinsics.dpToPx
import app.viewmodel.EnterpriseViewModel

class ChangeActivity : BaseActivity<SimpleListBinding>() {
    companion object {
        @JvmField
        val defaultType = 0
    }

    val viewModel: EnterpriseViewModel by viewModel()

    override fun createBinding(): SimpleListBinding {
        return SimpleListBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.items.observe(this, ObserverDispatcher2(this, 12))
        viewModel.loading.observe(this, ObserverDispatcher(this, 7))
    }

    override fun initView() {
        observeViewModel(viewModel)
        // The job's result is not read here; it reaches the screen through the items observer set
        // up in initData.
        viewModel.request { EnterpriseReadAllJob(viewModel).run() }
        binding?.recyclerList?.let {
            it.layoutManager = LinearLayoutManager(this)
            // The spacing values are converted from dp with dpToPx so they scale with screen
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
