/*
 * Fixed integer codes for employee display modes, numbered one through six.
 */
package com.lanmetor.warehouse.entity

enum class EmployeeShowType(val type: Int) {
    AddStore(1), AddWareHouse(2), ManagerLibrarian(3), ManagerSeller(4), BossOrOperationsManager(5), BuyerManager(6);
}
