/*
 * Groups supplier entries under one index string; both fields are non-null.
 */
package com.lanmetor.warehouse.entity

data class EnterpriseSupplier(val index: String, val supplierVoList: List<SupplierVo>)
