/*
 * Custom FrameLayout that plays a file-based effect animation, optionally with a background mp3
 * taken from a directory. showEffect builds an animator via EffectAnimatorFactory, chains runNum
 * copies into an AnimatorSet and starts it; if the view is not yet attached, the request is kept
 * as pendingAnim and replayed by onAttachedToWindow. Audio goes through one lazily created
 * MediaPlayer, prepared asynchronously and started in onPrepared. stopEffect and
 * onDetachedFromWindow cancel the running set, hide the view and release the player, so a later
 * playFromDirectory builds a fresh one.
 */
package com.ixsato.effect

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import audioeffect.EffectAnimListener
import audioeffect.EffectAnimatorFactory
import audioeffect.EffectRunnable
import audioeffect.EffectViewFactory
import audioeffect.FrameAnimListener
import app.effect.EffectAnimConfig
import java.io.File
import java.io.IOException

class AudioEffectFileAnimView : FrameLayout, MediaPlayer.OnPreparedListener,
    MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    companion object {
        /**
         * showEffect treats a run count of 0 as a stop request, so calling it with this default
         * stops rather than plays.
         */
        const val DEFAULT_REPEAT = 0
    }

    interface AnimCallback {
        fun onStart()

        fun onEnd()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var effectFile: File? = null
    /**
     * The set last started by showEffect; stopEffect cancels it only while it is running.
     */
    var animatorSet: AnimatorSet? = null
    private var pendingAnim: EffectRunnable? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * 设置动画监听，动画开始和结束回调
     */
    var animCallBack: AnimCallback? = null

    /**
     * 图片加载实现，提供给外界的加载图片方式
     */
    var imageLoaderDelegate: EffectViewFactory? = null

    /**
     * 特效效果拦截器
     */
    var interceptor: EffectInterceptor? = null

    interface EffectInterceptor

    /**
     * 播放器事件监听
     */
    var onMediaPlayerAddListener: MediaPlayerAddListener?
        get() = null
        set(value) {}

    interface MediaPlayerAddListener

    var enableGiftSound: Boolean = true

    /**
     * 释放MediaPlayer
     */
    fun releaseMediaPlayer() {
        // Stops only while playing, then releases; nulling the field makes the next
        // playFromDirectory create a new player instead of touching a released one.
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
            }
            release()
        }
        mediaPlayer = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        //release media player
        releaseMediaPlayer()
        // Also hides the view, but pendingAnim is not cleared, so a request deferred before attach
        // still runs on the next attach.
        stopEffect()
    }

    /**
     * 尝试播放效果的背景音乐
     */
    fun playFromDirectory(directory: File?) {
        // 取目录中第一个mp3文件
        var audioPath = ""
        if (directory != null && directory.exists()) {
            val childFiles = directory.listFiles()
            if (childFiles != null && childFiles.isNotEmpty()) {
                for (childFile in childFiles) {
                    if (childFile != null && childFile.exists()) {
                        val fileName = childFile.name
                        if (fileName != null && !fileName.isBlank()) {
                            // The match is case-sensitive, so a name ending in .MP3 is skipped;
                            // the first match in listFiles order wins, and that order is not
                            // sorted.
                            if (fileName.endsWith(".mp3", false)) {
                                audioPath = childFile.absolutePath
                                break
                            }
                        }
                    }
                }
            }
        }
        if (audioPath.isBlank()) {
            return
        }
        // Sound is checked after the scan, so with sound disabled the directory is still listed.
        if (!enableGiftSound) {
            return
        }
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            player.setOnPreparedListener(this)
            player.setOnErrorListener(this)
            player.setOnCompletionListener(this)
            mediaPlayer = player
        }
        mediaPlayer?.run {
            try {
                // Reset first because setDataSource is only valid in the idle state, which a
                // reused player that is prepared or started is not in.
                resetMediaPlayer()
                setDataSource(audioPath)
                isLooping = false
                // Returns at once; playback begins in onPrepared.
                prepareAsync()
            } catch (e: IOException) {
                e.printStackTrace()
                releaseMediaPlayer()
            }
        }
    }


    /**
     * 显示effect动画
     * 直接调起动画
     */
    fun showEffect(effect: EffectAnimConfig, runNum: Int = DEFAULT_REPEAT, lifeCycleEvent: Any?) {
        Log.i("libxEffect", "showEffectFileAnimWithNum, num=$runNum")
        if (runNum == 0) {
            stopEffect()
            return
        }
        // The file path is read from effect.version; a null value aborts without touching the
        // current state.
        val effectPath = effect.version ?: run {
            Log.i("libxEffect", "showEffectFileAnimWithNum, effect path is null!")
            return
        }

        if (!isAttachedToWindow) {
            Log.i(
                "libxEffect",
                "showEffectFileAnimWithNum, skip this anim because view is not attached to window"
            )
            // A second early call replaces the first stored request.
            pendingAnim = EffectRunnable(this, effect, runNum, lifeCycleEvent)
            return
        }

        // If the context is not an Activity, the finishing check is skipped.
        val activity = context as? Activity
        if (activity != null && activity.isFinishing) {
            Log.i("libxEffect", "showEffectFileAnimWithNum, skip this anim because Activity is finished")
            return
        }

        pendingAnim = null
        // With an interceptor set, the view starts invisible instead of visible.
        visibility = if (interceptor != null) View.INVISIBLE else View.VISIBLE

        try {
            val effectFile = File(effectPath)
            this.effectFile = effectFile
            val animator = EffectAnimatorFactory.createEffectAnimator(
                effectFile,
                effect,
                imageLoaderDelegate,
                this,
                FrameAnimListener(this, effectFile),
                runNum,
                enableGiftSound
            )

            val animatorSet = AnimatorSet()
            //循环处理
            val list = mutableListOf<Animator>()
            //负数时只添加一次动画
            if (runNum < 0) {
                list.add(animator)
            } else {
                repeat(runNum) {
                    list.add(animator.clone())
                }
            }
            animatorSet.playSequentially(list)

            animatorSet.addListener(
                EffectAnimListener(
                    this,
                    lifeCycleEvent,
                    runNum
                )
            )
            animatorSet.start()
            // Stored only after start succeeds, so stopEffect can cancel it later.
            this.animatorSet = animatorSet
        } catch (e: Exception) {
            // Any failure building or starting the animation is only logged.
            Log.e("libxEffect", "showEffectFileAnimWithNum exception=$e")
        }
    }

    fun stopEffect() {
        // Listeners are removed before cancel so EffectAnimListener gets no cancel or end
        // callbacks; removeAllViews and isAttachedToWindow here refer to the view, not the set.
        animatorSet?.takeIf { it.isRunning }?.apply {
            removeAllListeners()
            cancel()
            if (isAttachedToWindow) {
                try {
                    removeAllViews()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs even when nothing was playing, so the view is always hidden and the player
        // released.
        visibility = GONE
        //release media player
        releaseMediaPlayer()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replays a showEffect call deferred while detached, now that isAttachedToWindow is true.
        pendingAnim?.run()
        pendingAnim = null
    }

    override fun onCompletion(mp: MediaPlayer) {

    }

    override fun onPrepared(mp: MediaPlayer?) {
        mp?.start()
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Log.i("libxEffect", "特效文件，背景音乐播放失败")
        // Returning false means MediaPlayer then calls onCompletion, which does nothing here.
        return false
    }

    /**
     * 重置MediaPlayer
     */
    fun resetMediaPlayer() {
        // Same stop-if-playing step as releaseMediaPlayer, but the player is reset to idle and
        // kept for reuse.
        mediaPlayer?.run {
            if (isPlaying) {
                stop()
            }
            reset()
        }
    }
}
