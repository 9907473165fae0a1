/*
 * A click callback with two uses picked by scenetype, with its three untyped arguments cast per
 * case. Case 0 moves focus to a field and shows the keyboard. Any other value reports a
 * private-message entry from the watch-together view. It uses the ChatroomEventReporter service
 * when one can be obtained, then records a video stat action that depends on the view model's view
 * mode.
 */
package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import codes.StatAction
import codes.ViewMode
import com.obronix.grpc.model.video.VideoUserInfoBinding
import com.obronix.stat.bean.SocialPrivateMsgShowSource
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import com.synomex.feature.video.ui.viewmodel.TogetherWatchViewModel
import app.navigation.ChatroomEventReporter
import app.log.LogHub
import app.service.ServiceRegistry

class PrepareScreenAction(
    val obj1: Any?, // focusManager, userInfo
    val scenetype: Int,
    val obj2: Any?, // focusRequester, context
    val obj3: Any?, // softwareKeyboardController, viewModel
) : () -> Unit {

    override fun invoke() {
        when (scenetype) {
            0 -> {
                (obj1 as FocusManager).clearFocus(true)
                (obj2 as FocusRequester).requestFocus()
                (obj3 as SoftwareKeyboardController?)?.show()
            }

            else -> {
                val info = obj1 as VideoUserInfoBinding
                // A missing userInfo reports uid 0, and a missing roomSession reports room id 0.
                val uid = info.userInfo?.uid ?: 0L
                var chatroomEventReporter: ChatroomEventReporter? = null
                // A failed service lookup is logged and swallowed. The chat event is then skipped,
                // but the stat action below is still sent.
                try {
                    chatroomEventReporter =
                        ServiceRegistry.getService(ChatroomEventReporter::class.java)
                } catch (e: Exception) {
                    LogHub.getMainLog().i("IMModuleService 获取失败")
                    e.printStackTrace()
                }
                if (chatroomEventReporter != null) {
                    chatroomEventReporter.reportEvent(
                        obj2 as Context,
                        uid,
                        SocialPrivateMsgShowSource.WatchTogether.code,
                        info.roomSession?.roomId ?: 0L
                    )
                }
                val vm = obj3 as TogetherWatchViewModel
                // Only these two view modes send a stat action, both with the current position in
                // whole seconds. Any other mode sends nothing.
                when (vm.viewMode) {
                    ViewMode.IntCodeFOne -> StatMtdVideoUtils.reportActionWithDefaults(
                        action = StatAction.IntCodeBig21,
                        positionSec = vm.positionProvider.invoke().toInt()
                    )
                    ViewMode.IntCodeFZero -> StatMtdVideoUtils.reportPlayAction(
                        action = StatAction.IntCodeBig21,
                        positionSec = vm.positionProvider.invoke().toInt()
                    )
                }
            }
        }
    }

}
