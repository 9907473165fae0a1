/* Stand-in for libx.auth (not available here): the provider's account (its id and its name). */
package libx.auth.base.login

data class LibxAuthUser(val oid: String, val userName: String)
