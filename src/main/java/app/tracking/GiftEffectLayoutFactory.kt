/*
 * Builds the gift-effect analytics block and a factory that creates an EffectLayout for a given
 * Context. The event block captures its three strings when GiftEffectLayoutFactory is called. The
 * layout factory reads the muted and full-screen states when each layout is created.
 */
package app.tracking

import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.dsl.EventBuilder
import com.obronix.av.room.presentation.screen.gift.GiftEffectCallback
import com.obronix.av.room.presentation.viewmodel.GiftViewModel
import com.synomex.base.effect.EffectLayout

/**
 * appCode feeds both the live-id and send-from producers, and isPlaying is passed on as a String,
 * not a Boolean.
 */
internal fun GiftEffectLayoutFactory(appCode: String, liveId: String, isPlaying: String): EventBuilder.() -> Unit = {
    eventName(GIFT_EFFECT_EVENT)
    addParam(LIVE_ID_PARAM_LANGUAGE_PRODUCER(appCode))
    addParam(LIVE_GIFT_SEND_FROM_MAPPER(appCode))
    addParam(MAGIC_GIFT_EVENT_REPOSITORY(liveId))
    addParam(IS_PLAYING_PARAM_PRODUCER(isPlaying))
}

fun effectLayoutFactory(viewModel: GiftViewModel, muted: MutableState<Boolean>, isFullScreen: MutableState<Boolean>): (Context) -> EffectLayout = {
    EffectLayout(it).apply {
        addQueueStateListener(GiftEffectCallback(viewModel))
        // Sound is the inverse of muted, so muted=true gives setGiftSoundEnabled(false). Both
        // states are read once here, and this block does not push later changes to a layout that
        // already exists.
        setGiftSoundEnabled(!muted.value)
        setInterceptorEnabled(isFullScreen.value)
    }
}
