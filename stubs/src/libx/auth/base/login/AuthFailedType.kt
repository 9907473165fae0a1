/* Stand-in for libx.auth (not available here): why a provider's sign-in ended without a token. */
package libx.auth.base.login

enum class AuthFailedType {
    /** The user closed the provider's sign-in (the run gave no account). */
    Cancel,
}
