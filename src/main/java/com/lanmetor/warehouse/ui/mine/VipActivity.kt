/*
 * Runs the membership purchase screen: it binds the layout, loads the version list and enterprise
 * info through Koin view models, and lets the version grid, price grid and pay button drive a
 * purchase. The version and price adapters write versionId, price and selectedVersionId back onto
 * this activity, and payResult later reads price when the payment outcome arrives over EventBus.
 * onCreate registers for EventBus and sets up the shared WeChat API holder; onDestroy releases
 * both, so each registration is paired with its release.
 */
package com.lanmetor.warehouse.ui.mine

import app.adapter.ClickActionListener
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.lanmetor.warehouse.R
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.widget.NormalTextView
import com.lanmetor.warehouse.widget.TitleBarView
import openid.client.KotlinIntrinsics
import app.binding.ActivityVipBinding
import app.decoration.GridSpacingItemDecoration
import app.decoration.PaddingItemDecoration
import app.warehouse.model.UserDataChangedEvent
import app.warehouse.model.PayResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui.listeners2.VipActivityObserver
import observer.ObserverDispatcher
import observer.ObserverDispatcher2
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EnterpriseDetailContinuation2
import app.viewmodel.EnterpriseVersionViewModel
import app.viewmodel.EnterpriseViewModel
import app.viewmodel.VipListContinuation

class VipActivity : BaseActivity<ActivityVipBinding>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by VipPlanLoader to the id of the version picked in the version grid; null until then.
     */
    var versionId: Int? = null
    /**
     * Written by VersionPriceCallback on each price pick and passed as the PRICE extra in
     * payResult; stays null if nothing was picked or the option has no price.
     */
    var price: Double? = null

    /**
     * orderViewModel and pricingViewModel use the same class and the same viewModelStore, so
     * Koin returns one shared EnterpriseViewModel for both.
     */
    private val vipViewModel: EnterpriseVersionViewModel by viewModel()
    val orderViewModel: EnterpriseViewModel by viewModel()
    private val pricingViewModel: EnterpriseViewModel by viewModel()
    /**
     * Built on first access, which happens in initView when it becomes the version grid's adapter.
     */
    val planAdapter: VipPlanLoader by lazy { VipPlanLoader(this) }

    /**
     * Starts at 0 rather than null, so before any price pick it reads 0; a pick may overwrite it
     * with null if the option has no id.
     */
    var selectedVersionId: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the values are already in place when the base class's
        // onCreate runs.
        statusBarColor = 2131034822
        statusBarDarkFont = false
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice; this check avoids that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The API lives in a shared holder and is made only when absent, so an existing instance
        // is reused; the installed flag is read just once, at creation.
        if (KotlinIntrinsics.wxApi == null) {
            val wxapi: IWXAPI? = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", false)
            KotlinIntrinsics.wxApi = wxapi
            if (wxapi != null) {
                wxapi.registerApp("WECHAT_APP_ID")
            }
            KotlinIntrinsics.wxInstalled = KotlinIntrinsics.wxApi?.isWXAppInstalled()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching and clearing the holder makes the next onCreate build and register a fresh
        // API.
        KotlinIntrinsics.wxApi?.detach()
        KotlinIntrinsics.wxApi = null
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Runs on the main thread since it starts an activity. Posting UserDataChangedEvent first lets
     * other subscribers refresh user data; finish then removes this screen so back does not return
     * to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(event: PayResult) {
        EventBus.getDefault().post(UserDataChangedEvent())
        val price = this.price
        val success = event.success
        val intent = Intent(this, PayResultActivity::class.java)
        // Null values are left out, so the result screen sees the key as absent rather than
        // holding null.
        if (success != null) {
            intent.putExtra("RESULT", success)
        }
        if (price != null) {
            intent.putExtra("PRICE", price)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Looks up every required child in a fixed order; id always holds the view being checked, so
     * the first missing one decides the error. The bottom and content views, a NormalTextView and
     * the TitleBarView are only checked for presence and are not passed to the binding.
     */
    override fun createBinding(): ActivityVipBinding {
        val view = layoutInflater.inflate(2131427417, null, false)
        var id = R.id.bottom
        if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.bottom) as FrameLayout?) != null) {
            id = 2131230864
            val payLayout = ViewBindings.findChildViewById<android.view.View>(view, 2131230864) as ConstraintLayout?
            if (payLayout != null) {
                id = R.id.content
                if ((ViewBindings.findChildViewById<android.view.View>(view, R.id.content) as ConstraintLayout?) != null) {
                    id = 2131231102
                    val packRecycler = ViewBindings.findChildViewById<android.view.View>(view, 2131231102) as RecyclerView?
                    if (packRecycler != null) {
                        id = 2131231214
                        if ((ViewBindings.findChildViewById<android.view.View>(view, 2131231214) as NormalTextView?) != null) {
                            id = 2131231244
                            val imageView = ViewBindings.findChildViewById<android.view.View>(view, 2131231244) as ImageView?
                            if (imageView != null) {
                                id = 2131231348
                                val infoText = ViewBindings.findChildViewById<android.view.View>(view, 2131231348) as TextView?
                                if (infoText != null) {
                                    id = 2131231502
                                    val priceRecycler = ViewBindings.findChildViewById<android.view.View>(view, 2131231502) as RecyclerView?
                                    if (priceRecycler != null) {
                                        id = 2131231705
                                        val detailText = ViewBindings.findChildViewById<android.view.View>(view, 2131231705) as TextView?
                                        if (detailText != null) {
                                            id = 2131231775
                                            if ((ViewBindings.findChildViewById<android.view.View>(view, 2131231775) as TitleBarView?) != null) {
                                                id = 2131231818
                                                val privilegeTitle = ViewBindings.findChildViewById<android.view.View>(view, 2131231818) as TextView?
                                                if (privilegeTitle != null) {
                                                    id = 2131231871
                                                    val selectedPriceText = ViewBindings.findChildViewById<android.view.View>(view, 2131231871) as NormalTextView?
                                                    if (selectedPriceText != null) {
                                                        id = 2131231872
                                                        val versionRecycler = ViewBindings.findChildViewById<android.view.View>(view, 2131231872) as RecyclerView?
                                                        if (versionRecycler != null) {
                                                            return ActivityVipBinding(
                                                                view as LinearLayout, payLayout, packRecycler, imageView,
                                                                infoText, priceRecycler, detailText, privilegeTitle,
                                                                selectedPriceText, versionRecycler
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup: if, say, the price RecyclerView is missing, id still
        // holds its id and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Observers are attached before the requests start. Only the version request shows a loading
     * state; the enterprise detail request runs without one.
     */
    override fun initData() {
        vipViewModel.versions.observe(this, VipActivityObserver(this, 0))
        pricingViewModel.enterpriseInfo.observe(this, ObserverDispatcher2(this, 18))
        orderViewModel.payResult.observe(this, ObserverDispatcher(this, 13))

        val versionViewModel = vipViewModel
        versionViewModel.showLoading()
        versionViewModel.request(false, VipListContinuation(versionViewModel))

        val enterpriseViewModel = pricingViewModel
        enterpriseViewModel.request(false, EnterpriseDetailContinuation2(enterpriseViewModel))
    }

    /**
     * Wires the pay button and sets up the three grids. Only versionRecycler gets its adapter
     * here; priceRecycler and packRecycler stay empty until VipPlanLoader fills them after a
     * version is picked.
     */
    override fun initView() {
        observeViewModel(vipViewModel)
        // Errors from the order view model are observed separately from the observeViewModel call
        // above.
        orderViewModel.errorMessage.observe(this, VipActivityObserver(this, 1))
        val binding = this.binding
        if (binding != null) {
            val payLayout = binding.payLayout
            if (payLayout != null) {
                payLayout.setOnClickListener(ClickActionListener(this, 21))
            }
        }
        val binding3 = this.binding
        if (binding3 != null) {
            val recyclerView = binding3.versionRecycler
            if (recyclerView != null) {
                recyclerView.adapter = planAdapter
                // Spacing decoration with 3 as its first argument and 12 dp for the other three;
                // the price grid below uses the same shape at 6 dp.
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        KotlinIntrinsics.dpToPx(12),
                        KotlinIntrinsics.dpToPx(12),
                        KotlinIntrinsics.dpToPx(12)
                    )
                )
            }

            // Only the decoration is set here; VipPlanLoader installs a new adapter on each
            // version pick.
            binding3.priceRecycler.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    KotlinIntrinsics.dpToPx(6),
                    KotlinIntrinsics.dpToPx(6),
                    KotlinIntrinsics.dpToPx(6)
                )
            )

            // the fourth constructor parameter keeps its default value
            binding3.packRecycler.addItemDecoration(
                PaddingItemDecoration(
                    left = KotlinIntrinsics.dpToPx(12),
                    right = KotlinIntrinsics.dpToPx(12),
                    top = KotlinIntrinsics.dpToPx(30),
                    bottom = KotlinIntrinsics.dpToPx(12)
                )
            )
        }
    }
}
