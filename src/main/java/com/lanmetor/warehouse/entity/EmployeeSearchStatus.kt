/*
 * Employee status choices for searches, each with a label and optional code.
 */
package com.lanmetor.warehouse.entity

enum class EmployeeSearchStatus(val des: String, val type: Int?) {
    Stop("停用", 0), Start("启用", 1), All("查询全部", null)
}
