/*
 * Logs the room list and rewinds the shared rotation index held in the reference to zero.
 */
package com.synomex.feature.video.ui.viewmodel.widget

import androidx.compose.runtime.MutableIntState
import app.log.LogHub
import kotlin.jvm.internal.Ref

fun guideVideoRoomReset(
    roomList: List<String>,
    value: Ref.ObjectRef<MutableIntState>,
) {
    LogHub.defaultLog.d("GuideVideoRoomWidget:? $roomList")
    value.element.intValue = 0
}
