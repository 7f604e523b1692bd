package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.adapter2.BaseListAdapter
import app.adapter2.BindingViewHolder
import app.binding.ConstraintTwoTextBinding
import com.tencent.lbssearch.`object`.result.SearchResultObject
import com.tencent.map.geolocation.TencentLocationUtils
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class SearchResultAdapter(context: Context) :
    BaseListAdapter<SearchResultObject.SearchResultData?>(context) {
    /**
     * Centre of the nearby search the rows came from. The map SDK on the class path (4.3.9.9) gives
     * a result no distance, so it is measured here from this centre; with no centre it is 0.
     */
    var center: LatLng? = null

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
            val from = center
            val to = it.latLng
            val distance = if (from == null || to == null) 0.0
            else TencentLocationUtils.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude)
            val distanceText = if (distance > 100) "${distance.toInt()}米" else "100米内"
            binding.firstText.text = "$distanceText | ${it.title}"
        }
    }
}
