/*
 * Closed set of player types, each carrying the Int code that is reported as "type" in APM events.
 */
package com.synomex.video_sdk.base

sealed class VideoPlayerType(val type: Int) {
    data object TypeOne : VideoPlayerType(1)
    data object TypeTwo : VideoPlayerType(2)
    data object TypeThree : VideoPlayerType(3)
    data object TypeFour : VideoPlayerType(4)
    data object TypeFive : VideoPlayerType(5)
    data object TypeSix : VideoPlayerType(6)
}
