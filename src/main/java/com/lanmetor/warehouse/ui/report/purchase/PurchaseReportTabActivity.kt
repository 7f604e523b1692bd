/*
 * Shows the purchase report detail as two tabs, 现结 first and 赊账 second, each a
 * PurchaseReportTypeFragment built from the launching intent's extras. The pager returns the
 * prebuilt fragments from list, and TabLayoutMediator labels each tab from titles by position.
 */
package com.lanmetor.warehouse.ui.report.purchase

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.base.BaseActivity
import app.binding.ConstraintTabTitlePagerBinding

class PurchaseReportTabActivity : BaseActivity<ConstraintTabTitlePagerBinding>() {

    val titles by lazy { arrayOf("现结", "赊账") }

    private val list = ArrayList<Fragment>()

    override fun initView() {
        (binding as ConstraintTabTitlePagerBinding?)?.apply {
            titleBar.setTitle("采购报表")
            // Intent.getExtras returns a fresh copy on each call, so each fragment gets its own
            // bundle: TYPE 2 for the first tab and 1 for the second. With no extras, apply is
            // skipped and create receives null.
            list.add(PurchaseReportTypeFragment.create(intent?.extras?.apply {
                putInt("TYPE", 2)
            }))
            list.add(PurchaseReportTypeFragment.create(intent?.extras?.apply {
                putInt("TYPE", 1)
            }))
            pager.adapter = object : FragmentStateAdapter(this@PurchaseReportTabActivity) {
                override fun createFragment(position: Int): Fragment {
                    return list[position]
                }

                override fun getItemCount(): Int {
                    return list.size
                }
            }
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    override fun initData() {

    }

    override fun createBinding(): ConstraintTabTitlePagerBinding {
        return ConstraintTabTitlePagerBinding.inflate(layoutInflater)
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }

}
