// Stand-in for the maker's alpha-MP4 player view (libx.android.alphamp4, not served): no video engine; it keeps
// the path and volume it is given and shows nothing.
package libx.android.alphamp4

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.FrameLayout

class MxExoVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    var videoUri: Uri? = null
        private set
    var volume: Float = 1f
        private set
    var playing: Boolean = false
        private set

    fun setVolume(value: Float) {
        volume = value
    }

    fun setVideoPath(uri: Uri) {
        videoUri = uri
    }

    fun play() {
        playing = true
    }
}
