package apm

/**
 * When the user started to enter a live room (ms), for the first-frame reports of its stream; 0
 * while no entry is being timed.
 */
object RenderTimeTracker {
    @JvmStatic
    var startTime: Long = 0
}
