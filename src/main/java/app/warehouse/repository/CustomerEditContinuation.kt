package app.warehouse.repository

/**
 *  修改顾客信息
 */
suspend fun SidebarRepository.customerEdit(data: Any?) = sidebarService.customerEdit(data.toRequestBody())
