/*
 * Handles a tap on entry i1 within row i of the purchase bill adapter; for a purchase bill row it
 * opens the credit info screen and passes the chosen goods entry, the activity's call type when
 * set, and its external flag.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Intent
import app.adapter.IndexChangeListener
import app.adapter.PurchaseBillAdapter
import com.lanmetor.warehouse.apis.PurchaseBillVo

class PurchaseItemClickListener(
    private val source: PurchaseBillAdapter,
    private val activity: CreditHomeActivity
) : IndexChangeListener {
    override fun onIndexChanged(i: Int, i1: Int) {
        // Returns silently when the adapter has no items or row i is null; other row types fall
        // into the empty else branch.
        val newIndex =
            source.items ?: return
        val bean = newIndex[i] ?: return

        when (bean) {
            //采购详情
            is PurchaseBillVo -> {
                val item = bean.purchaseGoodsDtoList[i1]
                val intent = Intent(activity, CreditInfoActivity::class.java)
                intent.putExtra("key_extra", item)
                activity.callType?.also {
                    intent.putExtra("key_type", it)
                }
                intent.putExtra("key_from", activity.fromExternal)
                activity.startActivity(intent)
            }
            else -> {}
        }

    }
}
