/*
 * Mutable cost holder whose id, cost and costTotal all start at zero.
 */
package com.lanmetor.warehouse.apis

class UpdateCost {
    var id: Int? = 0
    var cost = 0.0
    var costTotal = 0.0
}
