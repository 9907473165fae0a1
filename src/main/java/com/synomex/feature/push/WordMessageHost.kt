/*
 * Sets up one queued push message. It creates a visibility state that starts hidden and launches
 * the show logic once. It hosts the banner inside scaled content, and on Android 10 and later it
 * registers lifecycle callbacks on the activity. That single state object is shared by the show
 * logic, the banner and the callbacks, so each of them can change whether the banner is visible.
 */
package com.synomex.feature.push

import android.app.Activity
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.synomex.base.widget.compose.ScaledContent
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.WorldMsgView
import app.zalvofen.QueuedEffect

class WordMessageHost(
    private val message: EffectPushState,

    private val key: Long,
    private val messageStore: QueuedEffect<EffectPushState>,

    private val activity: Activity
) {

    @Composable
    operator fun invoke(view: WorldMsgView) {
        rememberCoroutineScope()
        // Starting at false makes the first composition hidden, so the enter animation only plays
        // once the show logic sets the state to true.
        val visible = remember { mutableStateOf(false) }
        val curMessage = message
        val bizKey = key

        // The key is a constant null, so the effect runs once when the host enters composition. It
        // is cancelled if the host leaves and is not relaunched on recomposition.
        LaunchedEffect(null) {
            wordMessageRegisterShow(bizKey, view, messageStore, curMessage, visible)
        }
        ScaledContent {
            val visible = visible
            val worldMsgView = view
            val messageStore = messageStore
            val message = curMessage
            val activity = activity
            WordMessageContent(worldMsgView, messageStore, visible, message, activity)()
        }

        // Activity.registerActivityLifecycleCallbacks exists only from API 29 (Q). Below that
        // level no teardown callbacks are attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity.registerActivityLifecycleCallbacks(
                WordMessageLifecycleCallbacks(view, messageStore, visible)
            )
        }
    }

    companion object {
        /**
         * The lifecycle callbacks import this helper to set the shared state.
         */
        fun MutableState<Boolean>.updateVisibility(visible: Boolean) {
            this.value = visible
        }
    }

}
