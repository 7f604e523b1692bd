/*
 * Callback contract that receives the TabPermission the user has chosen.
 */
package app.ui.listeners

import app.permission.TabPermission

interface ItemChooseListener {
    fun onItemChosen(permission: TabPermission)
}
