/*
 * Owns one view with a vertical gradient from transparent to black that sits at the bottom of a
 * FrameLayout. Calling updateGradientLayout switches it between a 210dp strip with a light
 * gradient and a full-height layer with a dense one. Callers add gradientView to a parent
 * themselves; the class never attaches it.
 */
package app.video.listeners

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 渐变遮罩层控制器
 */
class GradientOverlay(context: Context) {
    val gradientView = View(context)

    init {
        // A new overlay starts in the non-fullscreen 210dp form.
        updateGradientLayout(false)
    }

    /**
     * 根据是否全屏更新渐变布局和背景
     */
    fun updateGradientLayout(isFullscreen: Boolean) {
        // 更新视图布局参数
        val layoutParams = gradientView.layoutParams ?: FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (isFullscreen) ViewGroup.LayoutParams.MATCH_PARENT else Math.round(210 * Resources.getSystem().displayMetrics.density),
            Gravity.BOTTOM
        )
        // 全屏时铺满，否则高 210dp
        if (layoutParams is FrameLayout.LayoutParams) {
            // The height is set again because reused params keep their old height. For example,
            // density 2.75 gives round(577.5) = 578 px. Params of any other type are left as they
            // are, and only the background changes.
            layoutParams.height = if (isFullscreen) ViewGroup.LayoutParams.MATCH_PARENT else
                Math.round(210 * Resources.getSystem().displayMetrics.density)
            gradientView.layoutParams = layoutParams
        }

        // 更新渐变样式
        val colors = if (isFullscreen) {
            // The alpha byte is 230 of 255 here and 77 of 255 below. Black always ends at the
            // bottom because of TOP_BOTTOM.
            intArrayOf(Color.TRANSPARENT, 0xE6000000.toInt()) // 更浓的渐变
        } else {
            intArrayOf(Color.TRANSPARENT, 0x4D000000) // 更淡的渐变
        }
        gradientView.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }

}
