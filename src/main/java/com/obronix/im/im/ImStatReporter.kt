package com.obronix.im.im

import app.apm.ApmStatReporter

/** Reports the IM SDK's telemetry events (connection, requests, notifies) to the APM sampler. */
object ImStatReporter {
    fun onEvent(key: String, params: LinkedHashMap<String, Any>?) {
        ApmStatReporter.report(ApmStatReporter.sampler(), 2, key, params ?: emptyMap())
    }
}
