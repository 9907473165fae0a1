/*
 * Returns a fixed value chosen by caseId: the RoomUiStates class for 4, the default time zone's
 * display name for 5, false for any id below 0 or above 6, and Unit for 0 to 3 and 6.
 */
package app.lambda

import app.room.state.RoomUiStates
import com.synomex.base.utils.TimeZoneHolder

class ConstantSupplier(val caseId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
            }

            1 -> {}
            2 -> {}
            3 -> {}
            4 -> {
                return RoomUiStates::class.java
            }

            5 -> {
                return TimeZoneHolder.defaultTimeZone.getDisplayName()
            }

           6 ->{}
            else -> {
                return false
            }
        }
        return Unit
    }
}
