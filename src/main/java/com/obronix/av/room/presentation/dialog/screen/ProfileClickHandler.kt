package com.obronix.av.room.presentation.dialog.screen

import tracking.EventTracker

import android.content.Context

import com.obronix.av.room.model.RankingItem
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.stat.mtd.FullScreenProfileShowSource
import app.log.LogHub
import module.MainModuleService
import router.ServiceRouter

import event.RoomEvent

/**
 * Typed form of the kind 0 branch of RankingActionHandler.
 */
class ProfileClickHandler(
    val host: CylaRaViewModels,
    val context: Context,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Throws ClassCastException if p1 is not a RankingItem.
        val user = p1 as RankingItem
            val activity = host.activity
            // Posted before the service lookup, so the click is tracked even if the profile cannot
            // be shown.
            EventTracker.post(
                RoomEvent.ProfileClick(
                    activity.roomViewModel().roomId(), 4, activity.roomViewModel().roomSession().liveSessionId, activity.roomViewModel().statExtra()
                )
            )
            // A lookup failure is logged and yields null, and then no profile is shown.
            val iService: MainModuleService? = try {
                ServiceRouter.get(MainModuleService::class.java)
            } catch (e: Exception) {
                LogHub.getMainLog().i("MainModuleService 获取失败")
                e.printStackTrace()
                null
            }
            if (iService != null) {
                val from = FullScreenProfileShowSource.VideoRoom.code
                iService.showFullScreenProfile(context, user.userInfo.getUid(), from)
            }
    }
}
