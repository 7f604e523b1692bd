/*
 * Routes list clicks and selections from many screens through one class. Each instance holds two
 * objects and a methodId, all fixed at construction. onItemClick switches on methodId, casts the
 * two objects to the pair that branch expects and passes the clicked position to a private
 * handler. If the arguments do not match the expected types, the click throws ClassCastException.
 * In the payment-record and store-choice branches the screen is passed as owner and the adapter as
 * activity, the reverse of the other branches. The handlers read the clicked entry from the
 * adapter, then either update adapter state and redraw, start a screen, post an EventBus event, or
 * call into a view model.
 */
package app.adapter

import android.content.Intent
import app.binding.ChooseWareBinding
import app.decoration.SelectionListener
import org.greenrobot.eventbus.EventBus
import app.adapter.OnItemClickListener
import openid.client.ImageLoadUtil
import app.viewmodel.checkApk
import app.viewmodel.EnterpriseLoginJob
import app.warehouse.model.SearchResultHolder
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanmetor.warehouse.apis.EnterpriseItem
import com.lanmetor.warehouse.apis.PaymentRecord
import com.lanmetor.warehouse.dialog.InvalidDialog
import com.lanmetor.warehouse.entity.CallType
import com.lanmetor.warehouse.entity.CommodityTypeBean
import com.lanmetor.warehouse.entity.CostItemBean
import com.lanmetor.warehouse.entity.MineFeatureType
import com.lanmetor.warehouse.entity.PurchaseGoodsDto
import com.lanmetor.warehouse.entity.SalesListBean
import com.lanmetor.warehouse.entity.StoreCreditItemBean
import com.lanmetor.warehouse.entity.StoreItemBean
import com.lanmetor.warehouse.events.SideBarEvent
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity
import com.lanmetor.warehouse.ui.commodity.choose.CommodityTreeView
import com.lanmetor.warehouse.ui.mine.ChangeActivity
import com.lanmetor.warehouse.ui.mine.HtmlActivity
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.report.cost.BatchCostReportActivity
import com.lanmetor.warehouse.ui.report.cost.CostDetailActivity
import com.lanmetor.warehouse.ui.warehouse.ChooseWareActivity
import com.lanmetor.warehouse.ui.warehouse.WareHouseHomeActivity
import com.lanmetor.warehouse.ui.warehouse.purchase.CreditDetailActivity
import com.lanmetor.warehouse.ui.warehouse.sidebar.CommodityChooseFragment
import com.lanmetor.warehouse.ui.warehouse.store.MapAddressActivity
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitListActivity
import com.lanmetor.warehouse.ui.warehouse.store.SaleDetailActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditHomeActivity
import com.lanmetor.warehouse.ui.warehouse.store.StoreCreditInfoActivity

/**
 * Shared click handler; [methodId] selects which pair of [owner] and [activity] is handled.
 */
class ItemClickHandler(
    val owner: Any,
    val activity: Any,
    val methodId: Int
) : OnItemClickListener, SelectionListener {
    /**
     * The position is handed unchanged to the chosen handler. Some handlers call it an id or
     * goodsId, but all of them use it only as an index into the adapter.
     */
    override fun onItemClick(position: Int) {
        // Only 0 and 2 to 10 have named branches. Any other methodId, including 1, falls to
        // orderItemClick and is treated as the store-credit order list.
        when (methodId) {
            METHOD_COST_ITEM_CLICK -> costItemItemClick(
                itemAdapter = owner as CostItemAdapter,
                newActivity = activity as BatchCostReportActivity,
                clickPosition = position
            )

            METHOD_GOODS_MIXED_ITEM_CLICK -> mixedItemItemClick(
                itemAdapter = owner as MixedItemAdapter,
                defaultType = activity as ChangeActivity,
                clickPosition = position,
            )

            METHOD_MINE_FEATURE_ITEM_CLICK -> mineFeatureItemClick(
                itemAdapter = owner as MineFeatureAdapter,
                fragments = activity as MineFragment,
                selectedIndex = position
            )

            // owner must be the CreditDetailActivity and activity the PaymentRecordAdapter here;
            // swapping them throws on the cast.
            METHOD_PAYMENT_RECORD_ITEM_CLICK -> paymentRecordItemClick(
                supplierActivity = owner as CreditDetailActivity,
                paymentAdapter = activity as PaymentRecordAdapter,
                recordPosition = position
            )

            METHOD_PURCHASE_GOODS_ITEM_CLICK -> purchaseGoodsItemClick(
                goodsAdapter = owner as PurchaseGoodsAdapter2,
                contentFragment = activity as CommodityChooseFragment,
                goodsId = position
            )

            METHOD_RESULT_BY_ID -> searchResultItemClick(
                itemAdapter = owner as SearchResultAdapter,
                activity = activity as MapAddressActivity,
                selectedId = position
            )

            METHOD_SALES_ITEM_CLICK -> salesListItemClick(
                itemAdapter = owner as SalesListAdapter,
                newActivity = activity as OrderSplitListActivity,
                clickPosition = position
            )

            METHOD_STORE_CREDIT_ITEM_CLICK -> storeCreditItemClick(
                itemAdapter = owner as StoreCreditGroupAdapter.StoreCreditItemAdapter,
                storeCredit = activity as StoreCreditGroupAdapter,
                selectedIndex = position
            )

            METHOD_STORE_ITEM_CLICK -> storeItemItemClick(
                weActivity = owner as ChooseWareActivity,
                viewAdapter = activity as SelectableStoreAdapter,
                clickPosition = position
            )

            METHOD_TYPE1_ITEM_CLICK -> typeItemItemClick(
                itemAdapter = owner as CommodityTypeAdapter2,
                itemView = activity as CommodityTreeView,
                position = position
            )

            else -> orderItemClick(
                orderAdapter = owner as SalesListAdapter,
                orderActivity = activity as StoreCreditInfoActivity,
                selectedId = position
            )
        }
    }

    /**
     * Called when the handler acts as a SelectionListener. It ignores methodId, so owner must be a
     * CommodityTypeAdapter and activity a ChooseCommodityTypeActivity whatever id was given.
     */
    override fun onSelected(position: Int) {
        selectedCommodityType(
            callback = owner as CommodityTypeAdapter,
            dimension = activity as ChooseCommodityTypeActivity,
            handlerType = position
        )
    }

    private fun storeCreditItemClick(
        itemAdapter: StoreCreditGroupAdapter.StoreCreditItemAdapter,
        storeCredit: StoreCreditGroupAdapter,
        selectedIndex: Int
    ) {
        // A null entry at this position does nothing. Nothing starts either when the group adapter
        // has no callBack; the screen that sets it opens the client's credit orders.
        val bean = itemAdapter.getItem(selectedIndex) as StoreCreditItemBean?
        if (bean != null) {
            storeCredit.callBack?.invoke(bean)
        }
    }

    /**
     * Handles a click on a first-level commodity type: that type becomes the only chosen one, its
     * children fill the second-level list and the third level is emptied.
     */
    private fun typeItemItemClick(
        itemAdapter: CommodityTypeAdapter2,
        itemView: CommodityTreeView,
        position: Int
    ) {
        // Mark only the clicked first-level type and clear the choice of all children
        itemAdapter.items?.forEachIndexed { index, item ->
            val type = item as CommodityTypeBean
            // In a list of four with position 2, only index 2 gets true and indices 0, 1 and 3 get
            // false, so an earlier choice is always cleared.
            type.userChoose = position == index
            type.goodsTypeChildList?.forEach { child ->
                child?.userChoose = false
            }
        }
        // The whole list is redrawn because any row's chosen state may have changed, not just the
        // clicked one.
        itemAdapter.notifyDataSetChanged()
        val chosen = itemAdapter.getItem(position) as CommodityTypeBean?
        if (chosen != null) {
            itemView.selectedOneLevelType = chosen
            // The listener is told about the new type, with false as its second argument, before
            // the second-level list is refilled.
            itemView.listener?.onTypeSelected(itemView.selectedOneLevelType, false)
            itemView.twoAdapter.submitNonNullItems(chosen.goodsTypeChildList)
        }
        // This runs even when the clicked entry is null, so every first-level click clears the
        // third-level list.
        itemView.thrAdapter.submitNonNullItems(null)
    }

    /**
     * Switches to the clicked enterprise by showing loading on the screen's view model and running
     * an EnterpriseLoginJob with that enterpriseId inside request. A null entry does nothing.
     */
    private fun mixedItemItemClick(
        itemAdapter: MixedItemAdapter,
        defaultType: ChangeActivity,
        clickPosition: Int
    ) {
        val item = itemAdapter.items?.get(clickPosition) as EnterpriseItem?
        if (item != null) {
            val viewModel = defaultType.viewModel
            val enterpriseId = item.enterpriseId
            viewModel.showLoading()
            viewModel.request(false) { EnterpriseLoginJob(viewModel, enterpriseId).run() }
        }
    }

    /**
     * Maps the clicked MineFeatureType to one action: three types open HtmlActivity pages, two
     * navigate to in-app routes, one opens a customer-service chat and one checks for an update.
     * Null or any other type does nothing.
     */
    private fun mineFeatureItemClick(
        itemAdapter: MineFeatureAdapter,
        fragments: MineFragment,
        selectedIndex: Int
    ) {
        when (itemAdapter.getItem(selectedIndex) as MineFeatureType?) {
            MineFeatureType.PrivacyPolicy -> HtmlActivity.start(
                fragments.requireContext(), "https://h5.app.example/privacy.html", false
            )

            MineFeatureType.CommonProblem -> HtmlActivity.start(
                fragments.requireContext(), "https://h5.app.example/problemList.html", false
            )

            MineFeatureType.ContactCustomerService -> {
                // A new API object is built from the adapter's context on every click. When the
                // app it needs is missing, only a toast is shown.
                val api = WXAPIFactory.createWXAPI(itemAdapter.context, "YOUR_WECHAT_APP_ID")
                if (!api.isWXAppInstalled()) {
                    fragments.showToast("您暂未安装微信")
                } else if (api.getWXAppSupportAPI() >= 671090490) {
                    val req = WXOpenCustomerServiceChat.Req()
                    req.corpId = "YOUR_WECOM_CORP_ID"
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                    // The request carries both the corp id and the chat url; sendReq hands it to
                    // the installed app.
                    api.sendReq(req)
                }
            }

            MineFeatureType.AboutUs -> HtmlActivity.start(
                fragments.requireContext(), "https://h5.app.example/about.html", false
            )

            MineFeatureType.InviteFriends -> ImageLoadUtil.navigate(
                fragments.requireContext(), "zfj://warehouse.com/app/mine/invite", null
            )

            MineFeatureType.SetUp -> ImageLoadUtil.navigate(
                fragments.requireContext(), "zfj://warehouse.com/app/mine/userSetting", null
            )

            MineFeatureType.VersionUpdate -> {
                val viewModel = fragments.viewModel
                // checkApk is an extension imported from app.viewmodel. Here it runs inside
                // request with true, while the enterprise switch calls request with false.
                viewModel.request(true) { viewModel.checkApk(true) }
            }

            else -> {}
        }
    }

    /**
     * Opens CostDetailActivity for the clicked entry. Entries that are not CostItemBean, including
     * null, start nothing.
     */
    private fun costItemItemClick(
        itemAdapter: CostItemAdapter,
        newActivity: BatchCostReportActivity,
        clickPosition: Int
    ) {
        val bean = itemAdapter.items?.get(clickPosition)
        if (bean is CostItemBean) {
            val recordId = bean.recordId
            val intent = Intent(newActivity, CostDetailActivity::class.java)
            // A null recordId still opens the detail screen, just without key_extra. Otherwise the
            // value goes through toLong, so the extra is always read back as a Long.
            if (recordId != null) {
                intent.putExtra("key_extra", recordId.toLong())
            }
            newActivity.startActivity(intent)
        }
    }

    /**
     * In multi-choose mode a click toggles that store's userChoose and syncs the "all" box.
     * Otherwise it opens WareHouseHomeActivity for the store, with 1 as the third argument.
     */
    private fun storeItemItemClick(
        weActivity: ChooseWareActivity,
        viewAdapter: SelectableStoreAdapter,
        clickPosition: Int
    ) {
        if (weActivity.isMultiChoose()) {
            val bean = viewAdapter.items?.get(clickPosition)
            if (bean is StoreItemBean) {
                bean.userChoose = !bean.userChoose
            }
            // allChosen starts true and any unchosen StoreItemBean makes it false. With three
            // stores of which two are chosen it ends false; a null or empty list leaves it true.
            var allChosen = true
            viewAdapter.items?.forEach {
                if (it is StoreItemBean && !it.userChoose) {
                    allChosen = false
                }
            }
            viewAdapter.notifyDataSetChanged()
            val binding = weActivity.binding as ChooseWareBinding?
            val checkAll = binding?.checkAll
            if (checkAll != null) {
                // Update the "all" box without triggering its listener
                checkAll.setOnCheckedChangeListener(null)
                checkAll.isChecked = allChosen
                // The screen's own listener is put back afterwards; otherwise later taps on the
                // box would no longer reach it.
                checkAll.setOnCheckedChangeListener(weActivity.checkedChangeListener)
            }
        } else {
            val bean = viewAdapter.items?.get(clickPosition)
            if (bean is StoreItemBean) {
                WareHouseHomeActivity.start(weActivity, bean, 1)
            }
        }
    }

    /**
     * A click assigns the record and shows InvalidDialog only when callType is null or differs
     * from CallType.Store.type. In the Store case clicks are ignored.
     */
    private fun paymentRecordItemClick(
        supplierActivity: CreditDetailActivity,
        paymentAdapter: PaymentRecordAdapter,
        recordPosition: Int
    ) {
        val callType = supplierActivity.callType
        if (callType == null || callType != CallType.Store.type) {
            // paymentRecord is assigned before the dialog is shown, so it already holds the
            // clicked record when InvalidDialog appears.
            supplierActivity.paymentRecord = paymentAdapter.items?.get(recordPosition) as PaymentRecord
            InvalidDialog().show(supplierActivity.supportFragmentManager, "InvalidDialog")
        }
    }

    /**
     * Posts the clicked goods as a SideBarEvent on the default EventBus, then finishes the host
     * activity.
     */
    private fun purchaseGoodsItemClick(
        goodsAdapter: PurchaseGoodsAdapter2,
        contentFragment: CommodityChooseFragment,
        goodsId: Int
    ) {
        val dto = goodsAdapter.items?.get(goodsId) as PurchaseGoodsDto?
        if (dto != null) {
            EventBus.getDefault().post(SideBarEvent(dto))
        }
        // finish runs even for a null entry. When the fragment has no activity, the safe call
        // skips it and nothing closes.
        contentFragment.activity?.finish()
    }

    private fun searchResultItemClick(
        itemAdapter: SearchResultAdapter,
        activity: MapAddressActivity,
        selectedId: Int
    ) {
        // A non-null result is wrapped in SearchResultHolder and posted on the default EventBus.
        // The screen closes in both cases, so a null entry just closes it.
        val data = itemAdapter.getItem(selectedId) as SearchResultObject.SearchResultData?
        data?.let { EventBus.getDefault().post(SearchResultHolder(it)) }
        activity.finish()
    }

    private fun salesListItemClick(
        itemAdapter: SalesListAdapter,
        newActivity: OrderSplitListActivity,
        clickPosition: Int
    ) {
        val bean = itemAdapter.items?.get(clickPosition)
        if (bean is SalesListBean) {
            val separateStatus = bean.separateStatus
            // The fourth argument is true only when separateStatus is exactly 1, so null or 0 both
            // give false. The last argument is always true on this path.
            SaleDetailActivity.start(
                newActivity, bean.id, "订单分仓",
                separateStatus != null && separateStatus == 1, true
            )
        }
    }

    private fun orderItemClick(
        orderAdapter: SalesListAdapter,
        orderActivity: StoreCreditInfoActivity,
        selectedId: Int
    ) {
        val bean = orderAdapter.items?.get(selectedId)
        if (bean is SalesListBean) {
            // Opens the same detail screen as salesListItemClick, but the title comes from a
            // string resource of StoreCreditInfoActivity and isInfo is false.
            SaleDetailActivity.start(
                orderActivity, bean.id, orderActivity.getString(2131820786),
                isInfo = false
            )
        }
    }

    /**
     * Removes a chosen commodity type. Each of its ids is dropped from the activity's selectedIds
     * as a Long, then the adapter's list is replaced by a copy without the bean.
     */
    private fun selectedCommodityType(
        callback: CommodityTypeAdapter,
        dimension: ChooseCommodityTypeActivity,
        handlerType: Int
    ) {
        val bean = callback.getItem(handlerType) as CommodityTypeBean?
        if (bean != null) {
            bean.ids?.forEach { id ->
                dimension.selectedIds.remove(id.toLong())
            }
            // The copy made by toMutableList leaves the old list object untouched. remove drops
            // only the first element equal to bean.
            callback.items = callback.items?.toMutableList()?.also { it.remove(bean) }
        }
        // The redraw and updateTitle run even when the entry was null, so both refresh on every
        // call.
        callback.notifyDataSetChanged()
        dimension.updateTitle()
    }

    /**
     * The constants are private, so code that builds a handler must pass these integers itself.
     */
    private companion object {
        const val METHOD_STORE_CREDIT_ITEM_CLICK = 0
        const val METHOD_TYPE1_ITEM_CLICK = 2
        const val METHOD_GOODS_MIXED_ITEM_CLICK = 3
        const val METHOD_MINE_FEATURE_ITEM_CLICK = 4
        const val METHOD_COST_ITEM_CLICK = 5
        const val METHOD_STORE_ITEM_CLICK = 6
        const val METHOD_PAYMENT_RECORD_ITEM_CLICK = 7
        const val METHOD_PURCHASE_GOODS_ITEM_CLICK = 8
        const val METHOD_RESULT_BY_ID = 9
        const val METHOD_SALES_ITEM_CLICK = 10
    }
}
