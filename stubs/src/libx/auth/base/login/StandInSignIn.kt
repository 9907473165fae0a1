/*
 * Stand-in for the providers' sign-in (Google, Facebook, TikTok), which can't run here: each one
 * hands back the account that the run gives (system property `auth.account`, "user@example.com"
 * when unset; an empty value is a user who closes the sign-in). The token names the provider and
 * the account ("standin:<provider>:<account>"), so the backend stand-in can tell whose it is.
 * Not part of the maker's library.
 */
package libx.auth.base.login

internal object StandInSignIn {
    fun signIn(provider: String, callback: AuthTokenCallback) {
        val account = System.getProperty("auth.account", "user@example.com")
        if (account.isEmpty()) {
            callback.onAuthFailed("$provider sign-in closed", AuthFailedType.Cancel)
            return
        }
        val oid = "$provider-$account"
        callback.onAuthTokenSuccess(LibxAuthToken("standin:$provider:$account", LibxAuthUser(oid, account)))
    }
}
