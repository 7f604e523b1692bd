/*
 * Forwards the UpdateCost object unchanged to costService.update and returns its result.
 */
package app.warehouse.repository

import com.lanmetor.warehouse.apis.UpdateCost

suspend fun CostRepository.update(updateCost: UpdateCost) = costService.update(updateCost)
