/*
 * Implements OkHttp's Callback. A transport failure, a non-2xx status or a missing body is logged
 * and passed to onFail, which does nothing unless a subclass overrides it. Otherwise the body text
 * goes to onBody.
 */
package com.lanvalix.gim.sdk.api.http

import com.lanvalix.gim.sdk.common.log.GimLog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Hands the body of a successful answer to [onBody] (when given); failures are logged.
 */
open class HttpCallback(private val onBody: ((String) -> Unit)?) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        GimLog.http.e(e, "http request fail, url: ${call.request().url}")
        // An IOException without a message gives onFail an empty string.
        onFail(e.message ?: "")
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response once this block ends, whichever branch runs.
        response.use {
            // The body is read in full before the status is checked, so a failing answer's body is
            // read too.
            val body = it.body?.string()
            if (it.isSuccessful && body != null) {
                onBody?.invoke(body)
            } else {
                GimLog.http.e("http request fail, url: ${call.request().url}, code: ${it.code}")
                onFail("http code ${it.code}")
            }
        }
    }

    open fun onFail(msg: String) {
    }
}
