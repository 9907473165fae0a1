/*
 * Returns a value chosen by selector: 0 gives the RoomManager2 class, 1 gives an "hours,zoneId"
 * string, and any other value gives Unit.
 */
package com.obronix.av.room.service

import app.room.state.RoomManager2
import com.synomex.base.utils.TimeZoneHolder

class LazySupplier(@JvmField val selector: Int) : () -> Any? {  // Function0
    override fun invoke(): Any {
        when (selector) {
            0 -> return RoomManager2::class.java

            1 -> {
                // "<utc offset in hours>,<zone id>"
                val timeZone = TimeZoneHolder.defaultTimeZone
                val offsetMillis = timeZone.getOffset(System.currentTimeMillis())
                // Integer division truncates toward zero, so -9000000 ms (-2.5 h) becomes -2 and
                // half-hour zones lose their fraction.
                val hoursOffset = offsetMillis / 3600000
                val result = "$hoursOffset,${timeZone.id}"
                return result
            }

            2 -> {
            }
        }
        return Unit
    }
}
