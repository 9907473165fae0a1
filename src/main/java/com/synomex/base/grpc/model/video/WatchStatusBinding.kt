/*
 * Maps the integer watch status codes 0, 1 and 2 to enum constants; byValue returns null for any
 * other code, and fromValue is its Java-static alias.
 */
package com.synomex.base.grpc.model.video

enum class WatchStatusBinding(val value: Int) {
    NOT_START(0),
    WATCHING(1),
    FINISH(2);

    companion object {

        @JvmStatic
        fun fromValue(value: Int): WatchStatusBinding? = byValue(value)

        fun byValue(value: Int): WatchStatusBinding? = when (value) {

            0 -> NOT_START
            1 -> WATCHING
            2 -> FINISH
            else -> null
        }
    }
}
