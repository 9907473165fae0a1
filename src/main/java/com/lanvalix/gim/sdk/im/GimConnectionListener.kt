package com.lanvalix.gim.sdk.im

/**
 * The long connection's state as GIM reports it to the app; each callback does nothing unless
 * overridden.
 */
abstract class GimConnectionListener {
    open fun onConnecting() {}
    open fun onConnected() {}
    open fun onConnectFailed(reason: Int) {}
    open fun onKickedOffline() {}
    open fun onSignExpired() {}
}
