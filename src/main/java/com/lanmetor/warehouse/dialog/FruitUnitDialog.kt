/*
 * Shows a bottom sheet where the user ticks specifications, grouped by goods unit, with a
 * select-all checkbox that stays in step with the list. initView reads the arguments bundle and
 * turns each GoodsUnitBean into one entry with id -1 followed by that bean's specifications. It
 * then gives the resulting flat list to SpecificationAdapter. The checkbox drives the adapter
 * through checkedListener, and the adapter reports row changes back through onChecked, so the two
 * stay consistent without looping.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.CheckListener
import app.adapter.SpecificationAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.entity.GoodsUnitBean
import com.lanmetor.warehouse.entity.Specification
import app.binding.FruitUnitBinding
import app.decoration.PaddingItemDecoration
import util.dp
import openid.client.ImageLoadUtil

/**
 * 获取对应单位
 */
class FruitUnitDialog: BaseBottomDialogFragment<FruitUnitBinding>(), CheckListener {

    /**
     * Holds the flat list built by initView, with each group's id -1 entry placed before its
     * specifications; it stays null when the bundle has no "key_extra".
     */
    var fruitUnits: ArrayList<Specification?>? = null

    /**
     * Replaced outright by the "key_info" list in initView, not merged with it.
     */
    var selectedIds: ArrayList<Int> = ArrayList()

    var title: String? = null

    var otherInfo: String? = null

    var unitCallback: ((List<Specification>) -> Unit)? = null

    val adapter by lazy {
        SpecificationAdapter(requireContext()).apply {
            checkListener = this@FruitUnitDialog
        }
    }

    /**
     * Toggling select-all pushes the new state to every row through setSelectAll.
     */
    val checkedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        adapter.setSelectAll(isChecked)
    }

    /**
     * 同步全选状态，不触发全选监听
     */
    override fun onChecked(checked: Boolean) {
        // The listener is detached before isChecked is set and reattached after it. Otherwise,
        // unticking one row would fire checkedListener, and setSelectAll(false) would clear every
        // other row.
        binding?.checkbox?.setOnCheckedChangeListener(null)
        binding?.checkbox?.isChecked = checked
        binding?.checkbox?.setOnCheckedChangeListener(checkedListener)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): FruitUnitBinding = FruitUnitBinding.bind(
        inflater.inflate(2131427463, group, false)
    )

    override fun initView() {
        arguments?.apply {
            getParcelableArrayList<GoodsUnitBean>("key_extra")?.toMutableList()?.also {
                fruitUnits = arrayListOf()
                for (item in it) {
                    // Builds the group label from the unit names: firstUnit "箱" with secondUnit
                    // "斤" gives "箱/斤", and with no secondUnit only "箱" is used.
                    var value = item.firstUnit
                    val two = item.secondUnit
                    if (two != null) {
                        value = "${value}/${two}"
                    }
                    // Each group starts with an id -1 entry, and every specification in that item
                    // has its firstUnitGroup overwritten with the same label.
                    val usPx = Specification(id = -1, firstUnitGroup = value)
                    fruitUnits?.add(usPx)
                    item.specifications?.forEach { i ->
                        i?.firstUnitGroup = value
                    }
                    val value1 = item.specifications?.toMutableList()
                    value1?.also { us ->
                        fruitUnits?.addAll(us)
                    }
                }
            }
            getIntegerArrayList("key_info")?.also {
                selectedIds = it.toMutableList() as ArrayList<Int>
            }
            title = getString("key_title")
            // When "key_other" is absent, otherInfo stays null, and that null is what gets passed
            // to loadImage as the image source.
            if (containsKey("key_other")) {
                otherInfo = getString("key_other")
            }
        }

        binding?.apply {
            list.apply {
                adapter = this@FruitUnitDialog.adapter
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    PaddingItemDecoration(
                        left = 20.dp
                    )
                )
            }

            // Inside binding.apply, "title" means the view, so the qualified this is needed to
            // reach the dialog's field.
            title.text = this@FruitUnitDialog.title.orEmpty()
            //设置数据
            adapter.submitNonNullItems(fruitUnits)

            checkbox.setOnCheckedChangeListener(checkedListener)
            confirm.setOnClickListener {
                dialog?.dismiss()
                unitCallback?.invoke(adapter.checkedList)
            }
            // No spec chosen, or one already added, is refused (ClickDispatcher case 10).
            confirm.setOnClickListener(app.adapter.ClickDispatcher(this@FruitUnitDialog, 10))
            // otherInfo is used as the image source for fruitIv, drawn with 35dp corner rounding.
            ImageLoadUtil.loadImage(fruitIv, requireContext(), otherInfo, bitmapRadius = 35.dp)
        }
    }

    companion object
}
