/*
 * Tracks whether the app is in the foreground and adjusts the current room's audio push when that
 * changes. lifecycleCallback logs activity creation and destruction. When the app goes to the
 * background, it turns the mic off if the user holds a seat and the room is connected. When the
 * app returns, it refreshes mic-connection state from the session, then resumes the seat's stream
 * if CylaRaActivity is still on the stack and turns push off otherwise. enablePush acts only while
 * the room is floating or in the NEW state.
 */
package com.obronix.av.room.presentation.floatwindow

import android.app.Activity
import android.os.Bundle
import com.zalrimex.utils.SimpleLifecycleCallbacks
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.RoomState
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.synomex.base.app.ActivityStack
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.launch
import app.log.LogHub
import strings.appendBool
import utils.formatLogState

object LiveRoomAppLifeCycleHelper {
    /**
     * Starts true and is flipped by onAppBackground and onAppFront; onAppFront reads it before
     * resetting it, so it can tell a real return from the background.
     */
    var isAppInFront: Boolean = true

    /** Set when a room quits (its float window goes back) and when a room is joined. */
    var hasRunBackFloat = false
    var initialized = false

    val lifecycleCallback = object : SimpleLifecycleCallbacks() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            LogHub.mainLog.info("LiveRoomAppLifeCycleHelper onActivityCreated: ${activity.localClassName}" + "activity:" + activity)
            super.onActivityCreated(activity, savedInstanceState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            LogHub.mainLog.info("LiveRoomAppLifeCycleHelper: ${activity.localClassName}" + "activity:" + activity)
            super.onActivityDestroyed(activity)
        }

        override fun onAppBackground() {
            isAppInFront = false
            LogHub.networkLog.warn( "AVRoom LiveRoomAppLifecycleHelper onAppBackground)")

            val room = RoomManager.currentRoom ?: return
            //从前台切入后台，有连接的主要disableMic
            val willEnable = hasSeatBinding(room) && room.isConnected()
            LogHub.networkLog.info(formatLogState("AVRoom LiveRoomAppLifecycleHelper onAppBackground " + "enable"," isFront:", willEnable , isAppInFront))
            if(!hasSeatBinding(room) || !room.isConnected()) {
                return
            }
            enablePush(false)
        }

        override fun onAppFront() {
            val room = RoomManager.currentRoom ?: return
            val willEnable = hasSeatBinding(room) && room.isConnected()
            // 从后台回到前台且已连接时，刷新连麦状态
            if (!isAppInFront && room.isConnected()){
                AppDispatchers.scope().launch {
                    // Pending jobs in the room's scope are cancelled first. Then a host refetches
                    // the audience application list and a non-host its own application status,
                    // each only while mic connection is open.
                    room.getScope().cancelJobs()
                    if(room.isHost() && room.getMulMicService().isMicConnOpen()){
                        room.getMulMicService().fetchApplicationAudienceList(room.getSession())
                    }
                    if (!room.isHost() && room.getMulMicService().isMicConnOpen()){
                        room.getMulMicService().getApplicationStatus(room.getSession())
                    }
                }
            }
            isAppInFront = true
            LogHub.networkLog.warn("AVRoom LiveRoomAppLifecycleHelper onAppFront)")
            LogHub.networkLog.info(
                formatLogState(
                    "AVRoom LiveRoomAppLifecycleHelper onAppFront " + "enable:",
                    " isFront:",
                    willEnable,
                    isAppInFront
                )
            )
            // If CylaRaActivity is still on the stack, pushing resumes; otherwise push is
            // turned off.
            val activity = ActivityStack.findActivityByClass(CylaRaActivity::class.java)
            //如果AudioRoomActivity可以在前台，要enable true
            if (activity != null) {
                // Resuming needs both a seat and a live connection; if either is missing, push is
                // left untouched.
                if (!hasSeatBinding(room) || !room.isConnected()) {
                    return
                }

                enablePush(true)

            } else {
                // Without the room activity on the stack, push is turned off for any connected
                // room, seated or not.
                if (!room.isConnected()) {
                    return
                }
                enablePush(false)

            }

        }


    }

    /**
     * Acts only when the room is floating or still in the NEW state; any other state just logs a
     * warning. Enabling republishes the user's seat stream with the service's current enabled
     * flag.
     */
    private fun enablePush(enable: Boolean) {
        LogHub.mainLog.info(appendBool("enablePush: enable ", enable))
        RoomManager.currentRoom?.let { room ->
            if (room.isFloating() || room.getRoomFlow().value == RoomState.NEW) {
                if(enable){
                    val binding = room.getSeatService().getMySeat()
                    LogHub.mainLog.info(("enablePush: $binding"))
                    // Without a seat there is no stream to publish, so enabling stops here.
                    if(binding == null ) return
                    room.getAvService()?.let { service ->
                        service.updateStatus(binding.seatNo,binding.streamId,service.enabledFlow.value)
                    }
                }else{
                    // The mic is switched off only while isAppInFront is false, which is the
                    // background path.
                    if (!isAppInFront) {
                        room.getAvService().switchMic("LifeCycleHelper", false)
                        LogHub.networkLog.warn( appendBool("LiveRoomAppLifecycleHelper enableMic:", enable))
                    }
                }
            }else  LogHub.networkLog.warn("AVRoom AVRoom leak!")
        }
    }

    /**
     * True when getMySeat on the seat service returns a seat.
     */
    fun hasSeatBinding(room: RoomAccessor) : Boolean{
        return room.getSeatService().getMySeat() != null
    }

}
