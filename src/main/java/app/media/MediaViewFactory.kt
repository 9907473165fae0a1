/*
 * Builds views for audio effects. Video views start playing at once and are silenced when asked.
 * Image views are filled by Coil from the path part of the URI.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import audioeffect.EffectViewFactory
import coil.load
import libx.android.alphamp4.MxExoVideoView

/**
 * [MediaViewFactory] 是 [EffectViewFactory] 的实现类。
 *
 * 它负责创建视频和图片类型的视觉效果视图。
 */
object MediaViewFactory : EffectViewFactory {
    override fun createVideoView(context: Context, uri: Uri, muted: Boolean): MxExoVideoView {
        val myView: MxExoVideoView = MxExoVideoView(context)
        if (muted) {
            // The volume drops before the path is set and play starts, so muted playback begins
            // silent.
            myView.setVolume(0.0f)
        }
        myView.setVideoPath(uri)
        myView.play()
        return myView
    }

    override fun createImageView(context: Context, uri: Uri): ImageView {
        val view = ImageView(context)
        val url = uri.path
        view.load(url)
        return view
    }
}
