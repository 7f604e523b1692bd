/*
 * Edits a staff member's name. initView reads the ProjectManagerBean and the screen title from
 * intent extras, and initData observes EmployeeViewModel and loads the staff info by that bean's
 * staffId. action sends the edited text through updateManager, and the screen closes only when
 * requestState reports Finished, after a success toast.
 */
package com.lanmetor.warehouse.ui.home

import androidx.viewbinding.ViewBinding
import com.lanmetor.warehouse.base.BaseActivity
import com.lanmetor.warehouse.entity.ProjectManagerBean
import app.binding.ActivityNickNameBinding
import app.viewmodel.updateManager
import com.lanmetor.appcore.entity.RequestState
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.EmployeeViewModel
import app.adapter.ClickActionListener

class EditProfileActivity : BaseActivity<ViewBinding>() {

    val viewModel by viewModel<EmployeeViewModel>()

    var project: ProjectManagerBean? = null

    override fun createBinding(): ViewBinding {
        return ActivityNickNameBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent?.let {
            // HomeFragment puts the selected ProjectManagerBean under this key; without it,
            // project stays null and both loadInfo and updateManager get a null staffId.
            project = it.getParcelableExtra("key_extra")
            (binding as ActivityNickNameBinding?)?.let { bind ->
                bind.titleBar?.setTitle(it.getStringExtra("key_title") ?: "")
            }
        }

        (binding as ActivityNickNameBinding?)?.let {
            it.confirmView.setOnConfirmListener {
                ClickActionListener(this, 17).onClick(it)
            }
        }
    }

    override fun initData() {
        observeViewModel(viewModel)

        // Each info update writes the fetched name into the title view.
        viewModel.infoLiveData.observe(this) {
            (binding as ActivityNickNameBinding?)?.let { bind ->
                bind.title.text = it.name
            }
        }
        // The staff member's name and phone (ObserverDispatcher case 5).
        viewModel.infoLiveData.observe(this, observer.ObserverDispatcher(this, 5))

        viewModel.requestState.observe(this) {
            // Only Finished acts here; every other state is ignored.
            when (it) {
                RequestState.Finished -> {
                    showToast("修改昵称成功")
                    finish()
                }

                else -> {}
            }
        }

        viewModel.loadInfo(project?.staffId)
    }

    private fun action() {
        (binding as ActivityNickNameBinding?)?.let {
            // The text is read when the update is sent and passed on as typed, even when it is
            // empty.
            val content = it.editTv.text.toString()
            viewModel.request {
                viewModel.updateManager(content, project?.staffId)
            }
        }
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
