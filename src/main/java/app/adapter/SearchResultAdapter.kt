package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintTwoTextBinding
import com.tencent.lbssearch.`object`.result.SearchResultObject

class SearchResultAdapter(context: Context) :
    BaseListAdapter<SearchResultObject.SearchResultData?>(context) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ConstraintTwoTextBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
    }

    override fun bindItem(
        holder: BindingViewHolder<*>, item: SearchResultObject.SearchResultData?, position: Int
    ) {
        item?.let {
            val binding = holder.binding as ConstraintTwoTextBinding
            binding.secondText.text = it.address
            // Distances over 100 are truncated to whole numbers, so 256.8 shows as 256. A distance
            // of 100 or less shows the fixed label.
            val distanceText = if (it.distance > 100) "${it.distance.toInt()}米" else "100米内"
            binding.firstText.text = "$distanceText | ${it.title}"
        }
    }
}
