/*
 * Shows purchases in two tabs, cash settlement ("现结") and on credit ("赊账"). Each tab holds a
 * `CostFragment`, created with index 0 and 1 respectively. Page changes come only from the tab
 * bar, because swiping is turned off.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.ui.operation.CostFragment
import app.binding.ConstraintTabPagerBinding

class PurchaseListActivity : BaseActivity<ConstraintTabPagerBinding>() {

    val tabTitles by lazy { arrayOf("现结", "赊账") }

    /**
     * The pager adapter returns these exact instances by position, so their order must match
     * `tabTitles`.
     */
    private val fragments = ArrayList<Fragment>()

    override fun createBinding(): ConstraintTabPagerBinding {
        return ConstraintTabPagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            fragments.add(CostFragment.create(0))
            fragments.add(CostFragment.create(1))
            pager.apply {
                // With swiping off, pages change only by tapping a tab.
                isUserInputEnabled = false
                adapter = object : FragmentStateAdapter(this@PurchaseListActivity) {
                    override fun getItemCount(): Int {
                        return fragments.size
                    }

                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
            }
            // The tab text comes from the page position, for example position 1 shows "赊账".
            // Calling `attach()` is what links the tabs to the pager.
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }
    }

    override fun initData() {

    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
