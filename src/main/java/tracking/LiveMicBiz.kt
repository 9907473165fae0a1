package tracking

import app.analytics.dsl.sendEvent

/**
 * Tracking of the live room's mic connection (连麦): one event per audience apply.
 */
object LiveMicBiz {

    /** Where the apply was clicked; source is the value reported. */
    interface ClickTypeInfo {
        val source: Int
    }

    sealed class ApplyResult {
        /** The apply's answer code (0 success, 1 no answer). */
        data class Code(val code: Int) : ApplyResult()
    }

    fun audienceApplySitMic(
        roomId: Long,
        liveSessionId: Long,
        anchorUid: Long,
        result: ApplyResult,
        source: ClickTypeInfo,
        micEnabled: Boolean,
        success: Boolean,
    ) {
        sendEvent {
            setEventName { "live_mic_apply" }
            addParam { "room_id" to roomId.toString() }
            addParam { "live_id" to liveSessionId.toString() }
            addParam { "anchor_uid" to anchorUid.toString() }
            addParam { "code" to (result as ApplyResult.Code).code.toString() }
            addParam { "source" to source.source.toString() }
            addParam { "mic_enabled" to micEnabled.toString() }
            addParam { "result" to success.toString() }
        }
    }
}
