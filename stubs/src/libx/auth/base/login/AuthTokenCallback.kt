/*
 * Stand-in for the maker's sign-in wrapper (libx.auth), which is not available here: what a
 * provider's sign-in hands back to the app.
 */
package libx.auth.base.login

interface AuthTokenCallback {
    fun onAuthFailed(errorInfo: String?, failedType: AuthFailedType)

    fun onAuthTokenSuccess(authToken: LibxAuthToken)
}
