/*
 * One list adapter serves five row kinds, chosen once by the constructor's viewType rather than
 * per item. createBinding inflates the matching binding and bindItem casts both the value and
 * holder.binding to the same kind, so viewType must match the data type of every item in the list.
 * Code 0 is a purchase-detail row, 1 a customer, 2 a supplier, 3 a selectable enterprise with a
 * checkbox, and any other code a pack row.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.CheckBoxRowBinding
import app.binding.CustomerItemBinding
import app.binding.ImageTextBinding
import app.binding.PackItemBinding
import app.binding.PurchaseDetailItemBinding
import app.download.WarePrefs
import app.session.UserSession
import app.widget.CommonUtils
import com.bumptech.glide.Glide
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.apis.EnterpriseItem
import com.lanmetor.warehouse.apis.PackData
import com.lanmetor.warehouse.apis.PurchaseDetail
import com.lanmetor.warehouse.entity.CustomersBean
import com.lanmetor.warehouse.entity.SupplierVo
import com.lanmetor.warehouse.entity.UserData

/**
 * Every row in one instance shares viewType, so a list with mixed item types needs separate
 * adapters.
 */
class MixedItemAdapter(context: Context, val viewType: Int) : BaseListAdapter<Any>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return when (viewType) {
            0 -> {
                PurchaseDetailItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            1 -> {
                CustomerItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            2 -> {
                // Unlike the other branches, this call passes only the inflater and the parent,
                // with no attach flag.
                ImageTextBinding.inflate(LayoutInflater.from(context), parent)
            }
            3 -> {
                CheckBoxRowBinding.inflate(LayoutInflater.from(context), parent, false)
            }
            else -> {
                PackItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }
    }

    override fun bindItem(holder: BindingViewHolder<*>, value: Any?, position: Int) {
        when (viewType) {
            0 -> {
                // This branch accepts a null value and binds every field from null, rather than
                // returning early as codes 1 to 3 do.
                val purchaseDetail = value as PurchaseDetail?
                val binding = holder.binding as PurchaseDetailItemBinding
                // The formatted quantity is joined to the specification with no separator, and a
                // missing specification adds nothing.
                binding.quantitySpec.text = CommonUtils.formatNumber(purchaseDetail?.number).plus(purchaseDetail?.specification ?: "")
                binding.price.text = CommonUtils.formatTwoDecimals(purchaseDetail?.price)
                binding.goodsName.text = purchaseDetail?.goodsName ?: ""
                binding.goodsSpecification.text = purchaseDetail?.goodsSpecification
                binding.intoWareNumber.text = CommonUtils.formatNumber(purchaseDetail?.intoWareNumber)
                binding.subtotal.text = CommonUtils.formatTwoDecimals(purchaseDetail?.subtotal)
            }
            1 -> {
                // A null customer returns before any view is touched, so a recycled row keeps its
                // previous text and icon.
                val customersBean = value as CustomersBean? ?: return
                val binding = holder.binding as CustomerItemBinding
                // Every customer gets the same local header icon; no per-customer image is loaded.
                binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_person_header))
                binding.clientName.text = customersBean.clientName ?: ""
                binding.phone.text = customersBean.phone ?: ""
            }
            2 -> {
                val supplierVo = value as SupplierVo? ?: return
                val binding = holder.binding as ImageTextBinding
                binding.textA.text = supplierVo.supplierName
                binding.textB.text = supplierVo.phone
            }
            3 -> {
                val enterpriseItem = value as EnterpriseItem? ?: return
                val binding = holder.binding as CheckBoxRowBinding
                // Load the cached user from preferences on first use
                if (UserSession.userData == null) {
                    // The stored JSON defaults to an empty string, and an empty or null string
                    // leaves the session user null instead of calling Gson.
                    val string = WarePrefs.prefs.getString("USER_DATA", "")
                    UserSession.userData = if (string.isNullOrEmpty()) null else WarePrefs.gson.fromJson(string, UserData::class.java)
                }
                val userData = UserSession.userData
                // An empty or missing enterprise name falls back to the user's nickname, then the
                // phone, then an empty label.
                binding.label.text = enterpriseItem.enterpriseName.takeIf {it != "" } ?: (userData?.nickName ?: (userData?.phone ?: ""))
                // A row counts as selected when the user's refId equals this enterprise's id, and
                // the checkbox is shown and checked only on that row.
                val isSelected = userData?.refId == enterpriseItem.enterpriseId
                binding.checkBox.visibility = if (isSelected) View.VISIBLE else View.GONE
                binding.checkBox.isChecked = isSelected
                // Clicks pass this adapter, the position and the code 2 to ItemClickHandler2.
                binding.root.setOnClickListener(ItemClickHandler2(this, position, 2))
            }

            else -> {
                val packData = value as PackData?
                val binding = holder.binding as PackItemBinding
                // Glide loads the pack icon into the image view, and a null pack gives it a null
                // model.
                Glide.with(context).load(packData?.icon).into(binding.icon)
                binding.name.text = packData?.name
                binding.represent.text = packData?.represent
            }
        }
    }
}
