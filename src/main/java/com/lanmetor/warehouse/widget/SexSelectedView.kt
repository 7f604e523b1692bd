/*
 * Two-option toggle that stores 0 or 1 in `sex`, with `firstText` meaning 0 and `secondText`
 * meaning 1. It starts at 1 with `secondText` selected. `selectSex` reuses the click handlers
 * through `callOnClick`, so the programmatic and tap paths stay consistent.
 */
package com.lanmetor.warehouse.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewTextPairBinding

class SexSelectedView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    private val binding by lazy { ViewTextPairBinding.inflate(LayoutInflater.from(context), this) }
    @JvmField
    var sex = 1

    companion object {
        const val DEFAULT_SEX = 0
    }

    init {
        binding.secondText.isSelected = true
        binding.secondText.setOnClickListener {
            if (sex != 1) {
                sex = 1
                binding.secondText.isSelected = true
                binding.firstText.isSelected = false
            }
        }
        binding.firstText.setOnClickListener {
            if (sex != 0) {
                sex = 0
                binding.firstText.isSelected = true
                binding.secondText.isSelected = false
            }
        }
    }

    /**
     * Any value other than 1, including null, selects 0; for example, 2 ends up as 0.
     */
    fun selectSex(sex: Int?) {
        if (sex == null || sex != 1) {
            binding.firstText.callOnClick()
        } else {
            binding.secondText.callOnClick()
        }
    }
}
