/*
 * Reacts to a pick in the version grid by building the month, quarter and year price options from
 * that version, then refreshing the price grid, the pack grid and the privilege title on the
 * activity. The price grid gets a new VersionPriceCallback tied to the picked version, and the
 * activity's versionId is updated; when the binding is null the screen is left unchanged.
 */
package com.lanmetor.warehouse.ui.mine

import app.adapter.MixedItemAdapter
import app.adapter.VersionSelectAdapter
import com.lanmetor.warehouse.apis.EnterpriseVersion
import com.lanmetor.warehouse.apis.VersionData
import app.binding.ActivityVipBinding

class VipPlanLoader(private val activity: VipActivity) : VersionSelectAdapter(activity, 0) {

    override fun onVersionDataSelected(item: VersionData?) {}

    override fun onEnterpriseVersionSelected(item: EnterpriseVersion?) {
        // Options get fixed ids 1, 2 and 3; only the yearly one also carries giveNumber.
        val versions = ArrayList<VersionData>()

        var versionData = VersionData(
            1, "月卡会员", item?.monthPrice,
            item?.monthDesc,
            "￥" + item?.monthPrice + "/月"
        )
        versions.add(versionData)

        versionData = VersionData(
            2, "季卡会员", item?.quarterPrice,
            item?.quarterDesc,
            "￥" + item?.quarterPrice + "/季"
        )
        versions.add(versionData)

        versionData = VersionData(
            3, "年卡会员", item?.yearPrice,
            item?.yearDesc,
            "￥" + item?.yearPrice + "/年",
            item?.giveNumber
        )
        versions.add(versionData)

        val vipActivity = this.activity
        val binding: ActivityVipBinding? = vipActivity.binding
        if (binding != null) {
            val recyclerView = binding.priceRecycler
            // A new adapter per pick starts the price grid afresh, while the activity's price and
            // selectedVersionId keep their last values until another price is picked.
            val versionPriceAdapter = VersionPriceCallback(vipActivity, item)
            versionPriceAdapter.addAll(versions)
            recyclerView.adapter = versionPriceAdapter
            val recyclerView2 = binding.packRecycler
            if (recyclerView2 != null) {
                val mixedItemAdapter = MixedItemAdapter(vipActivity, 4)
                val packData = item?.packData
                if (packData != null) {
                    mixedItemAdapter.addAll(packData)
                }
                recyclerView2.adapter = mixedItemAdapter
            }
            vipActivity.versionId = item?.id

            val name = item?.name ?: ""
            binding.privilegeTitle.text = name + "特权"
        }
    }
}
