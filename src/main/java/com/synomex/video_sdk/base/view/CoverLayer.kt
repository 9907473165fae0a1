package com.synomex.video_sdk.base.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.video.listeners.CoverLayerLoadListener
import com.bumptech.glide.Glide
import com.synomex.video_sdk.R
import com.synomex.video_sdk.base.FrameAnimator

/**
 * The episode's cover over the video until the first frame. The For You variant uses its own
 * layout. Once a cover is loaded, frameAnimator animates the attached container (attachTo) to the
 * cover's aspect ratio.
 */
class CoverLayer @JvmOverloads constructor(
    context: Context,
    isForYou: Boolean = false
) : FrameLayout(context) {
    val frameAnimator = FrameAnimator()
    val view: ImageView?

    init {
        val layout = if (isForYou) R.layout.widget_cover_view_foryou else R.layout.widget_cover_view
        view = LayoutInflater.from(context).inflate(layout, this).findViewById(R.id.iv_cover)
    }

    fun attachTo(container: FrameLayout) {
        frameAnimator.container = container
        frameAnimator.animView = view
    }

    fun setCover(isShow: Boolean, url: String) {
        visibility = if (isShow) View.VISIBLE else View.GONE
        val cover = view ?: return
        if (isShow && url.isNotEmpty()) {
            Glide.with(cover).load(url).listener(CoverLayerLoadListener(this)).into(cover)
        }
    }
}
