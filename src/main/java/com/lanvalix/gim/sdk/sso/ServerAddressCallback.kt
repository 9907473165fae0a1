package com.lanvalix.gim.sdk.sso

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes requestOnce with the address list of one answer: the parsed list, which is also saved,
 * or an empty list when the request failed or the answer could not be parsed.
 */
class ServerAddressCallback(private val continuation: Continuation<List<ServerAddress>>) {

    fun onResponse(body: String) {
        val addrs = runCatching { SsoAddressManager.parseServerAddrs(body) }
            .onFailure { GimLog.sso.e(it, "parse server address fail, body: $body") }
            .getOrDefault(arrayListOf())
        if (addrs.isNotEmpty()) {
            SsoAddressManager.saveServerAddrs(addrs)
        }
        continuation.resume(addrs)
    }

    fun onFail(msg: String) {
        GimLog.sso.i("request server address fail: $msg")
        continuation.resume(emptyList())
    }
}
