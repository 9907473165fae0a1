// Stand-in for the animated-WebP decoder the app took from the penfeizhou awebp library, which the
// registry does not serve. ShortVideoApp registers it only below API 28 (from 28 the platform
// ImageDecoder plays animated WebP). It takes no source, so there Coil's own decoder shows the
// first frame.
package com.synomex.base.picture.util.animated_webp.frame

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class AnimatedWebpDecoder {
    class Factory : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null
    }
}
