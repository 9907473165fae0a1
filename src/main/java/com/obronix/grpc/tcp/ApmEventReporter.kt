/*
 * Sends two known APM event keys to analytics logging. For each key, a key-specific callback
 * object fills a fresh ParamHolder, and the holder's name and params go to EventLogger.log.
 */
package com.obronix.grpc.tcp

import app.analytics.dsl.EventLogger
import app.tracking.ParamHolder
import com.obronix.av.room.presentation.screen.BindingCallbackLambda
import com.obronix.av.room.presentation.screen.widget.WidgetCallback

object ApmEventReporter {
    @JvmStatic
    fun reportApmEvent(
        key: String,
        eventParams: Map<String, Any?>?
    ) {
        // Any other key, including an empty one, matches no branch and is dropped without any log.
        when {
            key == "apm_im_sso_handshake_result" -> {
                val builder = WidgetCallback(1, eventParams, key)
                val holder = ParamHolder()
                builder.invoke(holder)
                EventLogger.log(holder.name, holder.params)
            }

            key == "apm_im_sso_request_result" -> {
                val builder = BindingCallbackLambda(2, eventParams, key)
                val holder = ParamHolder()
                builder.invoke(holder)
                EventLogger.log(holder.name, holder.params)
            }
        }
    }
}
