/*
 * Sends the customers map to the repository inside safeApiCall; a 200 status raises the sidebar
 * refresh event and then calls reset(), and any other status puts the server message into
 * errorMessage.
 */
package app.viewmodel

import app.warehouse.repository.addCustomers
import androidx.collection.ArrayMap
import com.lanmetor.appcore.entity.HttpResult

internal class AddCustomersFetch(private val viewModel: SidebarViewModel, private val customers: ArrayMap<String, Any>) {

    suspend fun execute() {
        // A result that is not an HttpResult matches no branch, so nothing is updated.
        when (val result = viewModel.repository.safeApiCall { viewModel.repository.addCustomers(customers) }) {
            is HttpResult -> {
                when (result.statusCode) {
                    200 -> {
                        viewModel.refreshEvent.value = true
                        viewModel.reset()
                    }

                    else -> {
                        viewModel.errorMessage.value = result.message
                    }
                }
            }
        }
    }
}
