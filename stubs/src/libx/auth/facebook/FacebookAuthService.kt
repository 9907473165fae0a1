/* Stand-in for libx.auth's Facebook sign-in (not available here): see StandInSignIn. */
package libx.auth.facebook

import android.content.Context
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.StandInSignIn

object FacebookAuthService {
    @JvmStatic
    fun authFacebook(context: Context, permissions: List<String>, callback: AuthTokenCallback) {
        StandInSignIn.signIn("facebook", callback)
    }
}
