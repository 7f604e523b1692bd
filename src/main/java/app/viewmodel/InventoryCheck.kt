/*
 * Loads one page of inventory for the view model's keyword and warehouse, scoped to the enterprise
 * of the cached user, and puts it in orderList. The user data lookup must come before the request
 * map is built, because enterpriseId is read from it.
 */
package app.viewmodel

import com.lanmetor.warehouse.entity.UserData
import app.download.WarePrefs
import app.warehouse.repository.inventoryList
import app.session.UserSession

class InventoryCheck(private val viewModel: OnlyWareHouseViewModel, private val pageNumb: Int) {
        suspend operator fun invoke(){
            viewModel.apply{
                // The cached user data is loaded from the stored preferences on first use
                if (UserSession.userData == null) {
                    val string = WarePrefs.prefs.getString("USER_DATA", "")
                    // An empty or missing stored string leaves userData null, so the lookup runs
                    // again on the next call and enterpriseId is sent as null.
                    UserSession.userData = if (string.isNullOrEmpty()) null else WarePrefs.gson.fromJson(string, UserData::class.java)
                }
                val userDate = UserSession.userData
                val enterpriseId = userDate?.refId
                // Page size is fixed at 15 while the page index comes from the constructor.
                val param = mapOf(
                    "pageIndex" to pageNumb,
                    "pageSize" to 15,
                    "goodsName" to keyword,
                    "enterpriseId" to enterpriseId,
                    "warehouseId" to warehouseId
                )
                val result = repository.safeApiCall { repository.inventoryList(param) }
                if (result.statusCode != 200) {
                    loadingState2.value = true
                } else {
                    orderList.value = result.data
                }
            }

        }
    }
