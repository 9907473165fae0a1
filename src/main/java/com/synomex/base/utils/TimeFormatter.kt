/*
 * Turns a count of seconds into display forms: a localized minutes-seconds or
 * hours-minutes-seconds string, a map of parts, or per-digit fields for a clock face. The
 * localized patterns are cached together with a copy of the system Configuration and reloaded only
 * when that configuration changes.
 */
package com.synomex.base.utils

import android.content.res.Configuration
import android.content.res.Resources
import com.synomex.base.R
import java.util.Formatter
import java.util.Locale

object TimeFormatter {

    /**
     * This is the configuration the two patterns were loaded for. It is null until the first
     * formatDuration call, which forces the first load and initializes the lateinit patterns.
     */
    private var cachedConfiguration: Configuration? = null

    private lateinit var minuteSecondPattern: String
    private lateinit var hourMinuteSecondPattern: String
    fun formatDuration(durationSeconds: Long): String {
        var seconds = durationSeconds
        var hours = 0L
        var minutes = 0L

        // 计算小时和分钟
        if (seconds >= 3600) {
            // Only whole hours are removed here: 3725 gives hours 1 and leaves 125, which then
            // gives minutes 2 and seconds 5. Negative input stays entirely in seconds.
            hours = seconds / 3600
            seconds -= hours * 3600
        }
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds -= minutes * 60
        }

        val formatterBuilder = StringBuilder()
        formatterBuilder.setLength(0)
        val formatter = Formatter(formatterBuilder, Locale.getDefault())
        formatter.run {

            // 获取当前资源的 Configuration
            val config = Resources.getSystem().configuration
            // 动态更新 pattern
            if (cachedConfiguration == null || cachedConfiguration?.equals(config) == false) {
                // A copy is stored so that later changes to the live system configuration object
                // still show up as a difference in the equals check.
                cachedConfiguration = Configuration(config)
                minuteSecondPattern = ResourceUtils.getString(
                    R.string.short_duration_minute_second)
                hourMinuteSecondPattern = ResourceUtils.getString(
                    R.string.short_duration_hour_minute_second)
            }

            return if (hours > 0) {
                // Locale.ENGLISH keeps the digits ASCII on any device locale. The hour pattern
                // gets hours, minutes and seconds in that order, while the other pattern gets only
                // minutes and seconds.
                formatter.format(Locale.ENGLISH, hourMinuteSecondPattern, hours, minutes, seconds)
                    .toString()
            } else {
                formatter.format(Locale.ENGLISH, minuteSecondPattern, minutes, seconds).toString()
            }
        }
    }
    /**
     * Splits time the same way as formatDuration. The keys are "second" (singular), "minutes" and
     * "hours", and callers must match them exactly.
     */
    fun splitDuration(durationSeconds: Long): Map<String, Long> {
        var seconds = durationSeconds
        var hours = 0L
        var minutes = 0L
        var restSeconds = 0L

        if (seconds >= 3600) {
            hours = seconds / 3600
            seconds -= hours * 3600
        }
        if (seconds >= 60) {
            minutes = seconds / 60
            seconds -= minutes * 60
        }
        restSeconds = seconds

        return mapOf(
            "second" to restSeconds,
            "minutes" to minutes,
            "hours" to hours
        )
    }

    data class TimeDigits(
        val hourTen: Int,
        val hourOne: Int,
        val minuteTen: Int,
        val minuteOne: Int,
        val secondTen: Int,
        val secondOne: Int,
        val string: String
    )

    fun toTimeDigits(seconds: Long): TimeDigits {
        /**
         * Caps the value at 99:59:59 (359999 seconds) so the hour fits two digit fields. For
         * example, 3725 gives "01:02:05", with hourTen 0 and hourOne 1.
         */
        val totalSeconds = seconds.coerceAtMost(99 * 3600 + 59 * 60 + 59L)
        val hours = (totalSeconds / 3600).toInt()
        val minutes = ((totalSeconds % 3600) / 60).toInt()
        val secs = (totalSeconds % 60).toInt()

        val hourTen = hours / 10
        val hourOne = hours % 10
        val minuteTen = minutes / 10
        val minuteOne = minutes % 10
        val secondTen = secs / 10
        val secondOne = secs % 10

        val formatted = if (hours > 0) {
            "%02d:%02d:%02d".format(hours, minutes, secs)
        } else {
            "%02d:%02d".format(minutes, secs)
        }

        return TimeDigits(
            hourTen, hourOne,
            minuteTen, minuteOne,
            secondTen, secondOne,
            formatted
        )
    }

}
