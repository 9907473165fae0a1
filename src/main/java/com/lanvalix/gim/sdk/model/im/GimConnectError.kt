/*
 * Each connection error carries an integer code, and GET_FCM_TOKEN_FAIL sits apart at 1000.
 */
package com.lanvalix.gim.sdk.model.im

enum class GimConnectError(val code: Int) {
    LOGOUT(0),
    NETWORK_INVALID(1),
    TIMEOUT(2),

    GET_FCM_TOKEN_FAIL(1000)
}
