/* Stand-in for libx.auth's Google sign-in (not available here): see StandInSignIn. */
package libx.auth.google

import android.content.Context
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.StandInSignIn

object GoogleAuthService {
    @JvmStatic
    @JvmOverloads
    fun authGoogle(clientId: String, context: Context, callback: AuthTokenCallback, silent: Boolean = false) {
        StandInSignIn.signIn("google", callback)
    }
}
