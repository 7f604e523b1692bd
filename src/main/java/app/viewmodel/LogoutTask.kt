/*
 * Deregisters the current employee account through EmployeeLogoutCall. On success it shows a fixed
 * message through errorMessage and sets deletingFlag to true; otherwise it shows the server
 * message.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.warehouse.repository.EmployeeLogoutCall
import kotlinx.coroutines.launch

fun EmployeeViewModel.logoutAccount() {
           viewModelScope.launch {
                val apiService = EmployeeLogoutCall(repository)
               val res = repository.safeApiCall { apiService.call() }
                if(res.statusCode != 200) errorMessage.value = res.message else {
                    errorMessage.value = "注销成功"
                    deletingFlag.value = true
                }
            }
}
