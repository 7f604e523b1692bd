package com.lanmetor.warehouse.entity

/**
 * A staff member's role; type is the code the server stores and sends in role lists.
 */
enum class RoleType(val type: Int) {
    BOSS(1),
    OperationsManager(2),
    StoreManager(3),
    Seller(4),
    Librarian(5),
    Buyer(6),
    AccountingSupervisor(7),
    endRole(8),
}
