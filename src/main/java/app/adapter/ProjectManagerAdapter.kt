/*
 * Binds person rows from ProjectManagerBean with a name, identity types and a round-cornered
 * avatar loaded through Glide. Each row also shows either the money amount or the parent line,
 * chosen by showMoney. When showMoney is on, addFooter can append a single load-more row, and
 * createPlainView supplies that load-more layout.
 */
package app.adapter

import app.adapter2.BindingViewHolder
import app.delegate.BaseItemDelegate
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.EmployeeItemBinding
import app.widget.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lanmetor.warehouse.R
import com.lanmetor.warehouse.entity.ProjectManagerBean
import util.dp
import com.lanmetor.warehouse.entity.RefreshBean

class ProjectManagerAdapter(
    context: Context
) : BaseItemDelegate(context) {

    /**
     * Set this before binding. Each bind shows exactly one of moneyText and parentText based on
     * it, and addFooter does nothing while it is false.
     */
    var showMoney: Boolean = false

    override fun createView(parent: ViewGroup): View {
        val holder = EmployeeItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_add_project_manager_layout, parent, false))
        return holder.root
    }

    override fun createPlainView(parent: ViewGroup): View {
        return LayoutInflater.from(context).inflate(R.layout.refresh_item_load_more_layout, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = EmployeeItemBinding.bind(holder.itemView)
        while (true) {
            val bean = bean as? ProjectManagerBean ?: break

            holder.nameText.text = bean.name ?: ""
            // A typeNames value that is null or empty is replaced by a fixed placeholder label.
            holder.typeText.text = bean.typeNames.takeIf {
                it.isNullOrEmpty().not()
            } ?: "暂无身份"

            holder.moneyText.text = "￥${CommonUtils.formatNumber(bean.money)}"
            val pparent = bean.parentName ?: ""
            val pparPhone = bean.parentPhone ?: ""
            // Parent name, falling back to phone when null or empty. For example, parentTypeName
            // "T", no name and phone "P" give "T:P".
            val parent = pparent.ifEmpty {
                pparPhone
            }
            holder.parentText.text = "${bean.parentTypeName ?: ""}:$parent"

            holder.moneyText.visibility = if (showMoney) View.VISIBLE else View.GONE
            holder.parentText.visibility = if (!showMoney) View.VISIBLE else View.GONE

            // Loads a bitmap with a half-size thumbnail first, center-crops it and then rounds the
            // corners to 35.dp. The default employee icon shows while loading and on failure.
            Glide.with(context)
                .asBitmap()
                .load(bean.avatar ?: "")
                .thumbnail(0.5f)
                .transform(
                    CenterCrop(),
                    RoundedCorners(35.dp)
                )
                .placeholder(R.mipmap.icon_header_employee)
                .error(R.mipmap.icon_header_employee)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.avatarImage)

            break
        }
    }

    fun addFooter() {
        // No footer is added without showMoney, or when the list is null or empty.
        if (showMoney.not() || items.isNullOrEmpty()) {
            return
        }

        // append a single row of view type 2 unless the list already ends with one
        if (items?.run { lastOrNull()?.refreshViewType == 2 } == false) {
            items?.add(RefreshBean(2))
            notifyDataSetChanged()
        }
    }
}
