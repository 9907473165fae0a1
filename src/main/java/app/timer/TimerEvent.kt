/*
 * Sealed timer events; only TimerTick carries data, a Long tick.
 */
package app.timer

sealed class TimerEvent {
    data class TimerTick(val tick: Long) : TimerEvent()
    object TimerIdle : TimerEvent()
    object TimerPaused : TimerEvent()
    object TimerStopped : TimerEvent()
}
