/*
 * Sends the chosen media files and a parameter map to the repository's joinCart call. A 200 status
 * fires toastEvent with true and posts a fixed success message; anything else posts the server's
 * message.
 */
package app.viewmodel

import androidx.collection.ArrayMap
import com.luck.picture.lib.entity.LocalMedia

class JoinCartContinuation(val viewModel: SalesViewModel2, val fileList: MutableList<LocalMedia>, val map: ArrayMap<String, Any?>) : suspend () -> Unit {

    override suspend fun invoke() {
        val repository = viewModel.repository
        val result = repository.joinCart(fileList, map)
        val statusCode = result.statusCode
        if (statusCode != null && statusCode == 200) {
            viewModel.toastEvent.setValue(true)
            viewModel.errorMessage.setValue("加入成功")
        } else {
            viewModel.errorMessage.setValue(result.message)
        }
    }
}
