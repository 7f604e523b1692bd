/*
 * Displays the shared search-list layout with only its side letter index wired. Letter changes go
 * to the LetterChangedHandler singleton, and no search, refresh or data loading is attached.
 */
package com.lanmetor.warehouse.ui.warehouse.sidebar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SearchListBinding
import app.letter.LetterChangedHandler
import com.lanmetor.warehouse.base.BaseFragment

class SupplierFragment : BaseFragment<SearchListBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): SearchListBinding? {

        return SearchListBinding.inflate(inflater, viewGroup)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the binding is null, no listener is set.
        binding?.apply {
            this.sideIndex.setOnLetterChangedListener(LetterChangedHandler.INSTANCE)
        }
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
