package permission

import android.content.Context
import callback.PermissionCallback

/**
 * Marks a screen as waiting for a permission request and keeps the context the permissions are
 * checked against.
 */
class PermissionHelper(val context: Context) : PermissionCallback
