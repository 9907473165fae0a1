/*
 * Tears down the banner when its activity is leaving for good. onActivityStopped is the only
 * callback with a body; every other override is empty.
 */
package com.synomex.feature.push

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.core.view.isGone
import com.synomex.base.widget.zalvofen.helper.EffectPushState
import com.synomex.base.widget.zalvofen.helper.WorldMsgView
import com.synomex.feature.push.WordMessageHost.Companion.updateVisibility
import app.log.LogHub
import app.zalvofen.QueuedEffect

class WordMessageLifecycleCallbacks(
    private val worldMsgView: WorldMsgView,
    private val messageStore: QueuedEffect<EffectPushState>,
    private val visible: MutableState<Boolean>
): Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        LogHub.defaultLog().d("onActivityStopped: 进行停止，即直接hide掉")


        // An activity that is only moved to the background keeps its banner and queue. Teardown
        // happens only when the activity is finishing or already destroyed.
        if (activity.isFinishing || activity.isDestroyed()) {
            // The Compose state is hidden first, then the host view is hidden and emptied, and
            // then the queue is released.
            visible.updateVisibility(false)
            worldMsgView.visibility = View.GONE
            worldMsgView.isGone = true
            worldMsgView.removeAllViews()
            messageStore.release()
            // The callback unregisters itself, so a later stop of the same activity does not
            // repeat the teardown, and the activity no longer holds this object.
            activity.unregisterActivityLifecycleCallbacks(this)
        }



    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
