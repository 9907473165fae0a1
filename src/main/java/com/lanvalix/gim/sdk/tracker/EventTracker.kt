/*
 * Forwards events to a replaceable EventSink held in tracker; while tracker is null, postEvent
 * only logs the event and drops it. createCommonParams builds a fresh map on each call, so callers
 * may add their own keys to it.
 */
package com.lanvalix.gim.sdk.tracker

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManagerImpl

object EventTracker {
    var tracker: EventSink? = null
    fun createCommonParams(): LinkedHashMap<String, Any> {
        val params = LinkedHashMap<String, Any>()
        params["sdk_version"] = ""
        params["im_uid"] = GimManagerImpl.getCurrentUid()
        return params
    }

    fun postEvent(key: String, value: LinkedHashMap<String, Any>?) {
        val eventTracker = tracker ?: run {
            GimLog.tracker.d("tracker is null, return. event: $key, value :$value")
            return
        }
        GimLog.tracker.d("tracker post event: $key, value :$value")
        eventTracker.track(key, value)
    }
}
