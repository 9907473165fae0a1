package com.synomex.video_sdk.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container the players put the video view in (layouts name it masked_frame_layout /
 * video_view_layout); nothing in the app sets a mask on it, so it lays out like a FrameLayout.
 */
class MaskedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
