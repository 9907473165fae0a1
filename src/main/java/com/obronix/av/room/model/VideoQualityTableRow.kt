/*
 * Describes one name/value row of a video quality table; the two-argument constructor makes a
 * non-title row at FontLevel.Normal.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class VideoQualityTableRow(
    val name: String,
    val value: String,
    val isTitle: Boolean,
    val fontLevel: FontLevel,
) {
    constructor(name: String, value: String): this(name, value, false, FontLevel.Normal)
}
