package handler

import android.view.View
import androidx.core.view.children
import app.binding.BottomBarBinding
import app.viewmodel.commitSplitJob
import com.lanmetor.warehouse.ui.warehouse.store.OrderSplitActivity
import com.lanmetor.warehouse.widget.order.SplitItemView

/**
 * Confirm button of the order split screen: collects the rows of every split item in the bottom
 * bar and commits them. An incomplete item (it shows its own toast) stops the commit.
 */
class ConfirmHandler(
    private val binding: BottomBarBinding,
    private val activity: OrderSplitActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val splitData = arrayListOf<Map<String, Any?>>()
        for (child in binding.bottomBar.children) {
            if (child is SplitItemView) {
                splitData.addAll(child.collectSplitData() ?: return)
            }
        }
        if (splitData.isEmpty()) return
        val viewModel = activity.viewModel
        viewModel.request(true) { commitSplitJob(viewModel, splitData) }
    }
}
