/*
 * Maps status codes 0 and 1 to kGrey and kLight; fromValue returns null for any other code.
 */
package com.obronix.grpc.model.room.user

enum class VideoTagStatusBinding(val value: Int) {
    kGrey(0),
    kLight(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): VideoTagStatusBinding? {
            return when (value) {
                0 -> kGrey
                1 -> kLight
                else -> null
            }
        }
    }
}
