/*
 * Mutable request carrying one supplier id that defaults to zero.
 */
package com.lanmetor.warehouse.apis

class BillDetailRequest {
    var supplierId: Int? = 0
}
