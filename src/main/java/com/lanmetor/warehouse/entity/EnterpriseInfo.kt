/*
 * Immutable holder of enterprise and user details; every field is nullable, so callers must handle
 * absent values.
 */
package com.lanmetor.warehouse.entity

data class EnterpriseInfo(
    val enterpriseName: String?, val expireDate: String?, val identity: String?, val id: Int?,
    val type: Int?, val auditStatus: Int?, val identityTypes: List<Int>?,
    val enterpriseId: Long?, val userId: Long?, val name: String?, val sex: Int?,
    val birthday: String?, val license: String?, val legalPerson: String?, val identityNumber: String?,
    val versionType: Int?, val vipType: Int?
)
