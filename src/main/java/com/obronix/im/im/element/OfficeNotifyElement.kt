/*
 * Decodes an incoming message element whose body is UTF-8 JSON holding a wrapper; the wrapper's
 * data field is Base64-decoded into a second UTF-8 JSON string, which is parsed into systemNotify.
 */
package com.obronix.im.im.element

import android.util.Base64

import com.zalrimex.utils.JsonUtil
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import app.log.LogHub
import kotlin.text.Charsets

import notify.NotifyWrapper
import notify.SystemNotify

class OfficeNotifyElement : GimBaseElement() {

    /**
     * Left unchanged when body is null or the parsed wrapper is null; bizExtData is never read.
     */
    var systemNotify: SystemNotify? = null

    override fun parseBodyAndBizExtData(body: ByteArray?, bizExtData: ByteArray?) {
        body?.let { bytes ->
            val notifyWrapper = JsonUtil.fromJson(bytes.toString(Charsets.UTF_8), NotifyWrapper::class.java)
            notifyWrapper?.let { wrapper ->
                val dataBytes = Base64.decode(wrapper.data, Base64.DEFAULT)
                val dataJson = dataBytes.toString(Charsets.UTF_8)
                LogHub.imLog.w("dataJson=$dataJson")
                systemNotify = JsonUtil.fromJson(dataJson, SystemNotify::class.java)
            }
        }
    }
}
