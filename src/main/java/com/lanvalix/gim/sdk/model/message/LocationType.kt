/*
 * Gives each location type a fixed integer code, starting from UNKNOWN at 0.
 */
package com.lanvalix.gim.sdk.model.message

enum class LocationType(val code: Int) {
    UNKNOWN(0),
    STATIC(1),
    LIVE(2),
}
