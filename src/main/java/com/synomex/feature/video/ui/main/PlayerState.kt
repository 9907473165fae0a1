/*
 * A snapshot that pairs a play event with its position and duration values.
 */
package com.synomex.feature.video.ui.main

import com.synomex.protobuf.PbVideoSvr.PlayEvent

data class PlayerState(val state: PlayEvent, val position: Long, val duration: Long)
