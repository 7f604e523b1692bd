/*
 * Pairs a tab with a mutable enable flag that permission checks switch on.
 */
package com.lanmetor.warehouse.entity

import app.permission.TabPermission

class RoleTypeBean(val type: TabPermission, var enable: Boolean = true)
