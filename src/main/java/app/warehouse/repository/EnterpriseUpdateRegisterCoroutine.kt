/*
 * Converts any request object with toRequestBody, then awaits enterpriseService.updateRegister on
 * it.
 */
package app.warehouse.repository

suspend fun EnterpriseRepository.updateRegister(request: Any) = enterpriseService.updateRegister(request.toRequestBody())
