/*
 * Shows one staff member's details and offers actions on them: handing over the boss role,
 * changing status, editing and deleting. initView reads the EmployeeRequestBean from the intent,
 * shows the job row for boss or operations-manager roles and picks a title by showType. initData
 * then wires the view-model observers and loads the member's info. Deleting goes through a
 * WarnDialog whose confirm calls onConfirm, which picks a delete call by showType. A finished
 * request shows a toast, broadcasts ChooseTypeEvent(8) so the list refreshes, and closes the
 * screen with RESULT_OK.
 */
package com.lanmetor.warehouse.ui.warehouse.employee

import app.viewmodel.exchangeBoss
import com.lanmetor.warehouse.dialog.WarnDialog
import observer.ObserverDispatcher
import app.callback.ClickRouter
import app.adapter.ClickDispatcher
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
import util.setOnSingleClickListener
import com.lanmetor.appcore.entity.RequestState
import com.lanmetor.warehouse.entity.EmployeeBean
import ui.click.WarehouseObserver
import app.viewmodel.employeeDeleteByIdContinuation
import app.viewmodel.employeeDeleteContinuation
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EmployeeViewModel

class EmployeeDetailActivity : BaseActivity<EmployeeDetailBinding>(), ConfirmListener {
    val viewModel: EmployeeViewModel by viewModel()
    /**
     * Read from the "key_extra" intent extra in initView and stays null if that extra is missing.
     * In that case the job row and custom title are skipped, the delete button stays hidden and
     * onConfirm does nothing.
     */
    var request: EmployeeRequestBean? = null

    override fun initData() {
        observeViewModel(viewModel)
        // A finished transfer of the boss role reloads the user and returns to Main (savingFlag is a
        // single event: this first observer takes it).
        viewModel.savingFlag.observe(this, ObserverDispatcher(this, 29))
        viewModel.savingFlag.observe(this, this::onSavingDeleteEmployee)
        viewModel.requestState.observe(this, this::onRequestDeleteEmployee)
        viewModel.infoLiveData.observe(this, WarehouseObserver(this, 3))
        // request is assigned in initView, so this needs initView to have run first. With no
        // request, or no staffId, it loads id 0.
        viewModel.loadInfo(request?.staffId ?: 0L)
    }

    override fun initView() {
        request =
            intent?.getParcelableExtra<EmployeeRequestBean>("key_extra")
        binding?.let {
            val isBossOrManager = isBossOrManager()
            if (isBossOrManager) {
                it.jobGroup.isVisible = true
                // The placeholder replaces both a null job and an empty one.
                it.jobText.text = request?.job.takeIf { job ->
                    !job.isNullOrEmpty()
                } ?: "暂无职位"
            }
            it.removeToBoss.setOnSingleClickListener(this::onRemoveToBoss)
            it.stopStatus.setOnSingleClickListener(this::onStopStatus)
            it.modifyStatus.setOnSingleClickListener(this::editEmployee)
            it.deleteEmployee.isVisible = request?.identityId != null
            it.deleteEmployee.setOnSingleClickListener(this::onDeleteEmployee)

            // Only these three show types get a custom title; any other type keeps the layout's
            // default.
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
     * BossOrOperationsManager deletes by staffId. BuyerManager deletes by identityId with the
     * Buyer role type. Every other show type deletes by identityId with no role type. A null
     * identityId is sent as 0.
     */
    override fun onConfirm(view: View) {
        request?.let { req ->
            if (req.showType == EmployeeShowType.BossOrOperationsManager.type)
                viewModel.request(true) { viewModel.employeeDeleteByIdContinuation(viewModel, req.staffId) }
            else
                if (req.showType == EmployeeShowType.BuyerManager.type) {
                    viewModel.request(true) { viewModel.employeeDeleteContinuation(viewModel, req.identityId ?: 0L, RoleType.Buyer.type) }
                } else {
                    viewModel.request(true) { viewModel.employeeDeleteContinuation(viewModel, req.identityId ?: 0L, null) }
                }
        }
    }

    /**
     * 删除员工
     */
    private fun onRequestDeleteEmployee(state: RequestState?) {
        // Finished posts ChooseTypeEvent(8), which EmployeeListActivity's chooseType turns into a
        // list refresh, then returns RESULT_OK and closes. Failed only shows a toast and leaves
        // the screen open. Any other state, including null, is ignored.
        when (state) {
            RequestState.Finished -> {
                showToast("删除成功")
                EventBus.getDefault().post(ChooseTypeEvent(8))
                setResult(RESULT_OK)
                finish()
            }

            RequestState.Failed -> {
                showToast("删除失败")
            }

            else -> {}
        }
    }

    private fun onSavingDeleteEmployee(saving: Boolean) {
        if (saving) showLoading() else dismissLoading()
    }

    fun isBossOrManager(): Boolean {
        // Tests roleType, not showType, so the job row depends on the member's role rather than on
        // the list they were opened from. Returns false when request is null.
        return request?.roleType == RoleType.BOSS.type || request?.roleType == RoleType.OperationsManager.type
    }

    private fun onEmployeeInfo(bean: EmployeeBean?) {

    }

    private fun onRemoveToBoss(view: View) {
        // A null staffId is passed through unchanged.
        viewModel.request(true) { viewModel.exchangeBoss(request?.staffId) }
    }

    private fun onStopStatus(view: View) {
        ClickRouter(this, 24).onClick(view)
    }

    private fun editEmployee(view: View) {
        ClickDispatcher(this, 28).onClick(view)
    }

    /**
     * The warning shows the loaded name, or a blank name if the info has not arrived yet.
     */
    private fun onDeleteEmployee(view: View) {
        // The warning's confirm comes back to onConfirm, which deletes.
        WarnDialog.newInstance(viewModel.infoLiveData.value?.name ?: "", null).also { it.presenter = this }.show(supportFragmentManager, "WarnDialog")
    }

    override fun createBinding(): EmployeeDetailBinding = EmployeeDetailBinding.inflate(layoutInflater)

    companion object {
        const val defaultId: Int = 0
    }
}
