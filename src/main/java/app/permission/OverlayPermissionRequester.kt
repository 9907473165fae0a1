package app.permission

import app.callback.PermissionCallback

/**
 * Common contract for asking/launching overlay permission.
 */
internal interface OverlayPermissionRequester {
    /**
     * One pending callback per key. Asking again with the same key replaces the earlier callback.
     */
    fun requestPermission(key: String, callback: PermissionCallback?)
}
