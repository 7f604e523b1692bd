/*
 * Renders a credit group row: a header with bigChar and a vertical nested list of
 * StoreCreditItemBean entries showing client name and two-decimal debt. On each bind,
 * bindViewHolder rebuilds the inner StoreCreditItemAdapter, its layout manager and its padding
 * decoration. Only then does it submit the group's listVoList.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ConstraintRecyclerHeaderBinding
import app.binding.TwoTextConstraintBinding
import app.decoration.PaddingItemDecoration
import app.widget.CommonUtils
import com.lanmetor.warehouse.entity.RefreshBean
import com.lanmetor.warehouse.entity.StoreCreditItemBean
import com.lanmetor.warehouse.entity.StoreCreditListBean
import app.callback.DispatchingListener
import androidx.viewbinding.ViewBinding
import app.delegate.BaseItemDelegate
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import util.dp

class StoreCreditGroupAdapter(
    context: Context
) : BaseItemDelegate(context) {

    var callBack: ((StoreCreditItemBean) -> Unit)? = null

    /**
     * Inner class of this delegate; each instance serves one group's items.
     */
    inner class StoreCreditItemAdapter(context: Context) : BaseListAdapter<StoreCreditItemBean>(context) {
        override fun createBinding(parent: ViewGroup): ViewBinding {
            return TwoTextConstraintBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(holder: BindingViewHolder<*>, item: StoreCreditItemBean?, position: Int) {
            // Null items are skipped, leaving the recycled row as it was.
            val item = item ?: return
            val resHolder = holder.binding as TwoTextConstraintBinding

            with(resHolder) {
                firstText.text = item.clientName ?: ""
                secondText.text = CommonUtils.formatTwoDecimals(item.debtMoney)
            }
        }
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = ConstraintRecyclerHeaderBinding.bind(holder.itemView)
        while (true) {
            // Rows whose bean is not a StoreCreditListBean leave the loop unbound.
            val bean = bean as? StoreCreditListBean ?: break
            holder.text.text = bean.bigChar ?: ""

            val recyclerView = holder.list

            val childAdapter = StoreCreditItemAdapter(recyclerView.context)
            childAdapter.listener = ItemClickHandler(childAdapter, this, 0)
            recyclerView.adapter = childAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // Removes the decoration left by an earlier bind of this recycled row, so the 16.dp
            // bottom padding is applied once and not stacked on each rebind. Only index 0 is
            // removed, so any other decoration stays.
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(
                PaddingItemDecoration(
                    bottom = 16.dp
                )
            )

            // Items are submitted last, once the adapter, layout manager and decoration are in
            // place.
            childAdapter.submitNonNullItems(bean.listVoList)
            break
        }
    }

    override fun createView(parent: ViewGroup): View {
        val holder = ConstraintRecyclerHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
        return holder.root
    }
}
