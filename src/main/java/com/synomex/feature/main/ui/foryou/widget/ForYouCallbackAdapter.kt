/*
 * Forwards player and activity-result callbacks to the object passed in, casting it to the type
 * each callback needs. Only the visibility callback and the result callback do anything.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.activity.result.ActivityResultCallback
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.video_sdk.base.PlaybackStateListener
import github.leavesczy.matisse.MediaSelectActivity
import kotlinx.coroutines.flow.update

class ForYouCallbackAdapter(val adapter: Any) : PlaybackStateListener, ActivityResultCallback<List<*>?> {
    override fun onPlayStart() {
    }

    override fun onMuteChanged(muted: Boolean) {
    }

    override fun onPlayEnd() {
    }

    override fun onRetry() {
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        (adapter as ForYouViewModel).uiStateFlow.update {
            it.copy(isHidden = !isVisible)
        }
    }

    override fun onActivityResult(result: List<*>?) {
        (adapter as MediaSelectActivity).n(result)
    }
}
