/*
 * Runs one of several room, messaging and login UI actions chosen by the action code, casting the
 * shared target to the type that code expects. Most codes change a view model or state and return
 * Unit. The fallback code returns the episode page count instead, which is why the result type is
 * Any. Starting an activity goes through a companion helper that logs before launching.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.activity.CylaRaViewModels
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.im.im.presentation.viewmodel.DeleteInfo
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.dialog.guidelogin.MeGuideLoginViewModel
import com.synomex.feature.main.ui.phone.AreaCodeActivity
import com.synomex.feature.video.ui.dialog.EpisodeDetailViewUiState
import com.safedk.android.utils.Logger
import app.deeplink.DeeplinkRouter
import app.log.LogHub
/**
 * Small Compose action lambda (multi purpose).
 */
class RoomActionLambda(
    private val target: Any,
    private val action: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (action) {
            0 -> {
                val viewModel = (target as CylaRaViewModels).avViewModel
                // Flips the controller's enabled flag by reading its current value first.
                if (viewModel.requireAVRoom().getController().isEnabled()) {
                    viewModel.requireAVRoom().getController().setEnabled(false)
                } else {
                    viewModel.requireAVRoom().getController().setEnabled(true)
                }
            }
            1 -> (target as UserInfoDialogCylaRaActions).onDismiss()
            2 -> (target as MutableState<Boolean>).value = false
            3 -> {
                val v = target as RoomViewModel
                // The certification dialog is hidden before the URL check, so it closes even when
                // no deeplink follows.
                v.showAnchorCertificationDialog(false)
                val url = v.anchorCenterUrl
                val valid = url.length > 0
                if (!valid) return Unit
                LogHub.getNetworkLog().d("jumpToAnchorCenter anchorCenterUrl = ".plus(url))
                DeeplinkRouter.dispatch(url, DeeplinkSource.FromInWebView)
            }
            4 -> (target as LiveMultiMicViewModel).showLiveOverMicUserDialog(false)
            5 -> {
                // A fresh DeleteInfo replaces whatever delete state the message list held.
                val info = DeleteInfo()
                (target as MessageListViewModel).setDeleteInfo(info)
            }
            6 -> target as MeGuideLoginViewModel
            7 -> {
                val initialIndex = AreaCodeActivity.INITIAL_INDEX
                val context = target as Context
                startActivityWithLog(context, Intent(context, AreaCodeActivity::class.java))
            }
            else -> {
                val s = target as EpisodeDetailViewUiState
                // The size of the page list becomes the lambda's result, for example 3 when it
                // holds three entries.
                val size = s.pageListData.size
                return size
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun startActivityWithLog(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // The log line is written before the null check, so it appears even when no activity
            // starts.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
