/*
 * Holds the outcome of one third-party authorization: success flag, login source, token and user
 * id, plus mutable failure type, error text and extra info.
 */
package com.obronix.account.bean

import com.zalrimex.utils.INoProguard
import libx.auth.base.login.AuthFailedType

data class ThirdPartyAuthTokenResult(
    val result: Boolean = false,
    val loginType: LoginType = LoginType.DefaultLogin,
    val authToken: String = "",
    val userId: String = "",
    var authFailedType: AuthFailedType? = null,
    var errorInfo: String = "",
    var extInfo: String = ""
) : INoProguard {

    /**
     * Success depends only on result, so a true result with an empty token still counts.
     */
    fun authSucceeded(): Boolean {
        return result
    }
}
