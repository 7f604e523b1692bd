/*
 * Shows a side index bar beside a vertical list backed by a header adapter; item taps go to an
 * ActionDispatcher bound to this fragment with code 10.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HeaderAdapter
import app.binding.SideIndexBinding
import app.compat.permission.ActionDispatcher
import com.lanmetor.warehouse.base.BaseFragment

class CreditFragment : BaseFragment<SideIndexBinding>() {

    companion object {
        const val mode = 0


    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return SideIndexBinding.inflate(inflater, group, false)
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        (binding)?.also {
            it.sideBar.setOnLetterChangedListener { letter: String ->

            }
            it.listView.layoutManager = LinearLayoutManager(requireContext())
            it.listView.adapter = adapter.value
        }
    }

    /**
     * Built lazily with requireContext, so it is first read in onViewCreated once the fragment is
     * attached; the dispatcher keeps a reference to this fragment.
     */
    private val adapter = lazy {
        HeaderAdapter(requireContext()).apply {
            itemListener = ActionDispatcher(this@CreditFragment, 10)
        }
    }
}
