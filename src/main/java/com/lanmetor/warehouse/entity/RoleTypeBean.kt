package com.lanmetor.warehouse.entity

import y4.TabPermission

/**
 * enable is var because RolePermissionChecker and RoleTypeHelper change it in place after
 * creation.
 */
class RoleTypeBean(val type: TabPermission, var enable: Boolean = true)
