package com.lanvalix.gim.sdk.api.http

import com.lanvalix.gim.sdk.sso.ServerAddressCallback

/**
 * Passes the SSO address answer, or its failure, to the waiting [ServerAddressCallback].
 */
class HttpResponseCallback(private val callback: ServerAddressCallback) : HttpCallback(callback::onResponse) {
    override fun onFail(msg: String) {
        callback.onFail(msg)
    }
}
