package com.lanmetor.warehouse.ui.mine

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.binding.EnterpriseEditBinding
import app.keyboard.KeyboardDialog
import app.session.UserSession
import app.storage.PrefsStore
import app.ui.listeners2.KeyboardPaddingListener
import app.ui.listeners2.SoftInputTouchManager
import app.viewmodel.EnterpriseEditViewModel
import app.viewmodel.LoadUserRequest
import app.viewmodel.SubmitEnterpriseRequest
import app.viewmodel.SubmitEnterpriseWithNetRequest
import app.viewmodel.SubmitState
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

class EnterpriseEditActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG5 = 0
    }

    private var selectedTime: String? = null
    private var isEditMode = false

    /**
     * Snapshot taken when the activity object is built, before onCreate; later changes to
     * UserSession are not reflected here, so initData and initView call cachedUser() again.
     */
    private val userData: UserData? = cachedUser()

    private val mViewModel by viewModel<EnterpriseEditViewModel>()

    // Loads the cached user from preferences the first time it is needed
    private fun cachedUser(): UserData? {
        // Prefs are read only while the session is empty; a missing or empty entry leaves it null,
        // so the next call reads prefs again.
        if (UserSession.currentUser == null) {
            val json = PrefsStore.prefs.getString("USER_DATA", "")
            UserSession.currentUser =
                if (json.isNullOrEmpty()) null else PrefsStore.json.fromJson(json, UserData::class.java)
        }
        return UserSession.currentUser
    }

    // ===== 提交逻辑 =====
    fun submit() {
        val realName = (binding as EnterpriseEditBinding?)?.nameEt?.text?.toString()
        if (realName.isNullOrEmpty()) {
            toastById(2131820885)
            return
        }

        // Falls back to gender 1 when the binding or sex view is absent.
        val gender = (binding as EnterpriseEditBinding?)?.sexView?.sex ?: 1
        if (selectedTime.isNullOrEmpty()) {
            toastById(R.string.boos_tips13)
            return
        }

        val idNo = (binding as EnterpriseEditBinding?)?.idNoEt?.text?.toString()
        if (idNo.isNullOrEmpty()) {
            toastById(R.string.boos_tips160)
            return
        }

        // A missing picker yields empty lists, so the photo check below then rejects the submit.
        val localList: List<LocalMedia> = (binding as EnterpriseEditBinding?)?.photoPicker?.selectPhotos ?: ArrayList()
        val remoteList: List<String> = (binding as EnterpriseEditBinding?)?.photoPicker?.netPhoto ?: ArrayList()
        // 编辑模式允许仅本地或仅远端图片；新增模式仍要求 localList 不空
        if (isEditMode) {
            if (localList.isEmpty() && remoteList.isEmpty()) {
                toastById(R.string.boos_tips52)
                return
            }
        } else {
            if (localList.isEmpty()) {
                toastById(R.string.boos_tips52)
                return
            }
        }

        val address = (binding as EnterpriseEditBinding?)?.addressEt?.text?.toString()
        if (address.isNullOrEmpty()) {
            toastById(R.string.boos_tips56)
            return
        }

        val bizNo = (binding as EnterpriseEditBinding?)?.bizNoEt?.text?.toString()
        if (bizNo.isNullOrEmpty()) {
            toastById(R.string.boos_tips58)
            return
        }
        // Only the length is checked: exactly 18 characters, of any kind.
        if (bizNo.length != 18) {
            toastById(R.string.boos_tips59)
            return
        }

        // Only the edit request carries remoteList, so already uploaded photos are kept alongside
        // new local ones.
        if (isEditMode) {
            mViewModel.launchRequest(true,
                SubmitEnterpriseWithNetRequest(
                    mViewModel, realName, gender, selectedTime,
                    idNo, localList, remoteList, address, bizNo, null
                )
            )
        } else {
            mViewModel.launchRequest(true,
                SubmitEnterpriseRequest(
                    mViewModel, realName, gender, selectedTime,
                    idNo, localList, address, bizNo, null
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so registration is guarded
        // against a repeated onCreate.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // ===== 选择时间 =====
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timeSpinner(holder: TimeHolder) {
        // Filled only by this event; submit refuses to proceed until a non-empty time has arrived.
        selectedTime = holder.time
        (binding as EnterpriseEditBinding?)?.dateTv?.text = selectedTime
    }

    override fun createViewBinding(): ViewBinding = EnterpriseEditBinding.inflate(layoutInflater)

    // ===== ViewModel 观察 =====
    override fun initData() {
        observeViewModel(mViewModel)

        mViewModel.submitState.observe(this) { st ->
            when (st) {
                is SubmitState.Loading -> {
                }
                is SubmitState.Success -> {
                    toastShort("提交成功")
                    onBackPressed()
                }
                is SubmitState.LoadUserSuccess -> {
                    // Status "0" or "1" blocks editing and keeps the user here; any other status
                    // opens the certification status screen and closes this one.
                    if (st.data.merchantStatus == "0" || st.data.merchantStatus == "1") {
                        toastShort("当前审核状态无法修改企业信息")
                    } else {
                        openActivity(CertificationStatusActivity::class.java)
                        finish()
                    }
                }
                is SubmitState.Error -> {
                    toastShort(st.throwable.toString())
                }
            }
        }

        mViewModel.editState.observe(this) { hasEdit ->
            supportActionBar?.title = if (hasEdit) "编辑企业" else "认证企业"
        }

        val user = userData
        if (user != null) {
            (binding as EnterpriseEditBinding?)?.phoneTv?.setText(user.phone)
        }

        // The user reload runs only when the cached user has a refId; otherwise no LoadUserSuccess
        // state arrives.
        if (cachedUser()?.refId != null) {
            mViewModel.launchRequest(true, LoadUserRequest(mViewModel, null))
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.d()
        immersionBar.l(true)
        immersionBar.k(R.color.color_e3e3e3)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    override fun initView() {
        val editBinding = binding as EnterpriseEditBinding?
        if (editBinding != null) {
            //  自动填充昵称
            editBinding.nameEt.setText(cachedUser()?.nickName ?: "")
            editBinding.dateTv.setOnClickListener {
                openActivity(SpinnerActivity::class.java)
            }
            editBinding.submitBtn.setOnConfirmListener {
                submit()
            }
        }

        val keyboardBinding = binding as EnterpriseEditBinding?
        if (keyboardBinding != null) {
            // The business number field is typed through a custom keyboard dialog
            val keyboardDialog = KeyboardDialog(this, false, 2132017154, true)
            keyboardDialog.listener = KeyboardPaddingListener(this)
            // Touches on the business number field go through SoftInputTouchManager together with
            // the keyboard dialog, rather than straight to the field.
            keyboardBinding.bizNoEt.setOnTouchListener(SoftInputTouchManager(keyboardBinding, keyboardDialog))
        }
    }
}
