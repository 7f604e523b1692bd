/*
 * Stateless initializer for lazy that makes a new LoadingDialog on each call.
 */
package com.lanmetor.warehouse.base

import com.lanmetor.warehouse.dialog.LoadingDialog

object LoadingDialogFactory : () -> LoadingDialog {
    override fun invoke(): LoadingDialog = LoadingDialog()
}
