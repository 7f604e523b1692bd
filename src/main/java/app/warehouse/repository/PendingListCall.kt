/*
 * Queries pending entries for a shop, with an optional keyword and date range, through the store
 * service.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.entity.PendingBean
import util.formatDate
import java.util.Date

class PendingListCall(
    private val repository: StoreRepository,
    private val keyWord: String?,
    private val pendingDateEnd: Date?,
    private val pendingDateStart: Date?,
    private val shopId: Long?
) {
    suspend operator fun invoke(): BaseBean<List<PendingBean>> {
        // Dates are turned into strings by formatDate only when present; a null bound stays null
        // in the map.
        val request = mapOf(
            "keyWord" to keyWord,
            "pendingDateEnd" to pendingDateEnd?.let { formatDate(it) },
            "pendingDateStart" to pendingDateStart?.let { formatDate(it) },
            "shopId" to shopId
        )
        return repository.storeService.pendingList(repository.toRequestBody(request))
    }
}
