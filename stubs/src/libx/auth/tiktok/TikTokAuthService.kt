/* Stand-in for libx.auth's TikTok sign-in (not available here): see StandInSignIn. */
package libx.auth.tiktok

import android.content.Context
import libx.auth.base.login.AuthTokenCallback
import libx.auth.base.login.StandInSignIn

object TikTokAuthService {
    @JvmStatic
    fun authTokenTikTok(context: Context, clientKey: String, clientSecret: String, callback: AuthTokenCallback) {
        StandInSignIn.signIn("tiktok", callback)
    }
}
