/*
 * Packs several unrelated zero-argument actions into one function object. The integer kind picks
 * the action, and the stored target is cast to whatever type that action needs. Kind 0 opens the
 * music play list screen through startActivityCompat, kind 1 returns a value worked out from a
 * Density target, and kind 8 saves a drawable as a JPEG through the QR code activity. The other
 * kinds change view-model calls or state flags. A target of the wrong type for its kind throws
 * ClassCastException only when the action is invoked, not when it is built.
 */
package com.obronix.av.room.music.widget

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.zalrimex.utils.MethodCompat
import com.obronix.av.room.music.AudioMusicPlayListActivity
import com.obronix.av.room.presentation.viewmodel.LiveListViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.synomex.base.ext.ImageSaver2
import com.synomex.base.utils.ResourceUtils2
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel
import com.synomex.feature.profile.edit.EditUserInfoViewModel
import com.synomex.feature.user.UserBindAccountsViewModel
import com.synomex.feature.video.ui.serviceQR.ServiceQRCodeActivity
import com.synomex.video_sdk.exo.player.ExoPlayerController
import com.safedk.android.utils.Logger
import app.tracking.ComposeEventHandler

class ActivityLaunchLambda(
    private val target: Any,
    private val kind: Int,
) : () -> Any {


    /**
     * Only kind 1 returns its own value; every other branch falls through to return Unit, so a
     * caller that needs the number must use kind 1.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val context = target as Context
                startActivityCompat(context, Intent(context, AudioMusicPlayListActivity::class.java))
            }
            // The result of K1 on 100.dp, taken inside the Density receiver, is returned as it is.
            1 -> return with(target as Density) { 100.dp.K1() }
            2 -> (target as FocusManager).clearFocus(true)
            3 -> (target as LiveListViewModel).stopStayRoomTimer()
            // The generic type is erased at runtime, so any MutableState target passes this cast
            // before its value is set to false.
            4 -> (target as MutableState<Boolean>).value = false
            5 -> (target as ChatRoomViewModel).fetchPrizeRoomData()
            6 -> (target as EditUserInfoViewModel).isSubmitting.value = true
            // The code is requested with argument 2, then the event is reported, then the bind
            // phone dialog is hidden, in that order.
            7 -> {
                val model = target as UserBindAccountsViewModel
                model.sendBindPhoneCode(2)
                StatMtdClickUtils.reportEvent(StatMtdClickUtils.Event.BindPhoneCode())
                model.showBindPhoneDialog(false)
            }
            8 -> {
                // Saves the bundled QR code image under a timestamped file name
                val drawable: Drawable = ResourceUtils2.getResources().getDrawable(2131231465)
                // A clock reading of 123 gives the name 123exampleappqrcode.jpg; the millisecond
                // prefix keeps repeated saves from sharing a name.
                val fileName = System.currentTimeMillis().toString() + "exampleappqrcode" + ".jpg"
                val bitmap = drawable.toBitmap()
                val activity = target as ServiceQRCodeActivity
                ImageSaver2.saveBitmap(bitmap, activity, fileName, ComposeEventHandler(activity, 10), 12)
            }
            else -> (target as ExoPlayerController).isReady = true
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun startActivityCompat(context: Context, intent: Intent?) {
            // This debug line is logged on every call, even when the intent is null and nothing is
            // started.
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/zalrimex/utils/MethodCompat;->startActivity(Landroid/content/Context;Landroid/content/Intent;)V")
            // A null intent returns quietly instead of being passed on.
            if (intent == null) {
                return
            }
            MethodCompat.startActivity(context, intent)
        }
    }
}
