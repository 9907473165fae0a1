/*
 * Supplies the image and video views that EffectAnimatorFactory adds to the container for .webp
 * and .mp4 items.
 */
package audioeffect

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import libx.android.alphamp4.MxExoVideoView

interface EffectViewFactory {
        fun createImageView(context: Context, uri: Uri): ImageView
        fun createVideoView(context: Context, uri: Uri, enableAudio: Boolean): MxExoVideoView
    }
