/*
 * Reports the outcome of each connection attempt as a JSON POST to url, away from the caller's
 * thread. appId, country, uid and url are shared fields that are read when the coroutine runs, not
 * when postSsoConnEvent is called, so they should be set before reporting starts.
 */
package com.lanvalix.gim.sdk.tracker

import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.corelib.mnet.MNetConnectionCloseReason
import com.lanvalix.gim.sdk.api.http.HttpCallback
import com.lanvalix.gim.sdk.api.http.HttpClient
import com.lanvalix.gim.sdk.base.GimThreadPoolManager
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.tracker.SsoConnEventFailureCode

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

object SsoConnEventManager {
    var appId: String = ""
    var country: String = ""
    var uid: String = ""
    var url: String = ""

    fun postSsoConnEvent(code: Int) {
        GlobalScope.launch(GimThreadPoolManager.lazyDispatcher.value) {
            // Without an app id or an endpoint, the event is dropped and nothing is logged.
            if (appId.isBlank() || this@SsoConnEventManager.url.isBlank()) return@launch

            // Code 0 is reported as result 1. Any other code is reported as result 2, with three
            // failure fields added below: failure_code from the translated code, failure_reason as
            // the close reason's own code, and error_msg naming the current server ip.
            val success: Boolean = code == 0
            val body: MutableMap<String, Any?> = mutableMapOf(
                "app_id" to appId,
                "uid" to uid,
                "country" to country,
                "addr" to ConnectionsManager.getInstance().currentAddrInfo.let { it.host + "" + it.port },
                "result" to if (success) 1 else 2,
                "platform" to 2,
                "client_time" to System.currentTimeMillis()
            )

            if (!success) {
                val errReason: MNetConnectionCloseReason = MNetConnectionCloseReason.forNumber(code)
                val failureCode = SsoConnEventFailureCode.translateFailReason(code).code
                val targetIp = ConnectionsManager.getInstance().currentAddrInfo.ip
                val msg = "server ip:$targetIp, desc:${errReason.desc}"

                body.putAll(
                    mapOf(
                        "failure_code" to failureCode,
                        "failure_reason" to errReason.code.toString(),
                        "error_msg" to msg,
                    )
                )
            }
            val url = this@SsoConnEventManager.url
            val json = JSONObject()
            for ((key, value) in body) {
                json.put(key, value)
            }
            val requestBody = json.toString()
                .toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
            val httpReq = Request.Builder().url(url).post(requestBody).build()
            // Fire-and-forget: the call is queued on the shared client, and the log line runs
            // before any response arrives.
            HttpClient.lazyClient.value.newCall(httpReq).enqueue(HttpCallback(null))
            GimLog.tracker.i("post sso conn event, url:$url, params:$body")
        }
    }

}
