package analytics

import app.analytics.dsl.sendEvent

/**
 * The detail player's playback events (VideoPlayerCallback). The tree names no event for them, so
 * each is sent under its own snake_case name.
 */
enum class PlayerAnalyticsEvent(val eventName: String) {
    BufferProgress("player_buffer_progress"),
    Play("player_play"),
}

/**
 * Sends one stat event carrying exactly the caller's values; the param keys are the argument
 * names.
 */
object PlayerAnalytics {
    fun report(
        event: PlayerAnalyticsEvent,
        netType: String,
        cid: String,
        vid: String,
        position: Long,
        url: String,
        bufferLevels: String,
        playerType: String,
    ) {
        sendEvent {
            setEventName { event.eventName }
            addParam { "netType" to netType }
            addParam { "cid" to cid }
            addParam { "vid" to vid }
            addParam { "position" to position.toString() }
            addParam { "url" to url }
            addParam { "bufferLevels" to bufferLevels }
            addParam { "playerType" to playerType }
        }
    }
}
