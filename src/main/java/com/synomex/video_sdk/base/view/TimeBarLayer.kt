/*
 * Wraps a MicoBarCustom progress bar from an inflated layout and passes position, duration and
 * buffered values straight to it. The compact flag is fixed at construction and picks both the
 * layout and a smaller set of height and size values. The layer registers itself with the bar
 * through a TimeBarScrubListener, and it separately holds a ScrubListener that callers supply with
 * setOnScrubListener.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.synomex.video_sdk.R
import com.synomex.video_sdk.base.MicoBarCustom
import app.video.listeners.ScrubListener
import app.video.listeners.TimeBarScrubListener

class TimeBarLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    compactMode: Boolean = false
) : FrameLayout(context, attrs) {
    
    var progressBar: MicoBarCustom? = null
    var move: Boolean = false
    
    /**
     * These defaults equal the non-compact values, and init assigns the sizes again in both modes,
     * so changing them here alone does not change a new instance.
     */
    var startHeight = 2f
    var endHeight = 6f
    var startSize = 6f 
    var endSize = 12f
    
    init {
        val view = if (compactMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_timebar_layer_compact, this)
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_timebar_layer, this)
        }
        
        // 紧凑模式使用较小的尺寸
        if (compactMode) {
            startHeight = 2f
            endHeight = 4f
            startSize = 4f
            endSize = 8f
        } else {
            // 非紧凑模式：默认尺寸
            startHeight = 2f
            endHeight = 6f
            startSize = 6f 
            endSize = 12f
        }
        
        progressBar = view.findViewById(R.id.progress_bar)
        
        // This block is skipped if the layout has no progress_bar, and then every setter below
        // does nothing and getProgress returns 0.
        progressBar?.let { bar ->
            move = false
            bar.setRelativeMove(true)
            bar.addListener(TimeBarScrubListener(this))
        }
    }
    
    /**
     * 设置播放进度
     */
    fun setPosition(positionMs: Long) {
        progressBar?.setPosition(positionMs)
    }
    
    /**
     * 设置总时长
     */
    fun setDuration(durationMs: Long) {
        progressBar?.setDuration(durationMs)
    }
    
    /**
     * 设置缓冲进度
     */
    fun setBufferedPosition(bufferedPositionMs: Long) {
        progressBar?.setBufferedPosition(bufferedPositionMs)
    }

    /**
     * 获取更新延迟
     */
    fun getPreferredUpdateDelay(): Long? {
        return progressBar?.getPreferredUpdateDelay()
    }
    
    /**
     * 获取当前进度
     */
    fun getProgress(): Long {
        return progressBar?.position ?: 0
    }

    /**
     * 设置拖拽球大小
     */
    fun setScrubberEnabledSize(enabledSize: Float) {
        progressBar?.setScrubberEnabledSize(enabledSize)
    }
    
    /**
     * The layer stores this listener and does not call it itself.
     */
    var scrubListener: ScrubListener? = null
    
    /**
     * 设置拖拽监听器
     */
    fun setOnScrubListener(onScrubListener: ScrubListener) {
        this.scrubListener = onScrubListener
    }

}
