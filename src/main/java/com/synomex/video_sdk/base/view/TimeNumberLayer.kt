/*
 * Shows the current position and the total duration as formatted time text, and starts hidden.
 * Both setters pass a millisecond value through media3's Util.getStringForTime, sharing one
 * StringBuilder, and write the result into the matching TextView.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.util.Util
import com.synomex.video_sdk.R
import java.util.Formatter
import java.util.Locale

class TimeNumberLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    
    var tvPosition: TextView? = null
    var tvDuration: TextView? = null
    var clPositionLayout: ConstraintLayout? = null
    /**
     * This buffer is shared by both setters and reused on each call, and getStringForTime clears
     * it before formatting, so no text carries over from the previous value.
     */
    val formatBuilder = StringBuilder()
    
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_time_number_layer, this)
        tvPosition = view.findViewById(R.id.tv_position)
        tvDuration = view.findViewById(R.id.tv_duration)
        clPositionLayout = view.findViewById(R.id.cl_position_layout)

        // 默认隐藏，拖动进度条时显示
        visibility = INVISIBLE
    }
    
    /**
     * 设置播放时间文本
     */
    fun setPositionText(position: Long) {
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        // For example, 65000 gives 1:05 and 3725000 gives 1:02:05, because the hours part appears
        // only when it is not zero.
        val positionText = Util.getStringForTime(formatBuilder, formatter, position)
        tvPosition?.text = positionText
    }

    /**
     * 设置总时长文本
     */
    fun setDurationText(duration: Long) {
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        val durationText = Util.getStringForTime(formatBuilder, formatter, duration)
        tvDuration?.text = durationText
    }
}
