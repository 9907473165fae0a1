package com.lanvalix.gim.sdk.sso

/**
 * Callbacks for connection state and incoming data, keyed by command number.
 */
interface SsoConnListener {

    fun onConnected()
    fun onDisconnected()
    fun onError(errCode: Int)
    fun onTimeout()
    fun onAllAddrsFailed()
    fun onReceiveData(cmd: Int, data: ByteArray)

}
