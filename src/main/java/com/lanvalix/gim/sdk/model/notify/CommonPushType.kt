/*
 * Push type codes; fromInt returns COMMON for any unlisted code, e.g. 5, rather than UNKNOWN.
 */
package com.lanvalix.gim.sdk.model.notify

enum class CommonPushType(val code: Int) {
    UNKNOWN(-1),
    COMMON(0),
    RECALL(1);

    companion object {
        @JvmStatic
        fun fromInt(value: Int): CommonPushType {
            return values().find { it.code == value } ?: COMMON
        }
    }
}
