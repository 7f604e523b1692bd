/*
 * Full-width bottom picker that walks a province, city and area tree one level at a time in a
 * single list. level, from 0 to 2, decides which list updateView submits to the FilterAdapter: the
 * parsed top-level items, the picked province's children or the picked city's children. It also
 * decides which header tabs and underline show. The picked items sit in province, city and area
 * and are handed to the adapter as its three filters. The tree is parsed from the shared cityJson
 * text, which is read from an asset only while that text is empty. onStart sizes the window and
 * posts a province-tab click.
 */
package com.lanmetor.warehouse.dialog

import app.adapter.FilterAdapter
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CityPickerBinding
import app.livedata.ItemListHolder
import app.livedata.ItemListType
import app.adapter.OnItemClickListener
import city.cityJson
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.Gson
import com.lanmetor.appcore.dialog.BaseBottomDialogFragment
import com.lanmetor.warehouse.R
import model.ListItem
import java.io.BufferedReader
import java.io.InputStreamReader

class CityPickerDialog : BaseBottomDialogFragment<CityPickerBinding>() {
    /**
     * 0 lists provinces, 1 the picked province's cities and 2 the picked city's areas. For any
     * other value updateView only sets filters and scrolls.
     */
    var level = 0
    var province: ListItem? = null
    var city: ListItem? = null
    var area: ListItem? = null

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): CityPickerBinding =
        CityPickerBinding.inflate(inflater, group, false)

    override fun initView() {
        binding?.run {
            province.setOnClickListener {
                level = 0
                updateView()
            }
            // Back to the provinces, the earlier picks cleared (ClickActionListener case 4).
            province.setOnClickListener(app.adapter.ClickActionListener(this@CityPickerDialog, 4))
            // Returns to the city list of the province already picked. city and area keep their
            // values until they are replaced.
            city.setOnClickListener {
                level = 1
                updateView()
            }
            rvList.layoutManager = LinearLayoutManager(requireContext())
            // First access to picker, so its lazy block runs here and needs the fragment attached
            // for requireContext.
            rvList.adapter = picker
            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        updateView()
    }

    private val picker by lazy {
        val pick = FilterAdapter(requireContext())
        pick.listener = object : OnItemClickListener { override fun onItemClick(i: Int) {
            val baseNode = pick.getItem(i)
            if (baseNode is ListItem) {
                when (level) {
                    0->{
                        this@CityPickerDialog.province = baseNode
                        level = 1
                    }
                    1->{
                        this@CityPickerDialog.city = baseNode
                        level = 2
                    }
                    2->{
                        this@CityPickerDialog.area = baseNode
                    }
                }
                updateView()
            }
        } }
        // A pick with nothing below it, or an area, closes the picker (SwitchClickListener case 0).
        pick.listener = app.callback.SwitchClickListener(this, pick, 0)
        pick
    }

    fun updateView() {
        // The adapter receives the current picks and level on every call, before the new list is
        // submitted to it.
        picker.primaryFilter = province
        picker.secondaryFilter = city
        picker.tertiaryFilter = area
        picker.filterMode = level
        when (level) {
            0 -> {
                picker.submitNonNullItems(cityDataLazy.items)
                binding?.run {
                    provinceLine.isVisible = true
                    cityLine.isVisible = false
                    areaLine.isVisible = false
                    city.isVisible = false
                    area.isVisible = false

                    // Level 0 resets all three tab labels to the placeholder, although the picked
                    // items themselves are not cleared here.
                    province.text = resources.getString(R.string.str_pls_choose)
                    city.text = resources.getString(R.string.str_pls_choose)
                    area.text = resources.getString(R.string.str_pls_choose)
                }
            }
            1 -> {
                // Outside the run block, province is the picked item rather than the header view.
                picker.submitNonNullItems(province?.children)
                binding?.run {
                    provinceLine.isVisible = false
                    cityLine.isVisible = true
                    areaLine.isVisible = false
                    city.isVisible = true
                    area.isVisible = false

                    // Inside binding?.run, the names province, city and area mean the header
                    // views, so the picked items are reached through this@CityPickerDialog.
                    province.text = this@CityPickerDialog.province?.name ?: resources.getString(R.string.str_pls_choose)
                }
            }
            2 -> {
                picker.submitNonNullItems(city?.children)
                binding?.run {
                    provinceLine.isVisible = false
                    cityLine.isVisible = false
                    areaLine.isVisible = true
                    city.isVisible = true
                    area.isVisible = true

                    city.text = this@CityPickerDialog.city?.name ?: resources.getString(R.string.str_pls_choose)
                }
            }
        }
        // Each new list starts at its top instead of keeping the old scroll offset.
        binding?.rvList?.scrollToPosition(0)
    }
    override fun isFullScreen(): Boolean = true

    /**
     * Built once per dialog instance. Because the text is kept in the shared cityJson, later
     * instances skip the asset read while that text is non-empty.
     */
    val cityDataLazy:ItemListHolder by lazy {
        val data = ItemListHolder()
        val context = requireContext()

        // TextUtils.isEmpty also covers null, so the asset is read whenever no text is cached.
        if (cityJson == "" || TextUtils.isEmpty(cityJson)) {
            val stringBuilder = StringBuilder()
            try {
                val assetManager = context.assets
                val bf = BufferedReader(
                    InputStreamReader(
                        assetManager.open("china_city_data.json")
                    )
                )
                try {
                    while (true) {
                        // readLine drops line breaks, which JSON parsing does not need, and
                        // returns null at the end of the file.
                        val line = bf.readLine() ?: break
                        stringBuilder.append(line)
                    }
                } finally {
                    // Closed in finally even if a read throws. The outer catch also covers a
                    // missing asset, keeping whatever was read so far.
                    bf.close()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Cached even when empty or partial after a failure. Empty text makes the next
            // instance try the asset again.
            cityJson = stringBuilder.toString()
        }
        // Gson parses the text into items, using the list type that ItemListType supplies.
        data.items = Gson().fromJson(cityJson, ItemListType().type)
        data
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val window = this.window
            if (window != null) {
                val params = window.attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                // Height follows the screen width, not its height: a screen 1080 px wide gives a
                // sheet 648 px tall.
                params.height = (ScreenUtils.getScreenWidth() * 0.6f).toInt()
                params.dimAmount = this@CityPickerDialog.dimAmount
                window.attributes = params
                window.setGravity(Gravity.BOTTOM)
            }
        }
        binding?.run {
            // Posted so the click runs after the view is attached. Every start goes through the
            // province tab's listener, so the picker opens on the province list.
            province.post { binding?.province?.performClick() }
        }

    }


}
