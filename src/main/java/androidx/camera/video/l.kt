/*
 * A Runnable whose kind selects one of six actions on target, from refreshing a video capture to
 * loading a rewarded ad or reporting a video event. Any kind outside 0 to 4 treats target as a
 * JSON object.
 */
package androidx.camera.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.View

import com.applovin.mediation.ads.MaxRewardedAd
import com.synomex.advertise.MaxRewardedAdLoader
import com.synomex.video_sdk.volcengine.TTBaseVideoSdk
import com.ss.ttvideoengine.log.VideoEventManager

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class l (
    val target: Any,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val defaults = VideoCapture.D
                val videoCapture = target as VideoCapture<*>
                videoCapture.p()
            }

            1 -> {
                val context = target as Context
                // With a core size of 0 and a maximum of 1, the pool runs the init task on a
                // single thread that can end once idle, since the keep-alive is zero.
                val executor = ThreadPoolExecutor(
                    0,
                    1,  // 最大线程数：最多创建1个线程
                    0L,
                    TimeUnit.MILLISECONDS,  // 时间单位
                    LinkedBlockingQueue()
                )
                val init_runnable = androidx.camera.core.processing.j(context, 1)
                executor.execute(init_runnable)
            }

            2 -> {
                val viewAnimationHelper = target as com.google.android.material.search.p
                val searchViewAnimatorHelper: View = viewAnimationHelper.c
                // The view is moved down by its own height before the animator set starts, so the
                // animation begins away from the view's resting position.
                searchViewAnimatorHelper.translationY = searchViewAnimatorHelper.height.toFloat()
                val animatorSet: AnimatorSet = viewAnimationHelper.h(true)
                animatorSet.addListener(com.google.android.material.search.n(viewAnimationHelper))
                animatorSet.start()
            }

            3 -> {
                val maxRewardedAd: MaxRewardedAd? = (target as MaxRewardedAdLoader).maxRewardedAd
                // The loader must already hold an ad; a null maxRewardedAd throws
                // NullPointerException here.
                maxRewardedAd!!.loadAd()
            }

            4 -> {
                val tTBaseVideoSdk = target as TTBaseVideoSdk
                tTBaseVideoSdk.reportEvent(4,null)
            }

            else -> {
                val jsonObject = target as JSONObject
                VideoEventManager.b(jsonObject)
            }
        }
    }
}
