/*
 * Pairs one bigChar value with its nullable list of customers.
 */
package com.lanmetor.warehouse.entity

data class CustomersListData(
    var bigChar: String? = null,
    var clientBriefVos: List<CustomersBean?>? = null
) : RefreshBean(0)
