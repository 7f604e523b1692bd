/*
 * Hosts the four tab fragments and keeps the screen in step with the login state. initView fills
 * fragmentMap with tabs keyed 0 to 3 and shows the first; the navigation bar calls
 * onIndexSelected, which swaps fragments through showFragment. Login state lives in UserSession
 * and the USER_DATA preference: refreshLoginState and refreshUserData restore it and push audit,
 * user-center and enterprise status into MainViewModel, which reloads once enterprise info
 * arrives. EventBus events drive re-login, user refresh and token expiry, and an update flow asks
 * for the install permission where needed and hands the downloaded APK to the system installer.
 */
package com.lanmetor.warehouse.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.lanmetor.appcore.entity.TokenExpired
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.dialog.DialogTokenExpired
import com.lanmetor.warehouse.dialog.DialogAppUpdate
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.lanmetor.warehouse.dialog.PrivacyAgreementDialog
import com.lanmetor.warehouse.entity.AuditStatus
import com.lanmetor.warehouse.entity.UserCenterStatus
import com.lanmetor.warehouse.entity.UserData
import com.lanmetor.warehouse.ui.commodity.CommodityFragment
import com.lanmetor.warehouse.ui.home.HomeFragment
import com.lanmetor.warehouse.ui.mine.MineFragment
import com.lanmetor.warehouse.ui.mine.UserBoardingActivity
import com.lanmetor.warehouse.ui.report.ReportFragment
import app.binding.ActivityMainBinding
import event.ReLoginEvent
import app.warehouse.model.UserDataChangedEvent
import app.ui.listeners.IndexSelectListener
import app.viewmodel.MainViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.download.WarePrefs
import app.session.UserSession

class MainActivity : BaseActivity<ViewBinding>(), IndexSelectListener {

    /**
     * The tab on screen; it is null until the first showFragment, and that null is what selects
     * showFragment's first-show branch.
     */
    private var currentFragment: Fragment? = null

    private val viewModel: MainViewModel by viewModel()
    /**
     * onIndexSelected uses size() as its bound, which works because the keys run without gaps from
     * initialTabIndex, which is 0.
     */
    private val fragmentMap = SparseArray<Fragment>()

    override fun createBinding(): ViewBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onIndexSelected(index: Int) {
        // With four tabs, an index of 4 or -1 is ignored.
        if (index < fragmentMap.size() && index >= 0) {
            val currentFragment = fragmentMap[index]
            showFragment(currentFragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering a subscriber twice makes EventBus throw, so this is guarded; onDestroy uses
        // the matching check before unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The dialog shows while PRIVACY_FIRST_SHOW is missing or true; accepting refreshes the
        // login state through the listener.
        if (WarePrefs.prefs.getBoolean("PRIVACY_FIRST_SHOW", true)) {
            val dialog = PrivacyAgreementDialog()
            dialog.listener = { refreshLoginState() }
            // Declining finishes Main through the presenter (ClickActionListener case 9).
            dialog.presenter = app.callback.DispatchingListener(this, 0)
            dialog.show(supportFragmentManager, "PrivacyAgreementDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the stored login state is applied again each
        // time.
        refreshLoginState()
        // A token expiry saved by tokenExpired is shown once the activity resumes and then
        // cleared, so each expiry gives one dialog.
        pendingTokenExpired?.let {
            val message = it.message
            val dialog = DialogTokenExpired().apply {
                arguments = Bundle().apply {
                    // Without a message, the dialog gets an empty arguments bundle and no
                    // key_extra entry.
                    message?.let { message ->
                        putString("key_extra", message)
                    }
                }
            }
            dialog.show(supportFragmentManager, "DialogTokenExpired")
            pendingTokenExpired = null
        }
    }

    override fun initView() {
        // also hands the same base value to each step, so the keys are offsets from
        // initialTabIndex: 0 Home, 1 Commodity, 2 Report, 3 Mine.
        initialTabIndex.also {
            fragmentMap.put(it, HomeFragment())
        }.also {
            fragmentMap.put(it + 1, CommodityFragment())
        }.also {
            fragmentMap.put(it + 2, ReportFragment())
        }.also {
            fragmentMap.put(it + 3, MineFragment())
        }
        (binding as ActivityMainBinding?)?.navigation?.listener = this
        // currentFragment is still null here, so showFragment takes its first-show path for the
        // home tab.
        showFragment(fragmentMap[initialTabIndex])
    }

    override fun initData() {
        observeViewModel(viewModel)

        viewModel.enterpriseInfo.observe(this) {
            // The role, audit and VIP state are known now: the tabs reload for them.
            viewModel.refreshUserData()
        }

        //获取用户信息
        refreshUserData()

        // Fires when a download finishes; installing goes through the permission check first.
        viewModel.downloadedFile.observe(this) {
            checkInstallPermission()
        }
        // A null version counts as 0. With server 12 and installed 11 the dialog opens; with 11
        // and 11 it does not.
        viewModel.appVersion.observe(this) {
            // Offered only when the server's version is newer than the installed one.
            if ((it.versionNumber?.toLong() ?: 0) > AppUtils.getAppVersionCode())
                DialogAppUpdate().apply { arguments = bundleOf("key_extra" to it) }.show(supportFragmentManager, "DialogAppUpdate")
        }
        viewModel.loading.observe(this) {
            if (it) showLoading() else dismissLoading()
        }
        viewModel.getAppVersion(false)
    }

    /**
     * Replaces the visible tab in a single transaction. With a current fragment, that fragment is
     * removed and the target is shown or added; with none, the target is only shown or added. Tabs
     * stay in fragmentMap after removal, so the same instance is added again later.
     */
    private fun showFragment(target: Fragment?) {
        target ?: return
        val transaction = supportFragmentManager.beginTransaction()
        currentFragment?.let { current ->
            if (target.isAdded) {
                transaction.run {
                    remove(current)
                }
                transaction.run {
                    target.takeIf { !it.isAdded }?.let { t ->
                        add(R.id.container, t)
                    }?:show(target)
                }
                // loadData runs only when skipNextResume is already true, and the flag is then
                // set, so later switches through this path reload the commodity list.
                if (target is CommodityFragment) {
                    target.takeIf { it.skipNextResume }?.loadData()
                    target.skipNextResume = true
                }
            } else {
                transaction.run {
                    remove(current)
                    add(R.id.container, target)
                }
            }
        }
        transaction.run {
            // Reached only when nothing has been shown yet.
            currentFragment ?: run {
                target.takeIf { it.isAdded }?.let {
                    transaction.show(it)
                } ?: run {
                    transaction.add(R.id.container, target).also {
                        if (target is CommodityFragment) {
                            target.takeIf { it.skipNextResume }?.loadData()
                            target.skipNextResume = true
                        }
                    }
                }
            }
            commit()
        }
        // The transaction runs asynchronously after commit, but this field is set at once, so the
        // next call removes this target.
        currentFragment = target
    }

    /**
     * 登录状态刷新
     */
    private fun refreshLoginState() {
        // Both flags are reset here, and nothing in this method sets them back to true.
        UserSession.isContainsEnterpriseId = false
        UserSession.isToken = false
        // The user is restored from the USER_DATA JSON only when none is in memory; an empty or
        // missing string leaves it null.
        if (UserSession.userData == null) {
            val string = WarePrefs.prefs.getString("USER_DATA", "")
            UserSession.userData = string?.takeIf { it.isNotEmpty() }?.run {
                WarePrefs.gson.fromJson(string, UserData::class.java)
            }
        }
        // refreshUserData repeats the same restore check, which finds the user already set or the
        // preference still empty.
        refreshUserData()
        // If the user is still null, UnLogin replaces the NotMerchant value that refreshUserData
        // just set.
        if (UserSession.userData == null) {
            viewModel.userCenterStatus.value = UserCenterStatus.UnLogin
        }
    }

    private fun refreshUserData() {
        if (UserSession.userData == null) {
            val string = WarePrefs.prefs.getString("USER_DATA", "")
            UserSession.userData = string?.takeIf { it.isNotEmpty() }?.run {
                WarePrefs.gson.fromJson(string, UserData::class.java)
            }
        }
        // A missing user and a user without refId take the same branch, setting PendingReview and
        // NotMerchant and clearing the enterprise info; with a refId, the enterprise detail is
        // fetched instead.
        if (UserSession.userData?.refId == null) {
            viewModel.auditStatus.value = AuditStatus.PendingReview
            viewModel.userCenterStatus.value = UserCenterStatus.NotMerchant
            viewModel.refreshUserData()
            // While the activity is started, setting this also fires the enterpriseInfo observer
            // in initData, which calls viewModel.refreshUserData again.
            viewModel.enterpriseInfo.value = null
        } else {
            viewModel.launchEnterpriseDetail()
        }
    }

    override fun onBackPressed() {
        // Back moves the task to the background instead of finishing; with false, this happens
        // only when Main is the root of its task.
        moveTaskToBack(false)
    }

    /**
     * Handlers run on the main thread because they open screens and change LiveData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reLogin(refresh: ReLoginEvent) {
        navigateTo(UserBoardingActivity::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userUpdate(refresh: UserDataChangedEvent) {
        refreshLoginState()
    }

    /**
     * Holds a token expiry until onResume can show its dialog; a newer expiry replaces an older
     * one.
     */
    private var pendingTokenExpired: TokenExpired? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tokenExpired(expired: TokenExpired) {
        // Only codes 401 and 4002 count, and only while the TOKEN_EXPIRED flag is set. The flag is
        // cleared first, so a burst of expiry events is handled once.
        if (expired.code == 401 || expired.code == 4002) {
            val expire = WarePrefs.prefs.getBoolean("TOKEN_EXPIRED", false)
            if (expire) {
                WarePrefs.setTokenExpired(false)
                UserSession.apply {
                    userData = null
                    isContainsEnterpriseId = false
                    isToken = false
                }
                // Clearing the stored JSON keeps refreshLoginState from restoring the old user.
                WarePrefs.prefs.putString("USER_DATA", "")
                refreshLoginState()
                pendingTokenExpired = expired
                navigateTo(MainActivity::class.java)
            }
        }
    }

    /**
     * Registered as a field so that it exists before the activity starts, as the Activity Result
     * API requires.
     */
    private val installLauncher = registerForActivityResult(object :ActivityResultContract<Unit, Boolean>() {
        override fun createIntent(
            context: Context,
            input: Unit
        ) = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))

        // True only if the permission is now granted.
        override fun parseResult(resultCode: Int, intent: Intent?) =
            packageManager.canRequestPackageInstalls()
    }) { isGranted ->
        if (isGranted) {
            installApk2()
        }
    }

    fun checkInstallPermission() {
        // Before Android O there is no per-app permission for unknown sources, so installing goes
        // straight ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 检查是否授予了安装未知来源应用的权限
            if (!packageManager.canRequestPackageInstalls()) {
                // 请求安装未知来源应用的权限
                installLauncher.launch(Unit)
            } else {
                installApk2()
            }
        } else {
            installApk2()
        }
    }


    fun installApk2() {
        // Does nothing if no file has been downloaded.
        viewModel.downloadedFile.value?.let { apkFile->
            var contentUri: Uri? = null
            // From Android N, a file Uri shared with another app is refused, so a FileProvider
            // content Uri is used, and read access is granted to the installer by the flag below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = FileProvider.getUriForFile(this, "$packageName.zjkFileProvider", apkFile)
            } else {
                contentUri = Uri.fromFile(apkFile)
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                setDataAndType(contentUri, "application/vnd.android.package-archive")
            }
            startActivity(intent)
        }
    }

    companion object {
        /**
         * The key of the first tab and the base for the other tab keys.
         */
        const val initialTabIndex = 0
    }
}
