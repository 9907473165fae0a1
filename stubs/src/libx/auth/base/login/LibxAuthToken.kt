/* Stand-in for libx.auth (not available here): a provider's token, with the account it names in [extra]. */
package libx.auth.base.login

data class LibxAuthToken(val token: String, val extra: Any? = null)
