package com.synomex.common.stat

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * A view that tells its listener each time it has drawn a frame. The detail screen adds a 1x1
 * transparent one to learn when its first frame is on screen.
 */
class CustomerView(context: Context) : View(context) {

    fun interface OnDoFrameFinishListener {
        fun onDoFrameFinish()
    }

    private var onDoFrameFinishListener: OnDoFrameFinishListener? = null

    fun setOnDoFrameFinishListener(listener: OnDoFrameFinishListener?) {
        onDoFrameFinishListener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        onDoFrameFinishListener?.onDoFrameFinish()
    }
}
