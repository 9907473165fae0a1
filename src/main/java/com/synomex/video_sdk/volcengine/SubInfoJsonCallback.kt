/*
 * Parses each subtitle message as JSON, reads its "info" string and passes it with the controller
 * to onSubInfoCallbackBlock in a coroutine on the app scope. Malformed JSON is rethrown as a
 * RuntimeException, and a null message sends null info.
 */
package com.synomex.video_sdk.volcengine

import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class SubInfoJsonCallback(val controller: TTPlayerController) : MessageCallback {
    /**
     * @Description: 字幕回调
     */
    override fun onMessage(message: String?) {
        val json = message?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                throw RuntimeException(e)
            }
        }
        val info = json?.optString("info")
        AppDispatchers.appScope().launch {
            onSubInfoCallbackBlock(controller, info)
        }
    }
}
