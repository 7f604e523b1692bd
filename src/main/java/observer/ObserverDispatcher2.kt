/*
 * Routes values emitted by many screens' LiveData to screen-specific handlers, with each observer
 * instance bound at construction to one owner and one fixed caseIndex. On every emission,
 * onChanged casts the owner to the screen type expected for that index and the raw value to that
 * screen's payload type, so the pair must match the LiveData it is registered on, or the first
 * emission throws ClassCastException. Most branches read the owner's nullable binding and do
 * nothing once the view is gone. Handlers update views, open dialogs, persist session data, post
 * EventBus events or finish the screen, and any index outside 0..28 falls through to the
 * AddWareActivity branch.
 */
package observer

import app.adapter.ItemClickHandler
import app.adapter.MixedItemAdapter
import app.adapter.SpinnerAdapter
import app.adapter.SpinnerLabelAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import org.greenrobot.eventbus.EventBus
import app.compat.permission.ActionDispatcher
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.AdministratorItem
import com.lanmetor.warehouse.apis.EnterpriseItem
import com.lanmetor.warehouse.apis.PurchaseReport
import com.lanmetor.warehouse.apis.PurchaseReportList
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.base.BaseFragment
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.base.BaseShareActivity
import com.lanmetor.warehouse.dialog.AddEmployeeDialog
import com.lanmetor.warehouse.dialog.AddSupplierDialog
import com.lanmetor.warehouse.dialog.CaptchaDialog
import com.lanmetor.warehouse.dialog.DialogAppUpdate
import com.lanmetor.warehouse.dialog.EditSupplierDialog
import com.lanmetor.warehouse.dialog.FruitUnitDialog
import com.lanmetor.warehouse.entity.AuditStatus
import com.lanmetor.warehouse.entity.BannerBean
import com.lanmetor.warehouse.entity.CostDetailBean
import com.lanmetor.warehouse.entity.EnterpriseInfo
import com.lanmetor.warehouse.entity.InComeBean
import com.lanmetor.warehouse.entity.ListResultBean
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.entity.ShareData
import com.lanmetor.warehouse.entity.UserData
import com.lanmetor.warehouse.entity.VIPStatus
import com.lanmetor.warehouse.ui.MainActivity
import com.lanmetor.warehouse.ui.SplashActivity
import com.lanmetor.warehouse.ui.commodity.ChooseCommodityTypeActivity
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.mine.ChangeActivity
import com.lanmetor.warehouse.ui.mine.EnterpriseEditActivity
import com.lanmetor.warehouse.ui.mine.LoginFragment
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.mine.MineInfoActivity
import com.lanmetor.warehouse.ui.mine.UserSettingActivity
import com.lanmetor.warehouse.ui.mine.VipActivity
import com.lanmetor.warehouse.ui.operation.CostFragment
import com.lanmetor.warehouse.ui.operation.DataStatisticFragment
import com.lanmetor.warehouse.ui.report.ReportFragment
import com.lanmetor.warehouse.ui.report.cost.CostDetailActivity
import com.lanmetor.warehouse.ui.report.cost.CostReportActivity
import com.lanmetor.warehouse.ui.report.income.InComeReportFragment
import com.lanmetor.warehouse.ui.report.income.InComeTypeFragment
import com.lanmetor.warehouse.ui.report.operating.OperatingStatementFragment
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportFragment
import com.lanmetor.warehouse.ui.report.purchase.PurchaseReportTypeFragment
import com.lanmetor.warehouse.ui.warehouse.AddWareActivity
import app.binding.ActivityCostDetailBinding
import app.binding.ActivityCostReportBinding
import app.binding.ActivityMineInfoBinding
import app.binding.ActivityUserSettingBinding
import app.binding.ActivityVipBinding
import app.binding.ActivitySplashBinding
import app.binding.DialogCaptchaBinding
import app.binding.FragmentCostBinding
import app.binding.DataStatisticBinding
import app.binding.FragmentHomeBinding
import app.binding.FragmentIncomeReportBinding
import app.binding.FragmentInComeTypeBinding
import app.binding.FragmentOperatingStatementBinding
import app.binding.PurchaseReportBinding
import app.binding.FragmentReportBinding
import app.binding.SimpleListBinding
import app.warehouse.model.ChooseTypeEvent
import app.warehouse.model.UserDataChangedEvent
import app.widget.CommonUtils.formatNumber
import app.widget.CommonUtils.formatPriceSpanNoSymbol
import app.widget.CommonUtils.nullToUnknown
import listeners.WarehouseSelectListener
import app.download.WarePrefs
import app.session.UserSession
import openid.client.ImageLoadUtil
import util.dp
import app.viewmodel.MainViewModel

/**
 * ViewModel LiveData Observer，按 caseIndex 分发到各页面的回调
 */
class ObserverDispatcher2(
    val owner: Any,
    val caseIndex: Int
) : Observer<Any?> {
    
    /**
     * The suppression covers generic casts such as List<BannerBean?>, which cannot be checked at
     * runtime, so a wrong element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseIndex never changes, so one instance always runs the same branch; registering the
        // same LiveData with two indexes would run two handlers.
        when(caseIndex) {
            0 -> { 
                // The value is cast to non-null Boolean, so a null emission on this channel
                // throws.
                val target = owner as BaseFragment<*> ; val refreshing = value as Boolean
                if(refreshing) {
                // The loading indicator lives on the host activity; if the fragment is detached,
                // activity is null, the is-check fails and nothing is shown or dismissed.
                if (target.activity is BaseActivity<*>) (target.activity as BaseActivity<*>).showLoading()
            } else if (target.activity is BaseActivity<*>) (target.activity as BaseActivity<*>).dismissLoading()
            }
            1 -> { 
                val target = owner as BaseListRefreshFragment<*, *> ; val it = value as Boolean
                // Only true triggers a reload; false emissions are ignored.
                if (it) { target.loadData() }
            }
            2 -> { 
                // A null ShareData is skipped, so clearing the LiveData back to null does not
                // share again.
                val target = owner as BaseShareActivity<*> ; val it = value as ShareData?
                it?.let { target.shareData(it) }
            }
            3 -> { 
                val target = owner as AddEmployeeDialog ; val it = value as Boolean
                // The dialog closes only on true; false leaves it open for another attempt.
                if (it) target.dismiss()
            }
            4 -> { 
                // Null or empty messages are skipped; requireContext throws if the dialog is no
                // longer attached when a message arrives.
                val target = owner as AddSupplierDialog ; val it = value as String?
                if(!it.isNullOrEmpty()) Toast.makeText(target.requireContext(), it, Toast.LENGTH_SHORT).show() 
            }
            5 -> { 
                val target = owner as CaptchaDialog ; val it = value as Boolean
                // On true the captcha widget is reset; the binding and the captcha view are both
                // nullable, so a destroyed view makes this a no-op.
                if (it) (target.binding as DialogCaptchaBinding?)?.let { binding ->
                    binding.captcha?.resetCaptcha()
            } 
            }
            6 -> { 
                // The value is a percentage; for example, 42 sets the bar to 42 and formats 42
                // into the download-progress title.
                val target = owner as DialogAppUpdate ; val it = value as Int
                target.binding?.let { binding ->
                binding.progressIndicator.progress = it
                binding.titleText.text = target.getString(R.string.str_download_progress, it)
                // Any value of 100 or more switches the dialog to its finished layout: progress
                // hidden, end text and update button shown, and updateType set to 3. Values below
                // 100 only move the bar.
                if (it >= 100) {
                    target.updateType = 3
                    binding.contentText.visibility = View.VISIBLE
                    binding.contentText.text = target.getString(R.string.str_download_end)
                    binding.progressIndicator.visibility = View.GONE
                    binding.updateButton.visibility = View.VISIBLE
                } 
            } 
            }
            7 -> { 
                val target = owner as EditSupplierDialog ; val it = value as Boolean
                if (it) target.dismiss() 
            }
            8 -> { 
                val target = owner as MainActivity
                // The emitted value is ignored; every emission re-runs the install permission
                // check.
                target.checkInstallPermission()
            }
            9 -> { 
                val target = owner as SplashActivity ; val it = value as List<BannerBean?>?
                target.splashJob?.cancel()
                // With no banners, whether the list is null or empty, the splash goes straight to
                // the main screen without starting the countdown.
                if (it.isNullOrEmpty()) {
                target.navigateToMain()
            } else {
                (target.binding as ActivitySplashBinding?)?.let { binding ->
                    target.countDownTimer?.start()
                    binding.jumpBtn.visibility = View.VISIBLE
                    // Only the first banner is loaded; a null entry or image loads an empty
                    // string, and sizeMultiplier(0.6f) decodes at 60% of the target view size.
                    Glide.with(target).asDrawable().load(it[0]?.img ?: "").centerCrop().sizeMultiplier(0.6f).into(binding.banner)
                }
            } 
            }
            10 -> { 
                val target = owner as ChooseCommodityTypeActivity ; val it = value as List<Parcelable>?
                it?.let {
                    // With no selected goods, the dialog title is an empty string and no type
                    // image is passed.
                    val goodsName = target.selectedGoods?.goodsName ?: ""
                    val typeImg = target.selectedGoods?.typeImg
                    val selectedIds = target.selectedIds
                    val dialog = FruitUnitDialog()
                    val bundle = Bundle()
                    bundle.putString("key_title", goodsName)
                    // key_other is written only when an image exists, so the dialog sees the key
                    // as absent rather than null.
                    if (typeImg != null) bundle.putString("key_other", typeImg)
                    // Each selected id is converted with toInt() into the ArrayList that Bundle
                    // requires.
                    bundle.putIntegerArrayList("key_info", selectedIds.map { id -> id.toInt() }.toCollection(ArrayList()))
                    // The emitted unit list is copied into an ArrayList, since
                    // putParcelableArrayList takes only that type.
                    bundle.putParcelableArrayList("key_extra", it.toCollection(ArrayList()))
                    // Arguments must be set before show so the dialog can read them when it is
                    // created.
                    dialog.arguments = bundle
                    // The unit confirmation (ActionDispatcher(target, 4) in the decompiled code) has
                    // no handler declared anywhere, so dialog.unitCallback stays unset.
                    dialog.show(target.supportFragmentManager, "FruitUnitDialog")
                }
            }
            // Any manager dialog still open is dismissed and its reference cleared, so a later
            // emission does not dismiss it again.
            11 -> { 
                val target = owner as HomeFragment ; val it = value as List<RefreshBean>?
                target.addManagerDialog?.dismiss(); target.addManagerDialog = null
                (target.binding as FragmentHomeBinding?)?.let { binding ->
                    val childAt = binding.appBar.getChildAt(0)
                    // A null list counts as size 0. With 4 items the flags become 1 (AppBarLayout
                    // SCROLL_FLAG_SCROLL); with 3 or fewer they become 0 and the header stays
                    // pinned.
                    val layoutParams = (childAt.layoutParams as AppBarLayout.LayoutParams).apply {
                        // 列表多于 3 项时头部可随滚动折叠
                        scrollFlags = if ((it?.size ?: 0) > 3) 1 else 0
                    }
                    // The params object is assigned back because setLayoutParams requests a
                    // layout; changing the flags alone would not be applied.
                    childAt.layoutParams = layoutParams
                    // Only an Approved audit status shows the employee list; every other status,
                    // including null, falls back to the home view.
                    if (target.hintViewModel.auditStatus.value == AuditStatus.Approved) {
                        if (target.hintViewModel.isVipActive()) {
                            // Visibility is swapped only for active VIP. An empty or null list
                            // shows homeRecycler, and a non-empty one shows employeeRecycler.
                            binding.employeeRecycler.visibility = if(it.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.homeRecycler.visibility = if(it.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                        // Data is pushed even when visibility was not changed, and newSearch =
                        // true is passed with it.
                        binding.employeeRecycler.setData(it, newSearch = true)
                        // The banner load is posted so it runs after the recycler has handled the
                        // new data.
                        binding.employeeRecycler.post { target.loadBanner() }
                    } else {
                        target.showHomeView()
                    }
            } }
            12 -> { 
                val target = owner as ChangeActivity ; val it = value as List<EnterpriseItem?>?
                (target.binding as SimpleListBinding?)?.let { binding ->
                    binding.recyclerList.apply {
                        // A new adapter replaces the previous one on every emission; a null list
                        // gives an empty adapter, and null entries are dropped.
                        adapter = MixedItemAdapter(target, 3).apply {
                            addAll((it ?: emptyList()).filterNotNull())
                            // The click handler is given the adapter itself and the activity, both
                            // using the same index 3 as the adapter.
                            listener = ItemClickHandler(this, target, 3)
                        }
                    }
            } }
            13 -> { 
                val target = owner as EnterpriseEditActivity ; val it = value as RequestState?
                if(it == RequestState.Finished){ target.finish() }
            }
            14 -> { 
                val target = owner as LoginFragment ; val it = value as Boolean
                // True stops the code countdown early and restores the send button to enabled with
                // its default label; false changes nothing.
                if (it) {
                    target.countDownTimer?.cancel()
                    target.binding?.sendCode?.isEnabled = true
                    target.binding?.sendCode?.text = target.getString(R.string.str_send_code)
                } 
            }
            15 -> { 
                val target = owner as MineFragment ; val it = value as UserData?
                val avatar = if(it == null) R.mipmap.ic_launcher else R.mipmap.icon_person_header
                // The open-member prompt is shown only when no user is logged in.
                if(it == null) target.showOpenMember()
                target.binding?.let { binding ->
                binding.ivMemberState.visibility = View.GONE
                binding.ivChange.visibility = if(it != null) View.VISIBLE else View.GONE
                // A logged-in user's name falls back from nickName to phone to an empty string;
                // logged out, the login prompt text is shown instead.
                binding.mineName.text = if(it == null) target.getString(R.string.str_immediately_login) else it.nickName ?: it.phone ?: ""
                binding.mineDes.text = target.getString(2131820861)
                ImageLoadUtil.loadImage(binding.mineHeader, target.requireContext(), it?.headImg, avatar, 35.dp)
            } 
            }
            16 -> { 
                val target = owner as MineInfoActivity ; val it = value as EnterpriseInfo?
                (target.binding as ActivityMineInfoBinding?)?.let { binding ->
                    it?.let { info ->
                        binding.enterpriseName.text = info.enterpriseName.toString()
                        binding.desMerchant.text=info.expireDate.toString()
                        // The description row becomes visible only when enterprise info arrives; a
                        // null emission leaves it as it was.
                        binding.desMerchant.visibility = View.VISIBLE
                    } 
            } 
            }
            17 -> { 
                val target = owner as UserSettingActivity ; val it = value as RequestState?
                if(it == RequestState.Finished) {
                    // The nickname comes from the on-screen field at the moment the save finishes,
                    // not from the emitted value, which only signals completion.
                    val nickname = (target.binding as ActivityUserSettingBinding?)?.nickname?.text?.toString()
                    val headImg = UserSession.headImg
                    // The session user is changed in place, then assigned back to
                    // UserSession.userData before being saved.
                    UserSession.userData?.nickName = nickname
                    UserSession.userData?.headImg = headImg
                    val session = UserSession.userData
                    UserSession.userData = session
                    // The user is stored as Gson JSON under USER_DATA; with no session user, an
                    // empty string is stored instead.
                    session?.let { WarePrefs.prefs.putString("USER_DATA", WarePrefs.gson.toJson(it)) }
                        ?: WarePrefs.prefs.putString("USER_DATA", "")
                    // Subscribers are told the user data changed before the screen closes, so
                    // other pages can refresh the name and avatar.
                    EventBus.getDefault().post(UserDataChangedEvent())
                    target.finish()
                }
            }
            18 -> { 
                val target = owner as VipActivity ; val it = value as EnterpriseInfo?
                (target.binding as ActivityVipBinding?)?.let { binding ->
                    it?.let { info ->
                        binding.enterpriseName.text = info.enterpriseName.toString()
                        // An active type shows the gold icon and the expiry date, with empty text
                        // if the date is null; any other type shows the grey icon and the
                        // not-bought text.
                        if (info.type == VIPStatus.Available.type) {
                            binding.image.setImageResource(R.mipmap.icon_gold_member)
                            binding.statusText.text = target.getString(R.string.str_expire_date, info.expireDate ?: "")
                        } else {
                            binding.image.setImageResource(R.mipmap.icon_grey_member)
                            binding.statusText.text = target.getString(R.string.str_no_buy_vip)
                        }
                    }
            }
            }
            19 -> { 
                val target = owner as CostFragment ; val it = value as MutableList<AdministratorItem>?
                (target.binding as FragmentCostBinding?)?.let { binding ->
                    (binding.warehouseView).run spinner@{
                        // The "all warehouses" entry with a null id is inserted into a copy of the
                        // emitted list, so the emitted list itself is never changed.
                        val items = ArrayList(it!!)
                        // The null id marks the all-warehouses choice, placed at position 0 ahead
                        // of the real warehouses.
                        items.add(0, AdministratorItem(null, "全部仓库"))
                        // The adapter is built on the spinner view (this inside run) and filled
                        // with the copied list.
                        val source: SpinnerAdapter<AdministratorItem> = SpinnerLabelAdapter(this, 0)
                        source.setItems(items)
                        // Selections are reported to the fragment through WarehouseSelectListener;
                        // binding again on a later emission replaces the adapter.
                        bindAdapter(source, WarehouseSelectListener(target))
                    }
            }
            }
            20 -> { 
                val target = owner as DataStatisticFragment ; val it = value as ListResultBean<RefreshBean>?
                (target.binding as DataStatisticBinding?)?.let { binding ->
                    val recycler = binding.recyclerView
                    // The page result is passed through as-is, null included, with null as the
                    // second argument.
                    recycler?.setPageData(it, null)
            }
            }
            21 -> { 
                // The emitted value is ignored; each emission rebuilds the tabs from
                // RoleTypeHelper using the current VIP state.
                val target = owner as ReportFragment
                target.binding?.let { binding ->
                val recycler = binding.tabs
                recycler?.showTabs(RoleTypeHelper.getReportTab(true, target.viewModel.isVipActive()))
            }
            }
            22 -> { 
                val target = owner as CostDetailActivity ; val it = value as CostDetailBean?
                it?.let { bean ->
                (target.binding as ActivityCostDetailBinding?)?.apply {
                    // Each missing text field falls back to an empty string; for the warehousing
                    // and cost staff fields, the name falls back to the phone number first.
                    goodsName.text = bean.goodsName ?: ""
                    goodsSpec.text = bean.goodsSpecification ?: ""
                    unitText.text = bean.unit ?: ""
                    costText.text = formatNumber(bean.cost)
                    // The unit is appended directly to the formatted quantity with no separator,
                    // or nothing is appended when the unit is null.
                    sellNumberText.text = formatNumber(bean.sellNumber) + (bean.unit ?: "")
                    subtotalText.text = formatNumber(bean.costSubtotal)
                    warehousingNameText.text = bean.warehousingName ?: bean.warehousingPhone ?: ""
                    warehouseNameText.text = bean.warehouseName ?: ""
                    warehousingTimeText.text = bean.warehousingTime ?: ""
                    // The remark alone goes through nullToUnknown instead of falling back to an
                    // empty string.
                    remarkText.text = nullToUnknown(bean.remark)
                    costStaffText.text = bean.costStaffName ?: bean.costStaffPhone ?: ""
                    costTimeText.text = bean.costTime ?: ""
                }
            } 
            }
            23 -> { 
                val target = owner as CostReportActivity ; val it = value as Number?
                (target.binding as ActivityCostReportBinding?)?.let { binding ->
                val totalText = binding.totalText
                // A null total is passed straight to the formatter, which decides what to display.
                totalText.text = formatPriceSpanNoSymbol(it)
            }
            }
            24 -> { 
                val target = owner as InComeReportFragment ; val it = value as InComeBean?
                (target.binding as FragmentIncomeReportBinding?)?.let { binding ->
                    val cashText = binding.cashText
                    // A null bean passes null for both the cash and the on-credit totals.
                    cashText.text = formatPriceSpanNoSymbol(it?.cash)
                    val creditText = binding.creditText
                    creditText.text = formatPriceSpanNoSymbol(it?.oncredit)
            }
            }
            25 -> { 
                // The list page is handed to the recycler unchanged, null included.
                val target = owner as InComeTypeFragment ; val it = value as ListResultBean<RefreshBean>?
                (target.binding as FragmentInComeTypeBinding?)?.let { binding ->
                    binding.recyclerView?.setPageData(it, null)
            }
            }
            26 -> { 
                val target = owner as OperatingStatementFragment ; val it = value as ListResultBean<RefreshBean>?
                (target.binding as FragmentOperatingStatementBinding?)?.apply {
                    // Same paging call as the income type list, run on the binding through apply.
                    recyclerView?.setPageData(it, null)
                }
            }
            27 -> { 
                val target = owner as PurchaseReportFragment ; val it = value as PurchaseReport?
                (target.binding as PurchaseReportBinding?)?.let { binding ->
                    binding.totalPayment.text = it?.totalCostSum
                    binding.curPayment.text = it?.totalBillMoneyX
                    binding.shouldPayment.text = it?.totalBillMoneyS
                    // The report's list is set on the list view without a null check on the list
                    // itself.
                    binding.list?.setData(it?.list)
            }
            }
            28 -> { 
                val target = owner as PurchaseReportTypeFragment ; val it = value as PurchaseReportList?
                (target.binding as FragmentReportBinding?)?.let { binding ->
                    binding.totalText.text = it?.totalMoney
                    // The total text and the page data both come from the same emission, and both
                    // become null when it is null.
                    binding.fc.setPageData(it?.dataPage, null)
            }
            }
            else -> { 
                // Any unmatched index is treated as AddWareActivity. On Finished, a
                // ChooseTypeEvent(1) is posted before the screen finishes, so subscribers receive
                // it while this screen is still open.
                val target = owner as AddWareActivity ; val it = value as RequestState?
                if(it == RequestState.Finished){ EventBus.getDefault().post(ChooseTypeEvent(1)); target.finish() }
            }
        }
    }
}
