package app.warehouse.repository

import com.lanmetor.warehouse.apis.SupplierDetail

/**
 * 修改供货商信息
 */


suspend fun PurchaseRepository.updateEnterpriseSupplierById(data: SupplierDetail) = purchaseService.updateEnterpriseSupplierById(data)
