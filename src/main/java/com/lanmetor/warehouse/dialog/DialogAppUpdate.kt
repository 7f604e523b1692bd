/*
 * Shows an update prompt for an AppVersionInfo passed in the arguments, and tracks the download
 * through the activity-scoped MainViewModel. onAttach reads the version info. initView wires the
 * buttons and turns each badgeCount value into the main, progress or retry views. onResume applies
 * the forced-update rules to cancelability and to the force-update group.
 */
@file:OptIn(KoinInternalApi::class)

package com.lanmetor.warehouse.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.createViewModelLazy
import androidx.viewbinding.ViewBindings
import app.binding.DialogAppUpdateBinding
import app.viewmodel.MainViewModel
import app.widget.CommonUtils
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.lanmetor.appcore.dialog.BaseCenterDialogFragment
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.AppVersionInfo
import com.lanmetor.warehouse.widget.NormalTextView
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 *版本更新
 */
class DialogAppUpdate(): BaseCenterDialogFragment<DialogAppUpdateBinding>() {

    companion object

    /**
     * Resolved from the host activity's ViewModelStore through a Koin-backed factory, so the
     * dialog shares the activity's MainViewModel. It needs the fragment attached, because
     * requireActivity throws otherwise.
     */
    val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = {
            CommonUtils.createViewModelFactory(
                requireActivity(), MainViewModel::class, null, null, getKoinScope()
            )
        })

    /**
     * Only compared against 1 in onResume; with this default, the force-update group shows
     * whenever the update is not forced.
     */
    var updateType = 1

    /**
     * Stays null if the "key_extra" argument is missing. In that case initView leaves the content
     * text as laid out, and onResume changes nothing.
     */
    var appVersionInfo: AppVersionInfo? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAppUpdateBinding {
        val view = inflater.inflate(2131427457, container, false)
        // Required child views are looked up in order; the first missing one is reported
        var id = 2131230873
        run {
            val cancelButton = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131230875
            val updateButton = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131230994
            val titleText = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131231029
            val contentText = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131231044
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = 2131231128
            val forceUpdateGroup = ViewBindings.findChildViewById<View>(view, id) as Group? ?: return@run
            id = 2131231190
            val mainGroup = ViewBindings.findChildViewById<View>(view, id) as Group? ?: return@run
            id = 2131231232
            val retryButton = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131231507
            val progressIndicator =
                ViewBindings.findChildViewById<View>(view, id) as LinearProgressIndicator? ?: return@run
            id = 2131231510
            val retryGroup = ViewBindings.findChildViewById<View>(view, id) as Group? ?: return@run
            id = 2131231781
            val versionText = ViewBindings.findChildViewById<View>(view, id) as NormalTextView? ?: return@run
            id = 2131231870
            val bottomDivider = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            // A root of any other type fails this cast with a ClassCastException instead of the
            // missing-view message.
            return DialogAppUpdateBinding(
                view as FrameLayout, cancelButton, updateButton, titleText, contentText,
                divider, forceUpdateGroup, mainGroup, retryButton, progressIndicator, retryGroup,
                versionText, bottomDivider
            )
        }
        // id holds the ID whose lookup returned null. For example, if contentText is the first
        // missing view, run returns right after id was set for it, so that resource name is
        // reported.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        binding?.run {
            cancelButton.setOnClickListener {
                dismiss()
            }
            updateButton.setOnClickListener {
                viewModel.downloadApk()
            }
            // The first tap turns the dialog to its download view and starts the download (ClickRouter case 7).
            updateButton.setOnClickListener(app.callback.ClickRouter(this@DialogAppUpdate, 7))
            retryButton.setOnClickListener {
                viewModel.downloadApk()
            }
            appVersionInfo?.run {
                contentText.text = updateContent ?: getString(R.string.xml_update_content)
            }
            // Matches the 0..100 range accepted by the observer below, so a count reads as a
            // percentage.
            progressIndicator.max = 100
        }
        // A value of -1 shows the retry state with the bar hidden and reset. A value from 0 to 100
        // shows the bar at that value and hides both groups, since count is never -1 in that
        // branch. Any other value is ignored, because the when has no else.
        viewModel.badgeCount.observe(viewLifecycleOwner) { count: Int ->
            when(count){
                -1 -> binding?.run {
                    retryGroup.visibility = View.VISIBLE
                    progressIndicator.visibility = View.INVISIBLE
                    progressIndicator.progress = 0
                    mainGroup.visibility = View.GONE
                }
                in 0..100 -> binding?.run{
                    progressIndicator.visibility = View.VISIBLE
                    progressIndicator.progress = count
                    retryGroup.visibility = if (count != -1) View.GONE else View.VISIBLE
                    mainGroup.visibility = if (count != -1) View.GONE else View.VISIBLE
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onResume in the fragment lifecycle, so onResume can read this
        // value.
        appVersionInfo = arguments?.getParcelable("key_extra")
    }

    override fun onResume() {
        super.onResume()
        appVersionInfo?.run {
            // A forced update blocks dismissing by back or by an outside tap; both flags are
            // reapplied on each resume.
            dialog?.setCancelable(!forceUpdate())
            dialog?.setCanceledOnTouchOutside(!forceUpdate())
            binding?.run {
                forceUpdateGroup.visibility =
                    if (!forceUpdate() && updateType == 1) View.VISIBLE else View.GONE
            }
        }
    }
}
