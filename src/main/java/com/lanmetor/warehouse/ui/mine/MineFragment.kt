/*
 * Shows the user-center screen: a member card driven by MainViewModel LiveData shared with the
 * activity, and a four-column grid of feature entries. The userData observer picks the card layout
 * and sets userStatus. The pendingCount observer then reads userStatus to decide whether the
 * subtitle shows the pending count. Taps on the avatar, name, description and go button all pass
 * through navigateByLoginState, which restores the session from preferences when needed and opens
 * boarding or settings. Feature taps are split between this class and ItemClickHandler.
 */
package com.lanmetor.warehouse.ui.mine

import app.adapter.MineFeatureAdapter
import app.adapter.OnItemClickListener
import app.adapter.ItemClickHandler
import app.ui.listeners2.MineVipClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.MineBinding
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseFragment
import com.lanmetor.warehouse.entity.MineFeatureType
import com.lanmetor.warehouse.entity.UserCenterStatus
import com.lanmetor.warehouse.entity.UserData
import app.decoration.GridSpacingItemDecoration
import util.dp
import util.setOnSingleClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.download.WarePrefs
import app.session.UserSession
import app.widget.CommonUtils
import app.viewmodel.MainViewModel

class MineFragment : BaseFragment<MineBinding>() {
    companion object {
        const val DEFAULT_FLAG7 = 0
    }

    val viewModel by sharedViewModel<MainViewModel>()
    /**
     * State shared between observers. It starts as UnLogin, is written by the userData observer
     * and by showRegisterMerchant, and is read by the pendingCount observer.
     */
    var userStatus: UserCenterStatus = UserCenterStatus.UnLogin
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MineBinding {
        return MineBinding.inflate(inflater)
    }

    /**
     * Built lazily on first use in onViewCreated, after the fragment is attached, because
     * requireContext needs a host.
     */
    private val menuAdapter by lazy {
        MineFeatureAdapter(requireContext()).apply {
            // The listener gets a position. SetUp and PrivacyPolicy are handled here; every other
            // item goes to ItemClickHandler's Mine feature case.
            listener = object : OnItemClickListener { override fun onItemClick(it: Int) {
                // getItem maps the clicked position to its MineFeatureType. With the list set
                // below, position 0 is PrivacyPolicy and position 5 is SetUp.
                when (getItem(it)) {
                    MineFeatureType.SetUp -> {
                        navigateByLoginState()
                    }

                    MineFeatureType.PrivacyPolicy -> {
                        HtmlActivity.start(requireContext(), "https://app.example/privacy.html", true)
                    }

                    else -> {
                        // Each click creates a new ItemClickHandler, given the adapter, this
                        // fragment and case 4, and passes it the position.
                        ItemClickHandler(this@apply, this@MineFragment, 4).onItemClick(it)

                    }
                }
            } }
        }
    }

    /**
     * Uses the in-memory session first. Only when it is null does it parse USER_DATA from
     * preferences with Gson and cache the result in UserSession. A missing or empty stored string
     * leaves it null, which sends the user to UserBoardingActivity; any restored user goes to
     * UserSettingActivity.
     */
    fun navigateByLoginState() {
        if (UserSession.userData == null) {
            val string = WarePrefs.prefs.getString("USER_DATA", "")
            UserSession.userData = if (!string.isNullOrEmpty()) WarePrefs.gson.fromJson(string, UserData::class.java) else null
        }
        if (UserSession.userData == null) {
            navigateTo(UserBoardingActivity::class.java)
        } else {
            navigateTo(UserSettingActivity::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both real-name and enterprise authenticated shows the register-merchant view. Real-name
        // only shows open-member. Neither resets the status to UnLogin and hides the go and change
        // controls.
        // The card's name line and avatar: 立即登录 signed out, else the nickname or phone (ObserverDispatcher2 case 15).
        viewModel.userData.observe(viewLifecycleOwner, observer.ObserverDispatcher2(this, 15))
        viewModel.userData.observe(viewLifecycleOwner) {
            // Effect on the pendingCount observer: with both flags true, showRegisterMerchant sets
            // NotMerchant, so later counts reach the subtitle. Every other case leaves UnLogin,
            // and count updates are ignored.
            if (it?.isRealNameAuthenticated == true) {
                if (it.isEnterpriseAuthenticated) {
                    showRegisterMerchant()
                } else {
                    // showOpenMember leaves userStatus alone, so it has to be set here before the
                    // call.
                    userStatus = UserCenterStatus.UnLogin
                    showOpenMember()
                }
            } else {
                userStatus = UserCenterStatus.UnLogin
                binding?.let {
                    it.goTxt.visibility = View.GONE
                    it.ivChange.visibility = View.GONE
                }
            }
        }
        // The member card: enterprise, VIP or employee state (ObserverDispatcher case 10).
        viewModel.enterpriseInfo.observe(viewLifecycleOwner, observer.ObserverDispatcher(this, 10))
        viewModel.enterpriseInfo.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                if ("2".equals(it?.type?.toString(), true)) {
                    binding.tvLoginState.text = CommonUtils.boldString(it.enterpriseName ?: "")
                    binding.tvShopName.text = getString(R.string.merchant_open)
                }
            }
        }
        viewModel.pendingCount.observe(viewLifecycleOwner) {
            // For example, in NotMerchant a count of 3 fills mine_pending_tips with "3" and a null
            // count fills it with "-". In IsVip the text is fixed. In any other status the
            // subtitle is left as it is.
            when (userStatus) {
                UserCenterStatus.NotMerchant -> {
                    binding?.tvShopName?.text = getString(R.string.mine_pending_tips, it?.toString() ?: "-")
                }

                UserCenterStatus.IsVip -> {
                    binding?.tvShopName?.text = getString(R.string.merchant_open)
                }

                else -> {

                }
            }
        }
        binding?.let {
            it.rvFeature.adapter = menuAdapter
            // The span count of 4 matches the first argument given to the spacing decoration.
            it.rvFeature.layoutManager = GridLayoutManager(requireContext(), 4)
            it.rvFeature.addItemDecoration(GridSpacingItemDecoration(4, 10.dp, 30.dp, 10.dp))
            it.goTxt.setOnSingleClickListener { navigateByLoginState() }
            // The change icon always opens the enterprise switch, whatever the stored session is.
            it.ivChange.setOnSingleClickListener { navigateTo(ChangeActivity::class.java) }
            it.fl1.setOnClickListener(MineVipClickListener(this, 0))
            it.mineHeader.setOnSingleClickListener { navigateByLoginState() }
            it.mineName.setOnSingleClickListener { navigateByLoginState() }
            it.mineDes.setOnSingleClickListener { navigateByLoginState() }
        }

        // Seven entries in a four-column grid fill one full row and three cells of the next. The
        // click handler looks items up by type, so reordering this list does not change what each
        // tap does.
        menuAdapter.setItems(
                arrayListOf(
                        MineFeatureType.PrivacyPolicy
                        , MineFeatureType.InviteFriends
                        , MineFeatureType.ContactCustomerService
                        , MineFeatureType.CommonProblem
                        , MineFeatureType.AboutUs
                        , MineFeatureType.SetUp
                        , MineFeatureType.VersionUpdate
                )
        )
    }

    fun showRegisterMerchant() {
        binding?.run {
            // Setting NotMerchant here is what lets the pendingCount observer keep this subtitle
            // up to date.
            userStatus = UserCenterStatus.NotMerchant
            fl1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_vip_extra)
            ivMemberState.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mine_merchant))
            tvLoginState.text = CommonUtils.boldString(getString(R.string.str_register_merchant_go))
            // Reads the current pendingCount value directly, so the subtitle is filled even before
            // that LiveData emits again; null shows "-".
            tvShopName.text = getString(R.string.mine_pending_tips, viewModel.pendingCount.value?.toString() ?: "-")
            goTxt.text = getString(R.string.str_register_merchant_go)
            goTxt.visibility = View.VISIBLE
            goTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.MC1))
            tvShopName.setTextColor(ContextCompat.getColor(requireContext(), R.color.M12))
        }
    }

    /**
     * Does not change userStatus; the caller sets it to UnLogin before calling.
     */
    fun showOpenMember() {
        binding?.run {
            fl1.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_vip)
            ivMemberState.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_mine_member))
            goTxt.visibility = View.VISIBLE
            goTxt.setTextColor(ContextCompat.getColor(requireContext(), R.color.MC3))
            tvShopName.setTextColor(ContextCompat.getColor(requireContext(), R.color.M16))
            tvLoginState.text = CommonUtils.boldString(getString(R.string.str_mine_open_member))
            tvShopName.text = getString(R.string.have_money_to_be_collected_at_the_start_of_the_month)
            goTxt.text = getString(R.string.open_merchant)
        }
    }
}
