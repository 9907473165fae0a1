/*
 * Callbacks that report SSO connection progress, token expiry, the failure of all addresses, and
 * incoming command data.
 */
package com.lanvalix.gim.sdk.sso

interface SsoConnListener {

    fun onUserTokenExpire()
    fun onConnected()
    fun onConnectFail(reason: Int)
    fun onConnecting()
    fun onAllAddrsFailed()
    fun onReceiveData(cmd: Int, data: ByteArray)

}
