package com.synomex.base.utils

import java.util.TimeZone

/**
 * A object holding the cached timeZone instance.
 */
object TimeZoneHolder {

    val defaultTimeZone: TimeZone = TimeZone.getDefault()
}
