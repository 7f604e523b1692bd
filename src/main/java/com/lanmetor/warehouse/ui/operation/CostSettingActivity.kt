/*
 * Hosts two CostFragment pages, for positions 0 and 1, in a ViewPager2 with a TabLayout. initView
 * builds both fragments, serves them by index from a FragmentStateAdapter and attaches a
 * TabLayoutMediator that labels each tab from titles.
 */
package com.lanmetor.warehouse.ui.operation

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ConstraintTabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity

class CostSettingActivity : BaseActivity<ConstraintTabPagerBinding>() {

    companion object {

        const val DEFAULT_POSITION = 0
    }

    /**
     * Indexed by page position, so it must stay in the same order and count as fragments.
     */
    val titles by lazy {
        arrayOf(
            "未设置成本",
            "已设置成本"
        )
    }
    /**
     * Filled once in initView, and the pager's item count is its size.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun createBinding(): ConstraintTabPagerBinding {
        return ConstraintTabPagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.run {
            fragments.add(CostFragment.create(0))
            fragments.add(CostFragment.create(1))

            val adapter = object : FragmentStateAdapter(this@CostSettingActivity) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the prebuilt instance for this index instead of creating a new
                    // fragment.
                    return fragments[position]
                }
            }

            pager.adapter = adapter
            // Runs after pager.adapter is set, because attach throws if the pager has no adapter.
            TabLayoutMediator(
                tabs,
                pager,
                ::addOnConfigureTabCallback
            ).attach()
        }
    }

    private fun addOnConfigureTabCallback(tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    override fun initData() {

    }
}
