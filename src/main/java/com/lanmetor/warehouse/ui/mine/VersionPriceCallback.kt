/*
 * Shows the chosen price option in the selected-price text and stores its price and id on the
 * activity for payment.
 */
package com.lanmetor.warehouse.ui.mine

import app.adapter.VersionSelectAdapter
import android.text.SpannableString
import com.lanmetor.warehouse.apis.EnterpriseVersion
import com.lanmetor.warehouse.apis.VersionData
import app.livedata.ScaledBoldSpan

class VersionPriceCallback(
    val activity: VipActivity,
    val version: EnterpriseVersion?
) : VersionSelectAdapter(activity, 1) {

    override fun onEnterpriseVersionSelected(item: EnterpriseVersion?) {}

    override fun onVersionDataSelected(item: VersionData?) {
        val string2 = version?.name ?: ""
        val string1 = item?.extra ?: ""
        val string = string2 + ' ' + string1
        val spannableString = SpannableString(string)
        val length2 = string2.length
        val length1 = string.length
        // Emphasis covers the extra text minus its first character and its last two: name "AB"
        // plus extra "x12yz" gives "AB x12yz" (length 8), so 4..6 marks "12"; an extra that is too
        // short gets no span but is still shown.
        if (length2 + 2 < length1 - 2) {
            spannableString.setSpan(ScaledBoldSpan(1.3f), length2 + 2, length1 - 2, 17)
        }
        val textView = activity.binding?.selectedPriceText
        if (textView != null)
            textView.text = spannableString
        activity.price = item?.price
        activity.selectedVersionId = item?.id
    }
}
