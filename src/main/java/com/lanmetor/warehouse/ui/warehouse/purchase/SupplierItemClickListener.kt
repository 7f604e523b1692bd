/*
 * Resolves supplier entry i1 inside group i of the adapter and, depending on the activity's type,
 * either opens the supplier detail screen or posts the supplier on the default EventBus and closes
 * the activity.
 */
package com.lanmetor.warehouse.ui.warehouse.purchase

import android.content.Intent
import android.os.Bundle
import app.adapter.IndexChangeListener
import app.adapter.SupplierAdapter
import com.lanmetor.warehouse.entity.EnterpriseSupplier
import org.greenrobot.eventbus.EventBus

class SupplierItemClickListener(private val source: SupplierAdapter, private val activity: SupplierActivity) : IndexChangeListener {
    override fun onIndexChanged(i: Int, i1: Int) {

        // The safe-call chain yields null when items, the group or its supplier list is null.
        val bean = (source.items?.get(i) as EnterpriseSupplier?)?.supplierVoList?.get(i1)
        when (activity.type) {
            "TYPE_LIST" -> { //供应商列表
                val intent = Intent(activity, SupplierDetailActivity::class.java)
                // With a null bean the intent still carries an empty bundle, so the detail screen
                // gets no DATA entry.
                intent.putExtras(Bundle().also {
                    bean?.also { item -> it.putSerializable("DATA", item) }
                })
                activity.startActivity(intent)
            }
            else -> {//采购商品详情选择供应商
                // The selection reaches the event's subscribers, and the activity finishes right
                // after posting.
                EventBus.getDefault().post(bean)
                activity.finish()
            }
        }
    }


}
