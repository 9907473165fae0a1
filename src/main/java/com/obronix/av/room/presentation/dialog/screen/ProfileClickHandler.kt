/*
 * Handles a tap on a user: it looks up the MainNavigator service and, when found, calls openRoom
 * with the user's uid and the VideoRoom source code. If the lookup fails, the failure is logged
 * and nothing opens.
 */
package com.obronix.av.room.presentation.dialog.screen

import android.content.Context

import app.log.LogHub
import app.navigation.MainNavigator
import app.service.ServiceRegistry
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.stat.mtd.FullScreenProfileShowSource

/**
 * Typed form of the kind 0 branch of RankingActionHandler: a ranking row's user opens their full-screen profile.
 */
class ProfileClickHandler(
    val host: CylaRaViewModels,
    val context: Context,
) : Function1<ObservableAudioUserInfo, Unit> {
    override fun invoke(p1: ObservableAudioUserInfo) {
        // An exception from the lookup becomes null, so the tap is ignored instead of crashing.
        val iService: MainNavigator? = try {
            ServiceRegistry.getService(MainNavigator::class.java)
        } catch (e: Exception) {
            LogHub.getMainLog().i("MainModuleService 获取失败")
            e.printStackTrace()
            null
        }
        if (iService != null) {
            val from = FullScreenProfileShowSource.VideoRoom.code
            iService.openRoom(context, p1.user.uid, from)
        }
    }
}
