/*
 * Immutable pair of a vid and a Long playback position, marked INoProguard.
 */
package com.synomex.feature.video.data

import com.zalrimex.utils.INoProguard

data class SwitchVideoSignal(
    val vid: Int,
    val nowVideoCurrentPosition: Long): INoProguard {

}
