/*
 * Pop-up display conditions carry codes 0, 1, 2 and 4. fromValue returns null for any other code,
 * including 3.
 */
package com.obronix.grpc.model.sysnotify

enum class PopUpConditionBinding(val value: Int) {
    kUnknown(0),
    kAlways(1),
    kOnce(2),
    kDay(4);

    companion object PopUpConditionCompanion {
        @JvmStatic
        fun fromValue(value: Int): PopUpConditionBinding? = when (value) {
            0 -> kUnknown
            1 -> kAlways
            2 -> kOnce
            4 -> kDay
            else -> null
        }
    }
}
