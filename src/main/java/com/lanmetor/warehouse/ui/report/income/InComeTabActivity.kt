/*
 * Opens the income detail screen as two pager tabs. Both tabs are InComeTypeFragment, told apart
 * only by their second argument (1 or 2), and titled from string resources. launch writes the
 * intent extras, and initView reads them and builds both fragments with the same type, shop,
 * origin and dates. initData then selects the tab whose index came in key_other.
 */
package com.lanmetor.warehouse.ui.report.income

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.ConstraintTabTitlePagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.CallType
import java.util.ArrayList
import java.util.Date

class InComeTabActivity : BaseActivity<ConstraintTabTitlePagerBinding>() {

    /**
     * The order matches fragments: position 0 is the fragment built with 1, and position 1 is the
     * one built with 2.
     */
    val titles by lazy { arrayOf(getString(R.string.fragment_item), getString(R.string.fragment_count)) }

    private var type: Int = 1

    private var extraId: Long? = null

    private var fromType: Int? = null

    private var otherValue = 0

    private val fragments = ArrayList<Fragment>()

    private var startDate: Date? = null
    private var endDate: Date? = null

    override fun createBinding(): ConstraintTabTitlePagerBinding {
        return ConstraintTabTitlePagerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.run {
            this@InComeTabActivity.type = getIntExtra("key_type", 1)
            // getLongExtra would return 0 for a missing key, so the key is checked first and
            // extraId stays null when no shop was passed.
            if(hasExtra("key_extra")) {
                extraId = getLongExtra("key_extra", 0L)
            }
            fromType = getIntExtra("key_from", CallType.Report.type)
            // The default is the current value 0, so without key_other the first tab stays
            // selected.
            otherValue = getIntExtra("key_other", otherValue)
            // launch always writes both dates, and they may be null; an extra that is null or
            // missing gives null here.
            startDate = getSerializableExtra("key_date") as Date?
            endDate = getSerializableExtra("key_date_end") as Date?
        }
        binding?.run {
            titleBar.setTitle("收入报表")
            fragments.run {
                add(InComeTypeFragment.newInstance(type, 1, extraId, fromType?:CallType.Report.type, startDate, endDate))
                add(InComeTypeFragment.newInstance(type, 2, extraId, fromType?:CallType.Report.type, startDate, endDate))
            }
            pager.adapter = object : FragmentStateAdapter(this@InComeTabActivity) {
                override fun getItemCount(): Int = fragments.size

                override fun createFragment(position: Int) = fragments[position]
            }
            TabLayoutMediator(tabs, pager) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    override fun initData() {
        // getTabAt returns null for an index with no tab, so an out-of-range key_other selects
        // nothing instead of failing.
        binding?.run { tabs?.let { it.getTabAt(otherValue)?.select() } }
    }

    companion object Navigator {
        /**
         * Writes the extras initView reads; a null shopId leaves key_extra out.
         */
        fun launch(context: Context, shopId: Long?, type: Int, fromType: Int, tab: Int, date: Date?, dateEnd: Date?) {
            val intent = Intent(context, InComeTabActivity::class.java)
            shopId?.let { intent.putExtra("key_extra", it) }
            intent.putExtra("key_type", type)
            intent.putExtra("key_from", fromType)
            intent.putExtra("key_other", tab)
            // Date is Serializable, so this call uses the Serializable overload that initView
            // reads back with getSerializableExtra.
            intent.putExtra("key_date", date)
            intent.putExtra("key_date_end", dateEnd)
            context.startActivity(intent)
        }
    }
}
