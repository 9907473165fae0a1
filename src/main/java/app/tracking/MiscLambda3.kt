/*
 * Groups callbacks that capture nothing but kind into one Function1, so each branch works only on
 * its argument. Some branches return an analytics Pair or a plain name string for receiver DSLs.
 * Others map sound levels, set up a keyframe animation, start the main screen, apply a blur or
 * dispatch a deeplink, returning Unit. An argument not of the chosen branch's type throws
 * ClassCastException.
 */
package app.tracking

import android.app.Activity
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TileMode
import androidx.fragment.app.DialogFragment
import com.synomex.base.app.ActivityStack
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.ZegoSoundLevelMonitorUtils
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.feature.main.MainActivity
import app.deeplink.DeeplinkRouter
import app.analytics.dsl.DefaultReceiver
import app.analytics.dsl.ReceiverHolder
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function1
import libx.android.billing.base.model.api.Goods

class MiscLambda3(
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> { arg as DefaultReceiver
                Pair("is_presenter", "null") }
        // Returns a plain String rather than a Pair for a ReceiverHolder receiver; kind 5 does the
        // same with another name.
        1 -> { arg as ReceiverHolder
                "live_chatroom_entry" }
        // The result is whatever mapSoundLevels returns for the given map.
        2 -> { ZegoSoundLevelMonitorUtils.mapSoundLevels(arg as Map<String, Float>) }
        3 -> {
                val config = arg as KeyframesSpec.KeyframesSpecConfig<Float>
                // The 420 ms duration is set on the config before the two calls below use it.
                config.durationMillis = 420
                androidx.compose.foundation.text.c_2.b(1.0f, config, 0, 1.4f, 140)
                config.a(420, 1.1f)
                Unit
            }
        4 -> { arg as Activity
                // Starts MainActivity only from an CylaRaActivity, and only when no
                // MainActivity is tracked by AppManager.
                if (arg is CylaRaActivity && !ActivityStack.getInstance().hasActivity(MainActivity::class.java)) {
                    MainActivity.start(arg)
                }
                Unit
            }
        5 -> { arg as ReceiverHolder
                "unlock_video" }
        6 -> { arg as Int
                Unit }
        // Blurs by 60 in both directions with Clamp, so edge pixels are stretched outward instead
        // of repeating the image.
        7 -> { (arg as GraphicsLayerScope).renderEffect = BlurEffect(60f, 60f, TileMode.Clamp)
                Unit }
        
        8 -> { arg as DialogFragment
            // The dialog fragment is only type-checked; this branch always routes to the same me
            // deeplink with an Other source.
            DeeplinkRouter.dispatch(
                "videoweb://me",
                DeeplinkSource.Other(0),
            )
            Unit }
        else -> { arg as Goods
                Unit }
    }
}
