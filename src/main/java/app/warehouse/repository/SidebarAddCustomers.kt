/*
 * Converts the untyped addCustomers argument with toRequestBody for sidebarService.addCustomers.
 */
package app.warehouse.repository

suspend fun SidebarRepository.addCustomers(addCustomers: Any) = sidebarService.addCustomers(addCustomers.toRequestBody())
