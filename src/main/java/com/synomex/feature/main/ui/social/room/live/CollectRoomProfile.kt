/*
 * Launches the room activity once per profile emitted by the view model, marking each entry as
 * random.
 */
package com.synomex.feature.main.ui.social.room.live

import android.content.Context
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.stat.mtd.LiveChatroomEnterSource
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel

private suspend fun collectRoomProfile(vm: SocialSquareViewModel, context: Context) {
    // Suspends for the flow's lifetime, and a repeated value launches the room again.
    vm.roomProfileFlow.collect { value ->
        CylaRaActivity.Launcher.startCylaRa(
            context,
            value,
            LiveChatroomEnterSource.RandomEnter  // 进入房间的来源标识，此处为随机进入
        )
    }
}
