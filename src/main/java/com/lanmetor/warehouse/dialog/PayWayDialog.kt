/*
 * Shows a full-screen bottom sheet for picking a payment way from PayWayHelper in a three-column
 * grid. A type argument sets the wording and layout. newInstance puts a pay name and the type into
 * the arguments, and initView reads them back and sets the adapter mode. initView also routes cell
 * taps through ActionDispatcher with code 2 and the confirm tap through ClickActionListener with
 * code 8. The caller sets payWayListener directly on the instance.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.ClickActionListener
import app.adapter.OnItemClickListener
import app.compat.permission.ActionDispatcher
import app.adapter.UnitAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.PayWayHelper
import app.binding.PayWayBinding
import app.callback.IdTypeCallback
import app.decoration.GridSpacingItemDecoration
import util.dp

class PayWayDialog: BaseBottomDialogFragment<PayWayBinding>() {

    /**
     * Created lazily because requireContext needs the fragment to be attached; each cell tap goes
     * to an ActionDispatcher built around this adapter.
     */
    val adapter by lazy {
        UnitAdapter(requireContext()).apply {
            listener = object : OnItemClickListener { override fun onItemClick(position: Int) {
                // ActionDispatcher 2 makes the tapped way the only chosen one.
                ActionDispatcher(this@apply, 2).onItemClick(position)
                // Redraws every cell after the dispatcher runs, so the change in selection becomes
                // visible.
                notifyDataSetChanged()
            } }
        }
    }


    var payWayListener: IdTypeCallback? = null

    override fun isFullScreen(): Boolean = true

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): PayWayBinding =
        PayWayBinding.bind(inflater.inflate(2131427467, group, false))

    override fun initView() {

        binding?.apply {
            // getString with a default gives "" when the key is missing, but gives null when
            // arguments itself is null.
            extra.text = arguments?.getString("key_extra", "")
            // The fallback of 1 applies only when arguments is null. A bundle without "key_type"
            // gives 0 from getInt, which takes the else branch.
            val type = arguments?.getInt("key_type") ?: 1
            adapter.mode = type
            if (type == 1) {
                titleView.text = getString(2131820812)
                actionView.text = getString(2131820866)
                // For type 1, actionView is constrained to sit below the list. Its layoutParams
                // are reassigned so the changed constraint takes effect.
                val lp = actionView.layoutParams as ConstraintLayout.LayoutParams
                lp.topToBottom = R.id.list
                actionView.layoutParams = lp
            } else {
                titleView.text = getString(2131820813)
                actionView.text = getString(2131820892)
            }
            list.apply {
                layoutManager = GridLayoutManager(requireContext(), 3)
                adapter = this@PayWayDialog.adapter
                addItemDecoration(
                    GridSpacingItemDecoration(10.dp, 20.dp, 10.dp)
                )
            }
            confirm.setOnClickListener {
                // ClickActionListener 8 checks amount and way and hands them on; the opener closes the dialog once paid.
                ClickActionListener(this@PayWayDialog, 8).onClick(it)
            }
        }

        adapter.submitNonNullItems(PayWayHelper.payWays())
    }


    companion object {
        /**
         * payName may be null; it is stored under "key_extra" and shown in the extra view.
         */
        fun newInstance(payName: String?, type: Int): PayWayDialog {
            val args = Bundle()
            args.putString("key_extra", payName)
            args.putInt("key_type", type)
            val fragment = PayWayDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
