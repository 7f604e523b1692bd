/*
 * Runs the home screen, which switches between a tabbed home list and an employee list. It
 * observes PurchaseViewModelHolder for home, hint, list and permission data, and the shared
 * MainViewModel for user changes, mostly through numbered observer classes. Tab choices come back
 * through onItemChosen, and a name and phone picked for a new operation manager come back through
 * onValuesChosen. ChooseTypeEvent posts arrive over EventBus while the fragment exists, and
 * loadData restores a cached user from preferences, falling back to the home view when none is
 * found.
 */
package com.lanmetor.warehouse.ui.home

import app.adapter.ProjectManagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.callback.PairCallback
import com.lanmetor.warehouse.base.BaseListRefreshFragment
import com.lanmetor.warehouse.dialog.AddOperationManagerDialog
import com.lanmetor.warehouse.entity.BannerType
import com.lanmetor.warehouse.entity.HintType
import com.lanmetor.warehouse.entity.ProjectManagerBean
import com.lanmetor.warehouse.entity.RoleType
import com.lanmetor.warehouse.entity.RoleTypeHelper
import com.lanmetor.warehouse.entity.UserData
import com.lanmetor.warehouse.ui.mine.UserBoardingActivity
import app.binding.FragmentHomeBinding
import app.callback.SwitchClickListener
import app.decoration.PaddingItemDecoration
import app.warehouse.model.ChooseTypeEvent
import app.ui.home.HomeDataObserver
import app.ui.home.PurchaseViewModelHolder
import app.ui.listeners.ItemChooseListener
import observer.DateRangeBase
import observer.ObserverDispatcher2
import observer.ObserverRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.download.WarePrefs
import app.session.UserSession
import app.permission.TabPermission
import util.dp
import app.viewmodel.MainViewModel

class HomeFragment : BaseListRefreshFragment<ViewBinding, DateRangeBase>(),
    PairCallback,
    ItemChooseListener {
    val homeViewModel by viewModel<PurchaseViewModelHolder>()
    val hintViewModel by sharedViewModel<MainViewModel>()
    /**
     * Lazy because requireContext needs an attached fragment; inside apply, this is the adapter,
     * so SwitchClickListener gets both the adapter and the fragment.
     */
    private val employeeAdapter by lazy {
        ProjectManagerAdapter(requireContext()).apply {
            listener = SwitchClickListener(this, this@HomeFragment, 4)
        }
    }

    /**
     * Read by action to open EditProfileActivity; while it is null, action does nothing.
     */
    var selectedProject: ProjectManagerBean? = null
    var addManagerDialog: AddOperationManagerDialog? = null

    override fun shouldAutoLoad(): Boolean {
        return false
    }

    /**
     * The same instance observed in onViewCreated serves the base list fragment as its
     * DateRangeBase model.
     */
    override fun createViewModel(): DateRangeBase {
        return homeViewModel
    }

    /**
     * Requests the banner only while liveData holds no value, so a call that comes after data has
     * arrived sends nothing.
     */
    fun loadBanner() {
        if (homeViewModel.liveData.value == null) {
            homeViewModel.requestBanner(BannerType.HomeBanner.type)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // container is not used, so the layout is inflated with no parent.
        return FragmentHomeBinding.inflate(
            inflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check keeps a second onCreate from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts from onCreate to onDestroy, longer than the view; refreshPage touches
        // only the view model, not the binding.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel(homeViewModel)

        // Bound only for an approved enterprise with an active VIP (ObserverDispatcher2 case 11).
        homeViewModel.homeLiveData.observe(viewLifecycleOwner, ObserverDispatcher2(this, 11))
        // After the list is bound, a boss gets the add-manager row at its end.
        homeViewModel.homeLiveData.observe(viewLifecycleOwner) { employeeAdapter.addFooter() }
        // This is read once per view creation; the user observer below re-reads it on each user
        // update.
        employeeAdapter.showMoney = UserSession.isBoss
        // The boss flag is re-read from UserSession on each user update, not taken from the emitted
        // value.
        hintViewModel.userData.observe(viewLifecycleOwner) {
            employeeAdapter.apply {
                this.showMoney = UserSession.isBoss
            }
        }
        // Each user update reloads the banner and the home list (ObserverRouter case 11).
        hintViewModel.userData.observe(viewLifecycleOwner, ObserverRouter(this, 11))

        homeViewModel.hintLiveData.observe(viewLifecycleOwner) {
            // For example, a hint with status true for a user whose role is not endRole opens
            // HintManagerActivity, and each such emission opens it again.
            if (it.status && UserSession.instance().getRoleType() != RoleType.endRole) {
                startActivity(Intent(requireActivity(), HintManagerActivity::class.java))
            }
        }

        homeViewModel.liveData.observe(viewLifecycleOwner, HomeDataObserver(this, 1))
        homeViewModel.permissionLiveData.observe(viewLifecycleOwner, HomeDataObserver(this, 0))

        // All observers above are attached before the base class's own view setup runs.
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentHomeBinding?)?.let {
            val recycler = it.homeRecycler
            // The fragment itself is the tab listener; onItemChosen below is its
            // ItemChooseListener handler.
            recycler.tabClickListener = this

            val employeeRecycler = it.employeeRecycler
            employeeRecycler.setRefreshAdapter(employeeAdapter)
            employeeRecycler.addItemDecoration(
                PaddingItemDecoration(
                    12.dp,
                    16.dp,
                    12.dp,
                    0,
                    16.dp
                )
            )
            employeeRecycler.disableRefresh()
            employeeRecycler.refreshListener = this
        }

        (binding as FragmentHomeBinding?)?.homeRecycler?.showTabs(RoleTypeHelper.getTab())
    }

    /**
     * Name and phone are passed on unchecked, and either may be null.
     */
    override fun onValuesChosen(employeeName: String?, employeePhone: String?) {
        homeViewModel.addOperationManager(employeeName, employeePhone)
    }

    /**
     * The chosen tab is not read; the result depends only on hintType. For example, UnLogin opens
     * UserBoardingActivity, VipExpired shows its des text as a toast, and any other type does
     * nothing.
     */
    override fun onItemChosen(tab: TabPermission) {
        val type = hintViewModel.hintType
        when (type) {
            HintType.UnLogin -> navigateTo(UserBoardingActivity::class.java)
            HintType.NoneEnterprise,
            HintType.EnterpriseReview,
            HintType.EnterpriseReviewFailed,
            HintType.VipExpired -> showToast(type.des)
            else -> {}
        }
    }

    private fun action() {
        // Uses the same key_title and key_extra keys that EditProfileActivity.initView reads, with
        // the project as the extra.
        selectedProject?.let {
            startActivity(Intent(requireContext(), EditProfileActivity::class.java)
                .putExtra("key_title", "项目经理").putExtra("key_extra", it))
        }
    }

    /**
     * Setting isVisible to false and isGone to true both give GONE, so this method and
     * showHomeView are exact mirrors.
     */
    private fun showEmployeeView() {
        (binding as FragmentHomeBinding?)?.let {
            val recycler = it.employeeRecycler
            recycler.isVisible = true

            val homeRecycler = it.homeRecycler
            homeRecycler.isVisible = false
        }
    }

    fun showHomeView() {
        (binding as FragmentHomeBinding?)?.let {
            val recycler = it.employeeRecycler
            recycler.isGone = true

            val homeRecycler = it.homeRecycler
            homeRecycler.isVisible = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshPage(event: ChooseTypeEvent) {
        // Only type 10 acts, by reloading the banner when none has arrived yet; other types are
        // ignored.
        when (event.type) {
            10 -> {
                loadBanner()
            }
        }
    }

    override fun loadData() {
        // Restore the cached user from preferences when the session has none
        if (UserSession.userData == null) {
            // A missing or empty USER_DATA string leaves userData null; otherwise the stored JSON
            // is parsed into UserData with the shared Gson.
            UserSession.userData = WarePrefs.prefs.getString("USER_DATA", "")?.takeIf { it.isNotEmpty() }?.let { WarePrefs.gson.fromJson(it, UserData::class.java) }
        }
        // With still no user, the home list is shown; with a user, the current view is left as it
        // is.
        if (UserSession.userData == null) showHomeView()
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
