package com.lanmetor.warehouse.ui.warehouse.employee

import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import app.binding.EmployeeDetailBinding
import app.callback.ConfirmListener
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.EmployeeRequestBean
import com.lanmetor.warehouse.entity.EmployeeShowType
import com.lanmetor.warehouse.entity.RoleType
import app.warehouse.model.ChooseTypeEvent
import ext.setOnSingleClickListener
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.EmployeeViewModel

class EmployeeDetailActivity : BaseActivity(), ConfirmListener {
    private val viewModel: EmployeeViewModel by viewModel()
    private var request: EmployeeRequestBean? = null

    override fun initData() {
        observeViewModel(viewModel)
        viewModel.savingFlag.observe(this, this::onSavingDeleteEmployee)
        viewModel.requestState.observe(this, this::onRequestDeleteEmployee)
        viewModel.infoLiveData.observe(this, this::onEmployeeInfo)
        // request is only set in initView, so if it is still null here the info load falls back to
        // id 0.
        viewModel.loadInfo(request?.staffId ?: 0L)
    }

    override fun initView() {
        request =
            intent?.getParcelableExtra<EmployeeRequestBean>("key_extra")
        binding<EmployeeDetailBinding>()?.let {
            // The job row appears only for boss or operations-manager roles, and a null or empty
            // job shows a fixed placeholder.
            val isBossOrManager = isBossOrManager()
            if (isBossOrManager) {
                it.jobGroup.isVisible = true
                it.jobText.text = request?.job.takeIf { job ->
                    !job.isNullOrEmpty()
                } ?: "暂无职位"
            }
            it.removeToBoss.setOnSingleClickListener(this::onRemoveToBoss)
            it.stopStatus.setOnSingleClickListener(this::onStopStatus)
            it.modifyStatus.setOnSingleClickListener(this::editEmployee)
            // Deletion is offered only when the request carries an identityId.
            it.deleteEmployee.isVisible = request?.identityId != null
            it.deleteEmployee.setOnSingleClickListener(this::onDeleteEmployee)

            request?.let { bean ->
                when (bean.showType) {
                    EmployeeShowType.ManagerSeller.type -> {
                        it.titleBar.setTitle(getString(R.string.str_sale_manager))
                    }
                    EmployeeShowType.ManagerLibrarian.type -> {
                        it.titleBar.setTitle(getString(R.string.title_librarian))
                    }
                    EmployeeShowType.BuyerManager.type -> {
                        it.titleBar.setTitle(getString(R.string.title_manager))
                    }
                    else -> {}
                }
            }


        }
    }

    /**
     * Boss or operations-manager entries are deleted by staffId. Buyer managers are deleted by
     * identityId with the Buyer role, and the rest use the default role. A missing identityId is
     * sent as 0.
     */
    override fun onConfirm(view: View) {
        request?.let { req ->
            if (req.showType == EmployeeShowType.BossOrOperationsManager.type)
                viewModel.deleteStaff(req.staffId)
            else
                if (req.showType == EmployeeShowType.BuyerManager.type) {
                    viewModel.deleteEmployee(req.identityId ?: 0L, RoleType.Buyer.type)
                } else {
                    viewModel.deleteEmployee(req.identityId ?: 0L)
                }
        }
    }

    /**
     * 删除员工
     */
    private fun onRequestDeleteEmployee(state: RequestState?) {
        when (state) {
            is RequestState.Success<*> -> {
                ToastUtil.showSuccess("删除成功")
                // Event type 8 makes EmployeeListActivity refresh, so the deleted employee drops
                // out of the list. It is posted before finishing.
                EventBus.getDefault().post(ChooseTypeEvent(8))
                // RESULT_OK tells a caller that started this screen for a result that the deletion
                // succeeded.
                setResult(RESULT_OK)
                finish()
            }

            is RequestState.Error -> {
                ToastUtil.showError(state.message)
            }

            else -> {}
        }
    }

    private fun onSavingDeleteEmployee(saving: Boolean) {
        // The progress dialog follows savingFlag and hides again when it turns false.
        CommonProgressDialog.showDialog(saving)
    }

    /**
     * A null request is never boss or manager.
     */
    private fun isBossOrManager(): Boolean {
        return request?.roleType == RoleType.BOSS.type || request?.roleType == RoleType.OperationsManager.type
    }

    private fun onEmployeeInfo(bean: ObjectState<EmployeeResponseBean>) {

    }

    private fun onRemoveToBoss(view: View) {
    }

    private fun onStopStatus(view: View) {
    }

    private fun editEmployee(view: View) {
    }

    private fun onDeleteEmployee(view: View) {
    }

    override fun createBinding(): ViewBinding = EmployeeDetailBinding.inflate(layoutInflater)

    companion object {
        private const val defaultId: Int = 0
    }
}
