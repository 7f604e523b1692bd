/*
 * Supplies the fragment's host activity on demand; requireActivity throws if the fragment is not
 * attached.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class ActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }

}
