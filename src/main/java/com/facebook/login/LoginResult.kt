/*
 * Bundles a login's tokens with recently granted and denied permissions.
 */
package com.facebook.login

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

/**
 * Java callers may omit authenticationToken; it then defaults to null.
 */
data class LoginResult @JvmOverloads constructor(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken? = null,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
