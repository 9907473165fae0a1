/*
 * Wraps a single target and implements four unrelated interfaces, each method casting target to
 * the type its interface needs. For video engine infos, only the "mdlhitcachesize" key is handled.
 * It logs the player tag, vid, cid, task key and cache-hit size, and marks the controller stopped
 * when the size is positive.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import com.google.common.cache.LocalCache
import com.synomex.video_sdk.base.PlayerConfig
import com.synomex.video_sdk.volcengine.TTPlayerController
import com.ss.ttvideoengine.VideoEngineInfoListener
import com.ss.ttvideoengine.VideoEngineInfos
import app.log.LogHub
class VideoEngineInfoListener2(@JvmField val target: Any?) : CameraCharacteristicsProvider, ListenerSet.Event<Any?>,
    com.google.common.base.f_2<Any?, Any?>, VideoEngineInfoListener {

    override fun <T> a(key: CameraCharacteristics.Key<T>): T? {
        return (target as CameraCharacteristicsCompat).a(key)
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply_2(obj: Any?): Any? {
        (target as LocalCache.k<Any?, Any?>).b.m(obj)
        return obj
    }

    override fun invoke(obj: Any?) {
        // A null target passes the cast and reaches DefaultAnalyticsCollector.a as a null
        // EventTime.
        DefaultAnalyticsCollector.a(target as AnalyticsListener.EventTime?, obj as AnalyticsListener?)
    }

    override fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos?) {
        // Null infos or any other key are ignored. String == compares contents here, not identity.
        if (videoEngineInfos != null && videoEngineInfos.key == "mdlhitcachesize") {
            val usingMDLPlayTaskKey = videoEngineInfos.usingMDLPlayTaskKey
            val usingMDLHitCacheSize = videoEngineInfos.usingMDLHitCacheSize
            val log = LogHub.instance()
            val playerTag = PlayerConfig.playerTag
            val controller = target as TTPlayerController
            // A null linkInfo leaves vid and cid null, and they are appended as "null".
            val vid = controller.linkInfo?.vid
            val cid = controller.linkInfo?.cid
            val builder = StringBuilder()
            builder.append(playerTag)
            builder.append(" vid:")
            builder.append(vid)
            builder.append(" cid = ")
            builder.append(cid)
            // For example, with tag P, vid 7 and cid 9, the builder holds "P vid:7 cid = 9" before
            // the two helper calls.
            androidx.compose.animation.c_2.d(
                builder, " ttplayer [preload] hit cache taskKey = ", usingMDLPlayTaskKey,
                " cacheSize = "
            )
            log.i(android.support.v4.media.session.e_2.b(usingMDLHitCacheSize, " ", builder))
            // Only a strictly positive size sets stopped; zero or a negative size leaves it as it
            // was, and nothing here sets it back to false.
            if (usingMDLHitCacheSize > 0L) {
                controller.stopped = true
            }
        }
    }
}
