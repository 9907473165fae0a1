package permissions

/**
 * The answer to a runtime-permission request (permission.PermissionRequest): onRequestResult when every
 * permission was granted (the flag is true), onDenied with the denied ones and whether the user
 * chose "don't ask again".
 */
interface PermissionCallback {
    fun onRequestResult(deniedPermissions: ArrayList<String?>, neverAskAgain: Boolean)

    fun onDenied(permissions: ArrayList<String?>, neverAskAgain: Boolean)
}
