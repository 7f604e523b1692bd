/*
 * Renders a group row: a header showing bigChar and a nested, flex-wrapped list of the group's
 * clientBriefVos. createView inflates the row, and bindViewHolder re-attaches the binding to the
 * recycled view and rebuilds the nested list for the current bean.
 */
package app.adapter

import app.adapter2.BindingViewHolder
import app.delegate.BaseItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ConstraintRecyclerTextBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.lanmetor.warehouse.entity.CustomersListData
import com.lanmetor.warehouse.entity.RefreshBean

class CustomersListAdapter(
    context: Context
) : BaseItemDelegate(context) {

    var itemListener: IndexChangeListener? = null

    override fun createView(parent: ViewGroup): View {
        val holder = ConstraintRecyclerTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return holder.root
    }

    override fun bindViewHolder(holder: BindingViewHolder<*>, bean: RefreshBean?, position: Int) {
        val holder = ConstraintRecyclerTextBinding.bind(holder.itemView)
        while (true) {

            // Single-pass loop: a bean that is not CustomersListData breaks out and leaves the row
            // untouched.
            val bean = bean as? CustomersListData ?: break

            holder.text.text = bean.bigChar ?: ""

            val recyclerView = holder.list
            // A fresh layout manager and child adapter are installed on every bind, so nothing
            // remains from the group this recycled row showed before.
            val layoutManager = FlexboxLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager

            val childAdapter = MixedItemAdapter(recyclerView.context, 1)
            childAdapter.submitNonNullItems(bean.clientBriefVos)
            // The child listener carries this delegate and the outer group row's position.
            childAdapter.listener = ItemCallbackListener(this, position)
            recyclerView.adapter = childAdapter
            break
        }
    }
}
