/*
 * Sends app update state events to ApmStatReporter, either as an ActionState code or as free text,
 * and ignores any failure.
 */
package app.report

import app.apm.ApmStatReporter

object AppStatusReporter {
    fun reportStatus(paramStatus: ActionState) {
        // Example: StatusAction(3, 1) sends action 10, status 3 and type 1, while ForegroundState
        // sends only action 1.
        val map = hashMapOf<String, String>().apply {
            put("action", paramStatus.value.toString())
            if (paramStatus is ActionState.StatusAction) {
                put("status", paramStatus.status.toString())
                put("type", paramStatus.type.toString())
            }
        }

        kotlin.runCatching {
            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "apm_in_app_update_state",
                map
            )
        }
    }

    fun reportStatusText(paramStatus: String) {
        kotlin.runCatching {
            ApmStatReporter.report(
                ApmStatReporter.sampler(),
                2,
                "apm_key_function_app_update_status",
                mapOf("status" to paramStatus)
            )
        }
    }
}
