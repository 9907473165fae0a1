/*
 * Records when the result page becomes visible. On each ON_RESUME it passes the current
 * elapsed-realtime clock to the view model as the entry time. On ON_STOP it only writes a debug
 * log. The result page adds this observer and removes it when its effect is disposed.
 */
package com.synomex.feature.search.video.Page

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogHub
import com.synomex.feature.search.video.VideoSearchViewModel

class VideoSearchLifecycleObserver(private val viewModel: VideoSearchViewModel) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val time = SystemClock.elapsedRealtime()
                viewModel.setEnterResultTime(time)
            }

            Lifecycle.Event.ON_STOP -> {
                LogHub.getDefaultLog().d("VideoSearchResultPage: STop ")
            }

            Lifecycle.Event.ON_CREATE,
            Lifecycle.Event.ON_START,
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_DESTROY,
            Lifecycle.Event.ON_ANY -> {
                /* no-op */
            }
        }
    }
}
