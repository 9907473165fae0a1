package com.obronix.av.room.presentation.dialog.screen

import tracking.C2_2
import tracking.EventTracker
import tracking.L4_2
import tracking.a4_2
import tracking.y3_2
import tracking.z3_2

import android.content.Context

import callback.ValueTarget
import com.obronix.av.room.model.RankingItem
import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels
import com.obronix.stat.mtd.FullScreenProfileShowSource
import kvdb.MkvStore
import com.synomex.base.stat.StatEventBuilder
import app.log.LogHub
import module.MainModuleService
import router.ServiceRouter

import event.RoomEvent

// kind picks which of the merged callbacks runs
class RankingActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Unit> {
    /**
     * Only the Function2 interface is checked at runtime. A lambda with other parameter types
     * fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Expected types per kind. For kind 0, p1 is a RankingItem, first is CylaRaViewModels
        // and second is a Context. For kind 1, p1 is a Float, first is a nullable ValueTarget and
        // second is its callback. Otherwise p1 is a StatEventBuilder and first and second are
        // Strings. A mismatch throws ClassCastException.
        when (kind) {
        0 -> {
            val user = p1 as RankingItem
            val activity = (first as CylaRaViewModels).activity
            EventTracker.post(
                RoomEvent.ProfileClick(
                    activity.roomViewModel().roomId(), 4, activity.roomViewModel().roomSession().liveSessionId, activity.roomViewModel().statExtra()
                )
            )
            // A lookup failure is logged and swallowed, so the profile simply does not open.
            val iService: MainModuleService? = try {
                ServiceRouter.get(MainModuleService::class.java)
            } catch (e: Exception) {
                LogHub.getMainLog().i("MainModuleService 获取失败")
                e.printStackTrace()
                null
            }
            if (iService != null) {
                val from = FullScreenProfileShowSource.VideoRoom.code
                iService.showFullScreenProfile((second as Context), user.userInfo.getUid(), from)
            }
        }
        1 -> {
            val it1 = p1 as Float
            // A null target skips the callback.
            val g = first as ValueTarget?
            g?.let {
                (second as ((ValueTarget, Float) -> Unit))(it, it1)
            }
        }
        else -> {
            val event = p1 as StatEventBuilder
            event.setName(C2_2(6))
            event.putParam(a4_2((first as String), 3))
            event.putParam(L4_2((second as String), 1))
            // These params are added only when the stored map is non-empty.
            if (MkvStore.getDeepLinkMapObject2().getDeepLinkMap().isNotEmpty()) {
                event.putParam(y3_2(2))
            }
            if (MkvStore.getDeepH5LinkMapObject2().getDeepH5LinkMap().isNotEmpty()) {
                event.putParam(z3_2(6))
            }
        }
        }
    }
}
