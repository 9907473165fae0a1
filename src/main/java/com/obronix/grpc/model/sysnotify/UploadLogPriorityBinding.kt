/*
 * Lists log-upload priorities with their wire numbers. fromValue maps 1 and 2 back and returns
 * null for anything else.
 */
package com.obronix.grpc.model.sysnotify

enum class UploadLogPriorityBinding(val value: Int) {
    kJustWifi(1),
    kAll(2);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): UploadLogPriorityBinding? {
            return when(value) {
                1 -> kJustWifi
                2 -> kAll
                else -> null
            }
        }
    }
}
