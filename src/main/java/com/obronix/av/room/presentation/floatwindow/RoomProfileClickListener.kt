/*
 * Handles a tap on a room profile. It records the click in two analytics channels, then opens
 * CylaRaActivity for that room with the default enter source.
 */
package com.obronix.av.room.presentation.floatwindow

import app.analytics.dsl.sendEvent
import android.app.Activity
import android.view.View
import app.codes.GiftEventCode
import app.codes.IntCodeC
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.obronix.stat.mtd.StatMtdClickUtils
import app.tracking.EventHandlerFunction

class RoomProfileClickListener(val roomProfile: RoomProfileBinding, val activity : Activity) : View.OnClickListener {
    override fun onClick(view : View?){
        // The click is logged with the room's host uid. The event below carries the room id and
        // host uid as strings, with the Profile target.
        StatMtdClickUtils.sendClick(GiftEventCode.GiftEventCode16, IntCodeC.IntCodeCTwo,
            roomProfile.hostUid, 0, 20)
        sendEvent(
            EventHandlerFunction(
                roomProfile.roomId.toString(),
                0,
                roomProfile.hostUid.toString(),
                StatMtdClickUtils.ClickTarget.Profile
            )

        )
        // Navigation happens only after both analytics calls have been made.
        CylaRaActivity.CylaRaLauncher.startCylaRa(activity, roomProfile, LiveChatroomEnterSource.Default)
    }
}
