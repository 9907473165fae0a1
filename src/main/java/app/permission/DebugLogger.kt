/*
 * Writes debug and verbose messages under one tag through android.util.Log, and drops every
 * message when built with enabled set to false.
 */
package app.permission

import android.util.Log

/**
 * Unified debug logger for permission helper.
 */
internal class DebugLogger(
    private val enabled: Boolean,
    private val tag: String
) {
    fun debug(message: String) {
        if (!enabled) return
        Log.d(tag, message)
    }

    fun verbose(message: String) {
        if (!enabled) return
        Log.v(tag, message)
    }
}
