/*
 * Switches between an offline and an online order tab. `offlineSelected` is the only state, and
 * `updateTabs` mirrors it onto both tabs' selected flags and indicator visibility. A tap changes
 * state only when switching, yet always notifies `listener`, so re-tapping the active tab still
 * reports it.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.SaleReportBinding
import listeners.SaleReportListener
import util.setOnClick

class SaleReportTab(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding by lazy { SaleReportBinding.inflate(LayoutInflater.from(context), this) }
    /**
     * True means the offline tab is active; assigning it from outside does not redraw, so call
     * updateTabs afterwards.
     */
    @JvmField var offlineSelected = true

    companion object {
        const val DEFAULT_TAB = 0
    }

    init {
        // Initial render so the tabs match the default state before any tap.
        updateTabs()
        binding.offOrder.setOnClick {
            if (!offlineSelected) {
                offlineSelected = true
                updateTabs()
            }
            // Called even when the state did not change.
            listener?.onSaleReportSelected(offlineSelected)
        }
        binding.onlineOrder.setOnClick {
            if (offlineSelected) {
                offlineSelected = false
                updateTabs()
            }
            listener?.onSaleReportSelected(offlineSelected)
        }
    }

    fun updateTabs() {
        binding.offOrder.isSelected = offlineSelected
        binding.offLine.isVisible = offlineSelected
        binding.onlineOrder.isSelected = offlineSelected.not()
        binding.onLine.isVisible = offlineSelected.not()
    }

    /**
     * Receives true for offline and false for online.
     */
    @JvmField var listener: SaleReportListener? = null
}
