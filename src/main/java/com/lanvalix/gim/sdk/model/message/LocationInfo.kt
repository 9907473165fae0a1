/*
 * Holds a location's type, its float latitude and longitude, and a taskSn string.
 */
package com.lanvalix.gim.sdk.model.message

data class LocationInfo(
    val locationType: LocationType,
    val lat: Float,
    val lng: Float,
    val taskSn: String,
)
