/*
 * Collects an enterprise registration form (name, gender, date, ID number, photos, address and an
 * 18-character business number), checks it field by field, and sends it through mViewModel as a
 * new registration or as an update, depending on isEditMode. The chosen date arrives as a
 * TimeHolder event while the activity is registered with EventBus, between onCreate and onDestroy.
 * initData watches the view model: a Finished request state closes the screen, and each
 * enterpriseInfo emission drives audit-status handling, form filling and the title. The user
 * record is kept in UserSession and loaded from preferences only the first time it is needed.
 */
package com.lanmetor.warehouse.ui.mine

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.EnterpriseEditBinding
import app.keyboard.DialogBuilder
import app.session.UserSession
import app.download.WarePrefs
import app.ui.listeners2.KeyboardPaddingListener
import app.ui.listeners2.FocusOnTouchListener
import app.viewmodel.EnterpriseViewModel
import app.viewmodel.ReadRegisterEnterprise
import app.viewmodel.RegisterEnterpriseCoroutine
import app.viewmodel.UpdateRegisterFetch
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.dialog.DateDetailDialog
import app.warehouse.model.TimeHolder
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.entity.LocalMedia
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.UserData
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterpriseEditActivity : BaseActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_FLAG5 = 0
    }

    @JvmField
    var selectedTime: String? = null
    var isEditMode = false

    /**
     * Evaluated while the activity is constructed, so it keeps whatever UserSession or the stored
     * JSON held at that moment; later changes to UserSession do not reach it.
     */
    private val userData: UserData? = cachedUser()

    val mViewModel by viewModel<EnterpriseViewModel>()

    // Loads the cached user from preferences the first time it is needed
    private fun cachedUser(): UserData? {
        // Preferences are read only when the session has no user. A missing or empty "USER_DATA"
        // string leaves it null, so the next call reads preferences again.
        if (UserSession.userData == null) {
            val json = WarePrefs.prefs.getString("USER_DATA", "")
            UserSession.userData =
                if (json.isNullOrEmpty()) null else WarePrefs.gson.fromJson(json, UserData::class.java)
        }
        return UserSession.userData
    }

    // ===== 提交逻辑 =====
    fun submit() {
        // Each check returns after a single toast, so the user sees only the first failing field,
        // in the order name, date, ID number, photos, address, business number.
        val realName = (binding as EnterpriseEditBinding?)?.nameEt?.text?.toString()
        if (realName.isNullOrEmpty()) {
            showToastById(2131820885)
            return
        }

        // Gender falls back to 1 when the binding or the sexView value is null, and it is never
        // checked.
        val gender = (binding as EnterpriseEditBinding?)?.sexView?.sex ?: 1
        // selectedTime stays null until timeSpinner runs, so the form cannot be sent before a date
        // is picked.
        if (selectedTime.isNullOrEmpty()) {
            showToastById(R.string.boos_tips13)
            return
        }

        val idNo = (binding as EnterpriseEditBinding?)?.idNoEt?.text?.toString()
        if (idNo.isNullOrEmpty()) {
            showToastById(R.string.boos_tips160)
            return
        }

        // A missing picker gives empty lists, which then fail the photo check below.
        val localList: List<LocalMedia> = (binding as EnterpriseEditBinding?)?.photoPicker?.getSelectPhotos() ?: ArrayList()
        val remoteList: List<String> = (binding as EnterpriseEditBinding?)?.photoPicker?.getNetPhoto() ?: ArrayList()
        // 编辑模式允许仅本地或仅远端图片；新增模式仍要求 localList 不空
        if (isEditMode) {
            if (localList.isEmpty() && remoteList.isEmpty()) {
                showToastById(R.string.boos_tips52)
                return
            }
        } else {
            if (localList.isEmpty()) {
                showToastById(R.string.boos_tips52)
                return
            }
        }

        val address = (binding as EnterpriseEditBinding?)?.addressEt?.text?.toString()
        if (address.isNullOrEmpty()) {
            showToastById(R.string.boos_tips56)
            return
        }

        val bizNo = (binding as EnterpriseEditBinding?)?.bizNoEt?.text?.toString()
        if (bizNo.isNullOrEmpty()) {
            showToastById(R.string.boos_tips58)
            return
        }
        // Only the length of the raw text is checked: 17 or 19 characters are rejected, and any 18
        // characters pass.
        if (bizNo.length != 18) {
            showToastById(R.string.boos_tips59)
            return
        }

        // Only the update sends remoteList, so photos already on the server can be kept; a new
        // registration sends local photos only.
        if (isEditMode) {
            // The outcome of either branch is reported through requestState, which initData
            // watches for Finished.
            mViewModel.request(true) {
                UpdateRegisterFetch(
                    mViewModel, realName, gender, selectedTime.orEmpty(),
                    idNo, localList, remoteList, address, bizNo
                ).execute()
            }
        } else {
            mViewModel.request(true) {
                RegisterEnterpriseCoroutine(
                    mViewModel, realName, gender, selectedTime.orEmpty(),
                    idNo, localList, address, bizNo
                )()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids a second registration of the same subscriber, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate, so timeSpinner keeps receiving events for
        // as long as the activity exists, including while it is in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // ===== 选择时间 =====
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeSpinner(holder: TimeHolder) {
        // submit checks and sends this stored value, not the label text.
        selectedTime = holder.time
        (binding as EnterpriseEditBinding?)?.dateTv?.text = selectedTime
    }

    override fun createBinding(): ViewBinding = EnterpriseEditBinding.inflate(layoutInflater)

    // ===== ViewModel 观察 =====
    override fun initData() {
        observeViewModel(mViewModel)

        // Only Finished is handled here, with a toast and onBackPressed; every other state is
        // ignored.
        mViewModel.requestState.observe(this) { st ->
            when (st) {
                RequestState.Finished -> {
                    showToast("提交成功")
                    onBackPressed()
                }
                else -> {
                }
            }
        }
        // Three observers are attached to enterpriseInfo, and each one receives every emission on
        // its own.
        mViewModel.enterpriseInfo.observe(this) { st ->
            // Status "0" or "1" blocks editing and keeps the user here; a failed review (2) stays
            // for editing (case 8); any other status opens the certification status screen and closes this one.
            if (st == null) return@observe
            // The status is compared as a string, so a numeric 1 and the text "1" both match: the
            // toast shows and the screen stays open.
            if (st.auditStatus?.toString() == "0" || st.auditStatus?.toString() == "1") {
                showToast("当前审核状态无法修改企业信息")
            } else if (st.auditStatus != com.lanmetor.warehouse.entity.AuditStatus.TheReviewFailed.type) {
                navigateTo(MineInfoActivity::class.java)
                finish()
            }
        }

        // The form shows the stored enterprise; a failed review turns on edit mode (ObserverDispatcher case 8).
        mViewModel.enterpriseInfo.observe(this, observer.ObserverDispatcher(this, 8))
        // A registered enterprise means this screen edits it.
        mViewModel.enterpriseInfo.observe(this) { info ->
            val hasEdit = info != null
            // This observer also receives null emissions, so the title switches back to "认证企业"
            // whenever the info becomes null.
            supportActionBar?.title = if (hasEdit) "编辑企业" else "认证企业"
        }

        // The phone comes from the construction-time snapshot in userData, not from a fresh
        // cachedUser call.
        val user = userData
        if (user != null) {
            (binding as EnterpriseEditBinding?)?.phoneTv?.setText(user.phone)
        }

        // The enterprise reload runs only when the cached user has a refId; otherwise no enterprise
        // info arrives.
        if (cachedUser()?.refId != null) {
            // cachedUser is called again here, so a user stored in UserSession after construction
            // is still seen.
            mViewModel.request(true) { ReadRegisterEnterprise(mViewModel)() }
        }
    }

    override fun initImmersionBar() {
        // The settings above take effect only when init runs, which is why init comes last;
        // keyboardEnable lets the bar adjust while the soft keyboard is shown.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.color_e3e3e3)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    override fun initView() {
        val editBinding = binding as EnterpriseEditBinding?
        if (editBinding != null) {
            //  自动填充昵称
            editBinding.nameEt.setText(cachedUser()?.nickName ?: "")
            editBinding.dateTv.setOnClickListener {
                // Nothing is returned here; selectedTime changes only through timeSpinner.
                DateDetailDialog().show(supportFragmentManager, "TimeSpinnerDialog")
            }
            editBinding.submitBtn.setOnConfirmListener {
                submit()
            }
            // Under review nothing is sent; a failed review is resubmitted in edit mode (ClickActionListener case 18).
            editBinding.submitBtn.setOnConfirmListener { app.adapter.ClickActionListener(this, 18).onClick(it) }
        }

        val keyboardBinding = binding as EnterpriseEditBinding?
        if (keyboardBinding != null) {
            // The business number field is typed through a custom keyboard dialog
            val keyboardDialog = DialogBuilder(this, 2132017154)
            // The padding listener is set before the dialog is handed to the touch listener, so
            // the dialog is fully configured by the first touch.
            keyboardDialog.keyboardListener = KeyboardPaddingListener(this)
            // Touches on the business number field go through FocusOnTouchListener together with
            // the keyboard dialog, rather than straight to the field.
            keyboardBinding.bizNoEt.setOnTouchListener(FocusOnTouchListener(keyboardBinding, keyboardDialog))
        }
    }
}
