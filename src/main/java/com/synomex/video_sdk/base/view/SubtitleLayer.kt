/*
 * Inflates the subtitle layout into this frame and keeps its text view in subtitleTextView, which
 * callers use to set subtitle text and which is null if the layout lacks that id.
 */
package com.synomex.video_sdk.base.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.synomex.video_sdk.R

class SubtitleLayer @JvmOverloads constructor(
    context: Context,
    attrs: Int = 0
) : FrameLayout(context, null) {
    val subtitleTextView: TextView?
    init {
        // 加载布局
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_subtitle_layer, this)
        subtitleTextView = view.findViewById(R.id.subtitle_text)
    }
}
