/*
 * Extensions that load images with Coil. An image's URL is the current CDN address, a slash, and
 * its fid. There is also a fallback for bitmaps with no config.
 */
package com.synomex.ext

import android.graphics.Bitmap
import android.os.Build
import android.widget.ImageView
import avatar.AvatarStyle
import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.util.DebugLogger
import com.synomex.R
import com.synomex.common.app.AppInfoData
import com.synomex.base.db.mkv.AddressMkv

/**
 * 判断bitmap使用的config，如果没有则默认为ARGB_8888
 */
val Bitmap.bitmapConfigOrDefault: Bitmap.Config
    get() {
        // config can be null, and ARGB_8888 is used in that case.
        return config ?: Bitmap.Config.ARGB_8888
    }

/**
 * Read on every use, so later assignments to AddressMkv.address, such
 * as resetAddress, are seen here.
 */
private val cdnAddress get() = AddressMkv.address.cdn_address

/**
 * The default builder for loadAvatar. Passing a custom builder replaces it entirely instead of
 * adding to it.
 */
private val avatarRequest: ImageRequest.Builder.() -> Unit = {
    d(R.mipmap.ic_avatar_default)
    p(AvatarStyle())
}

fun ImageView.loadAvatar(
    fid: String,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: ImageRequest.Builder.() -> Unit = avatarRequest,
) = imageLoader.enqueue(
    ImageRequest.Builder(context).data("${cdnAddress}/${fid}").target(this).apply(builder)
        .build()
)

/**
 * A default-argument expression is evaluated on each call, so calls without an imageLoader build a
 * new loader every time.
 */
fun ImageView.loadFid(
    fid: String,
    imageLoader: ImageLoader = ImageLoader.Builder(context)
        .components {
            // On API 28+, ImageDecoderDecoder handles animated images; older versions fall back to
            // GifDecoder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .b(true)
        .apply {
            if (AppInfoData.isTestVersion()) {
                // Use the debug logger for test builds
                logger(DebugLogger())
            }
        }
        .build(),
    builder: ImageRequest.Builder.() -> Unit = {},
) = imageLoader.enqueue(
    ImageRequest.Builder(context).data("${cdnAddress}/${fid}").target(this).apply(builder)
        .build()
)
