/*
 * Forwards IM SDK tracking events to ImStatReporter, launching each report on the IO dispatcher so
 * that track returns without waiting.
 */
package com.obronix.im.im

import com.lanvalix.gim.sdk.tracker.EventSink
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImEventTrackerAdapter: EventSink {
    override fun track(key: String, params: LinkedHashMap<String, Any>?) {
        GlobalScope.launch(Dispatchers.IO) {
            ImStatReporter.onEvent(key, params)
        }
    }
}
