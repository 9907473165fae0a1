/*
 * Forwards each billing event key and optional map to the shared ApmStatReporter instance, always
 * with the fixed argument 2.
 */
package app.analytics

import libx.android.billing.stat.IEventTracker
import stat.ApmStatReporter

object AnalyticsEventTracker : IEventTracker {
    override fun onEvent(key: String, map: Map<String, String>?) {
        ApmStatReporter.report(ApmStatReporter.getInstance(), 2, key, map)
    }
}
