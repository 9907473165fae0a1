/*
 * Packs several UI click handlers into one function object. The integer kind picks the branch, and
 * target is cast to whatever that branch needs, so a target of the wrong type throws
 * ClassCastException only when invoked. The branches switch the camera, set a boolean state to
 * false, hide a certification dialog, navigate to a route, open the mic, append a share entry,
 * open the message list and send a tracking event, post an event then finish an activity, or show
 * a speed panel. Activity launches go through the companion helper.
 */
package app.resource.download

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.tracking.CodeType
import app.tracking.EventSender
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.room.presentation.viewmodel.AVViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.im.im.presentation.activity.MessageListActivity
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.PhoneBoundSuccessEvent
import com.synomex.base.databean.ShareItemInfo
import com.synomex.feature.profile.fill.FillUserInfoActivity
import com.synomex.feature.video.data.BottomMorePanelType
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment
import com.safedk.android.utils.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList

/**
 * Kinds 0 to 8 select fixed branches, and every other value, including negatives, falls through to
 * the video panel branch.
 */
class ClickAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // 空操作
            }
            1 -> {
                (target as CylaRaActivity.CylaRaViewModels).avViewModel.switchCamera()
            }
            // The Boolean type argument is erased, so at runtime the cast only checks that target
            // is a MutableState.
            2 -> {
                (target as MutableState<Boolean>).value = false
            }
            3 -> {
                (target as RoomViewModel).showAnchorCertificationDialog(false)
            }
            4 -> {
                MutableStateFlow(false)
                (target as NavHostController).navigate("PrepareStart")
            }
            5 -> {
                (target as AVViewModel).openMicWithPushStream()
            }
            6 -> {
                // Each invoke appends another WhatsApp entry, so repeated clicks add duplicates to
                // the same list.
                val info: ShareItemInfo = ShareItemInfo.WhatsApp
                (target as ArrayList<ShareItemInfo>).add(info)
            }
            7 -> {
                val h = MessageListActivity.DEFAULT_STATE
                val context = target as Context
                // The helper skips a null intent, but the intent built here is never null.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                    context,
                    Intent(context, MessageListActivity::class.java)
                )
                // The tracking event is sent after startActivity has returned.
                EventSender.sendEvent(CodeType.Code2)
            }
            8 -> {
                // The event is posted before finish is requested on the activity.
                EventBus.post(PhoneBoundSuccessEvent())
                (target as FillUserInfoActivity).finish()
            }
            else -> {
                // Reached for any kind outside 0 to 8, for example 9 or -1.
                VideoDetailV2Fragment.showBottomMorePanel(target as VideoDetailV2Fragment, BottomMorePanelType.Speed)
            }
        }
    }

    companion object {
        /**
         * Logs the call, then starts the activity from the given context. A null intent returns
         * early without starting anything.
         */
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(p0: Context, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (p1 == null) {
                return
            }
            p0.startActivity(p1)
        }
    }
}
