/*
 * Shows a room as a floating view and ties that view to app events. A composable draws a spinning
 * cover over a voice effect, with a notice button that opens the session's guide dialog.
 * registerLifeCycle installs an activity lifecycle callback and starts a main-thread job that
 * calls close on an account switch or a language change. close always removes the floating views,
 * and quits the room only when no CylaRaActivity is left. floatX and floatY are set back to zero
 * by both release and unregisterLifeCycle.
 */
package com.obronix.av.room.presentation.floatwindow

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalrimex.utils.ActivityLifecycleHelper
import com.synomex.base.app.ActivityStack
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.QuitReason
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.common.stat.mtd.StatMtdClickUtils
import com.synomex.common.eventbus.EventBus
import com.synomex.base.common.eventbus.SwitchAppLanguage
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.ext.ImageSize
import com.synomex.base.ext.ResizedImage
import com.synomex.base.ext.click
import com.synomex.R
import com.synomex.base.utils.AppDispatchers
import app.analytics.dsl.sendEvent
import event.RoomEvent
import com.petterp.floatingx.FloatingX
import app.log.LogHub
import voice.VoiceEffect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CylaRaFloatViewHelper(
    val room: RoomAccessor
) {


    /**
     * Kept so unregisterLifeCycle can remove it later; it is null whenever no callback is
     * registered.
     */
    private var lifecycleCallback: CylaRaFloatLifecycleCallbacks? = null

    var floatX = 0f
    var floatY = 0f

    /**
     * Starts as an empty Job so unregisterLifeCycle can cancel it even before any registration;
     * each registerLifeCycle call replaces it.
     */
    var job: Job = Job()

    @Composable
    fun drawFloatCover(binding: RoomProfileBinding) {

        val infiniteTransition = rememberInfiniteTransition(label = "rotation")
        // Goes from 0 to 360 degrees evenly over 8000 ms and then restarts, so the cover turns
        // once every eight seconds at constant speed.
        val rotation by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(
                animation = tween(8000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart),
            label = "rotation"
        )

        Box(
            modifier = Modifier.size(85.dp),
            contentAlignment = Alignment.Center
        ) {
            VoiceEffect(Modifier, 85.dp)

            // The cover is cropped to a 64 dp circle with a gradient ring, inside the 85 dp box
            // that also holds the voice effect.
            ResizedImage(
                model = binding.cover,
                scale = ContentScale.Crop,
                imageSize = ImageSize(64f, 0),
                modifier = Modifier
                    .size(64.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF25FF62),
                                Color(0xFFCAFB5C),
                                Color(0xFFFBF55C),
                                Color(0xFF41FFBB)
                            )
                        ),
                        shape = CircleShape
                    )
                    .rotate(rotation)
            )

            Image(
                painter = painterResource(id = R.drawable.ic_notice),
                contentDescription = "",
                modifier = Modifier
                    .click {
                        // The dialog opens only when the session has a guide with a description;
                        // otherwise the tap does nothing. Both buttons hide the dialog, and
                        // showMore also quits the room with a system-jump reason.
                        room.getSession().guide?.description?.let { description ->
                            showCustomDialog(
                                content = {
                                    GuideDialogContent(
                                        description = description,
                                        finish = {
                                            hideDialog()
                                        },
                                        showMore = {
                                            hideDialog()
                                            room.quitRoom(QuitReason.SystemJump("room close"));
                                        }
                                    )
                                },
                                backClickNeedDismiss = false
                            )
                        }
                    }
                    .size(32.dp)
                    .padding(top = 4.dp, end = 4.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }

    fun close(from: String) {
        // Runs before the activity check, so the floating views are removed whether or not the
        // room is quit.
        release()
        // With an CylaRaActivity still alive the room continues there, so it is only quit when
        // the float window was the last place showing it.
        if (!ActivityStack.getInstance().hasActivity(CylaRaActivity::class.java)) {
            // The work runs on the main thread in a fresh MainScope, so it does not depend on the
            // helper's job, which unregisterLifeCycle cancels.
            MainScope().launch {
                unregisterLifeCycle()
                sendEvent(
                    RoomEvent.RoomFloatClose(
                        roomId = room.getLiveSessionId().toString(),
                        scoreDuration = 0,
                        hostUid = room.getSession().anchorUid.toString(),
                        action = StatMtdClickUtils.ClickEvent.Action.CLOSE
                    )
                )
                // Quitting comes after the close event, so the event still reads the live session
                // id and the anchor uid.
                room.quitRoom(QuitReason.LeaveRoom(from = "float close"))
                LogHub.mainLog.i("\$ leave room from float window: ${"from-->${from}"}")
            }
        }
    }

    fun registerLifeCycle() {
        // Clearing first means repeated calls never stack callbacks or leave an older job
        // collecting.
        unregisterLifeCycle()
        lifecycleCallback = CylaRaFloatLifecycleCallbacks(this)
        LogHub.defaultLog.d("CylaRaFloatViewHelper registerLifeCycle: 已经注册了 lifecycleCallback:${lifecycleCallback}")
        ActivityLifecycleHelper.get().register(lifecycleCallback as CylaRaFloatLifecycleCallbacks)
        // Both collectors run as children of this one job on the main dispatcher, so a single
        // job.cancel stops them together.
        job = AppDispatchers.ioScope().launch(Dispatchers.Main) {
            launch {
                AccountManager.actionsReadOnly.collectLatest {
                    when (it) {
                        // Only an account switch closes the float; login and all other actions are
                        // ignored.
                        AccountManager.Action.AccountSwitchedAction -> close("SignInOrOutOtherUid")
                        AccountManager.Action.LoginAction -> {}
                        else -> {}
                    }
                }
            }
            launch {
                // Any language switch closes the float, which may quit the room.
                EventBus.subscribe<SwitchAppLanguage> {
                    close("SwitchAppLanguage")
                }
            }
        }
    }

    /**
     * Removes the floating views and zeroes the coordinates, but leaves the lifecycle callback and
     * the job running; only unregisterLifeCycle stops those.
     */
    fun release() {
        LogHub.mainLog.i("${"CylaRaFloatViewHelper: floatRelease."}")
        floatX = 0f
        floatY = 0f
        FloatingX.uninstallAll()
    }


    fun unregisterLifeCycle() {
        LogHub.defaultLog.d("CylaRaFloatViewHelper: 解除注册了 lifecycleCallback:${lifecycleCallback}")
        // Cancelled first, so the account and language collectors stop before the views and the
        // callback are removed.
        job.cancel()

        floatX = 0f
        floatY = 0f
        FloatingX.uninstallAll()

        // The null check makes a second call harmless: the callback is unregistered only once and
        // then dropped.
        lifecycleCallback?.let {
            ActivityLifecycleHelper.get().unregister(it)
            lifecycleCallback = null
        }
    }
}
