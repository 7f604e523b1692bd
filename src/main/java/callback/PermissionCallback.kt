package callback

/**
 * Set on a BaseBindActivity while it waits for a permission request; granted results are
 * reported only while one is set.
 */
interface PermissionCallback
