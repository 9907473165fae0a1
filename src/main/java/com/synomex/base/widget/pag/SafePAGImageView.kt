package com.synomex.base.widget.pag

import android.content.Context
import android.util.AttributeSet
import app.log.LogHub
import org.libpag.PAGFile
import org.libpag.PAGImageView

/**
 * 脱离窗口时先将尺寸置零再恢复；
 * 重复设置相同 path 时直接跳过。
 */
class SafePAGImageView :
    PAGImageView {
     constructor(context: Context) : this(context, null)
     constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

     /**
      * Width and height are read before zeroing so the second call restores the real size; super
      * runs last.
      */
     override fun onDetachedFromWindow() {
         // 先置零再恢复原尺寸
         val w = width; val h = height
         onSizeChanged(0, 0, 0, 0)
         onSizeChanged(w, h, 0, 0)
         LogHub.mainLog.d("SafePAGImageView.onDetachedFromWindow")
         super.onDetachedFromWindow()
     }

    /**
     * An equal path, null included, is skipped and returns false, so the loaded file and its
     * playback state stay untouched.
     */
    override fun setPath(path: String?): Boolean {
        if (path == this.path) {
            LogHub.mainLog.d("SafePAGImageView: skip duplicate path $path")
            return false
        }
        LogHub.mainLog.d("SafePAGImageView: setPath $path")
        return super.setPath(path)
    }

    /**
     * On a duplicate path the listener is never called, so callers must not wait on it.
     */
    override fun setPathAsync(path: String?, listener: PAGFile.LoadListener) {
        if (path == this.path) {
            LogHub.mainLog.d("SafePAGImageView: skip duplicate path $path")
            return
        }
        super.setPathAsync(path, listener)
    }

    override fun setPathAsync(path: String?, maxFrameRate: Float, listener: PAGFile.LoadListener) {
        if (path == this.path) {
            LogHub.mainLog.d("SafePAGImageView: skip duplicate path $path")
            return
        }
        super.setPathAsync(path, maxFrameRate, listener)
    }

    override fun setPath(path: String?, maxFrameRate: Float): Boolean {
        if (path == this.path) {
            LogHub.mainLog.d("SafePAGImageView: skip duplicate path $path")
            return false
        }
        return super.setPath(path, maxFrameRate)
    }

}
