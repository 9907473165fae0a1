/*
 * Loads each effect's animation config off the main thread and shows it on its own
 * AudioEffectFileAnimView, unless an interceptor claims it. The view's start and end callbacks are
 * forwarded to the owning EffectLayout through callBack. This moves the layout's state to Tertiary
 * and then back to idle, so the next queued effect plays.
 */
package com.synomex.base.effect.handler

import android.content.Context
import app.effect.EffectAnimConfig
import app.log.LogHub
import app.media.MediaViewFactory
import app.resource.download.DownloadResource
import app.resource.download.ResourceManager
import com.ixsato.effect.AudioEffectFileAnimView
import com.synomex.base.ext.launchInViewScope
import com.synomex.base.ext.withIoContext
import compose.stability.StabilityMarker
import kotlinx.coroutines.suspendCancellableCoroutine
import app.resource.download.EffectParseCallback

internal class AudioEffectAnimHandler(context: Context) : BaseEffectHandler(),
    AudioEffectFileAnimView.AnimCallback {

    val animView: AudioEffectFileAnimView = AudioEffectFileAnimView(context)

    var interceptors = listOf<(DownloadResource, EffectAnimConfig, AudioEffectFileAnimView) -> Boolean>()

    init {
        animView.animCallBack = this
        animView.imageLoaderDelegate = MediaViewFactory
    }

    override fun prepare(effectResource: DownloadResource) {

    }

    override fun play(effectResource: DownloadResource) {
        animView.launchInViewScope {
            // Suspends until EffectParseCallback resumes the continuation with a config or null.
            // Cancelling the view scope cancels the wait.
            val effect = withIoContext {
                suspendCancellableCoroutine<EffectAnimConfig?> { continuation ->
                    ResourceManager.obtainResource(
                        effectResource.resourceId, effectResource.zipUrl, 0, true, EffectParseCallback(effectResource.resourceId, continuation),
                    )
                }
            }

            if (effect != null) {
                LogHub.mainLog.i("process: handle ${effect.version}")
                var value = false
                // Every interceptor runs, even after one returns true. If any returns true, the
                // effect counts as handled and the default showEffect is skipped.
                interceptors.forEach { interceptor ->
                    if (interceptor.invoke(effectResource, effect, animView)) {
                        value = true
                    }
                }
                LogHub.mainLog.i("process: handle $value ${effect.version}")
                if (!value) {
                    animView.showEffect(effect, 1, null)
                }
            } else {
                LogHub.mainLog.w("process: failed ${effectResource.resourceId}")
                // A failed load is reported as an end, so the layout returns to idle and moves on
                // to the next queued item.
                callBack.onAnimationEnd()
            }
        }
    }

    override fun onStart() {
        LogHub.mainLog.i("onAnimStart: ")
        this.callBack.state = StabilityMarker.Tertiary
        this.callBack.queueListeners.forEach { it.onAnimationStarted() }
    }

    override fun onEnd() {
        callBack.onAnimationEnd()
    }
}
