/*
 * Converts epoch milliseconds to the calendar date in the device's default time zone.
 */
package com.synomex.base.utils

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

fun epochMillisToLocalDate(epochMillis: Long): LocalDate {
    return Instant.ofEpochMilli(epochMillis)
        .atZone(ZoneId.systemDefault())
        .toLocalDate()
}
