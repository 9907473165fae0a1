/*
 * Closed set of login sources, each a singleton compared by identity.
 */
package com.obronix.account.bean

sealed class LoginType {
    object FacebookLogin : LoginType()
    object GoogleLogin : LoginType()
    object DefaultLogin : LoginType()
    object OtherLogin : LoginType()
}
