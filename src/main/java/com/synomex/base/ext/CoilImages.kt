/*
 * Turns image paths into CDN URLs, optionally with resize parameters appended, and shows them
 * through Coil with loading and error placeholders drawn on a fill color. Models that are neither
 * null nor a String skip URL building and go to Coil unchanged. ImageWithPlaceholder builds its
 * own ImageRequest with a repeat count and start/end callbacks, and keeps the last loaded drawable
 * in state so DrawableDisposer can stop an AnimatedDrawable when the model changes or the
 * composable leaves. ClippedImage and BorderedImageBox add clipping and circular borders on top of
 * ResizedImage, which forwards to ScaledImage. The CoilImages object repeats each function with
 * the same defaults so callers can reach them through one name.
 */
package com.synomex.base.ext

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import anim.AnimatedDrawable
import cache.SharedCache
import coil.Coil
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import coil.request.repeatCount
import com.synomex.base.db.mkv.AddressMkv

/**
 * Computed once when the file's top-level values are first initialised, so an address stored
 * afterwards is not seen here; a missing address gives an empty string.
 */
@JvmField
val cdnAddress: String = AddressMkv.getAddress()?.cdn_address ?: ""

/**
 * Same rule as cdnAddress, but for the host used when useVideoCdn is true.
 */
@JvmField
val videoCdnAddress: String = AddressMkv.getAddress()?.video_cdn_address ?: ""

@JvmField
val sharedCache = SharedCache(4)

/**
 * Zero percent corner radius, so this draws as a plain rectangle.
 */
@JvmField
val cornerShape = RoundedCornerShape(0)

/**
 * Loads the model with an explicit ImageRequest and reports every loading, success and error state
 * to onState. The drawable from success or error is kept so it can be stopped and released when
 * the model changes or the composable leaves.
 */
@Composable
fun ImageWithPlaceholder(
    model: Any?,
    contentDescription: String,
    modifier: Modifier,
    onState :((AsyncImagePainter.State) -> Unit)? =null,
    contentScale: ContentScale = ContentScale.Crop,
    imageSize: ImageSize = ImageSize(),
    size: Dp = 120.dp,
    useVideoCdn: Boolean = false,
    @DrawableRes errorRes: Int = 2131755073,
    @DrawableRes loadingRes: Int = 2131755073,
    backgroundColor: Color = Color(0xFF272235),
    maxSize: Int = Int.MAX_VALUE,
    onStart: () -> Unit = {},
    onEnd: () -> Unit = {},
) {
    // Null and String models are turned into a URL, with imageSize used for resizing. For example,
    // "a/b.png" with width 200 and height 300 becomes
    // "<cdnAddress>/a/b.png?x-oss-process=image/resize,w_200,h_300,m_mfit". Any other type, such
    // as a Uri or a File, is passed through as given.
    val previewData = if (model == null || model is String) {
        buildImageUrl(imageSize.width, imageSize.height, model as String?, useVideoCdn)
    } else {
        model
    }
    // Remembered across recompositions so the effect below can reach whatever drawable was loaded
    // last.
    val drawable: MutableState<Drawable?> = remember { mutableStateOf(null) }
    // Keyed on model, so a new model first disposes the old effect, which stops the previous
    // animation, before a new effect starts. The disposer is returned directly as the
    // DisposableEffectResult.
    DisposableEffect(model) { DrawableDisposer(drawable) }
    // repeatCount takes maxSize, so the Int.MAX_VALUE default keeps animations repeating. The
    // callbacks are passed as request parameters under these keys, so they are only called by a
    // component that looks them up by the same keys.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(previewData)
        .repeatCount(maxSize)
        .setParameter("coil#animation_start_callback", { onStart() })
        .setParameter("coil#animation_end_callback", { onEnd() })
        .build()
    // onLoading only forwards the state, while success and error also store the drawable for the
    // disposer.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        onLoading = { onState?.invoke(it) },
        onSuccess = {
            drawable.value = it.result.drawable
            onState?.invoke(it)
        },
        onError = {
            drawable.value = it.result.drawable
            onState?.invoke(it)
        },
        loading = {
            if (loadingRes != 0) {
                // Shown only when loadingRes is non-zero, so passing 0 leaves the loading slot
                // empty. The box fills the image bounds with backgroundColor, and the icon is
                // centred at the fixed size.
                Box(Modifier.fillMaxSize().background(backgroundColor, RectangleShape), contentAlignment = Alignment.TopStart) {
                    Image(
                        painter = painterResource(loadingRes),
                        contentDescription = "",
                        modifier = Modifier.size(size).align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        },
        error = {
            if (errorRes != 0) {
                // The error fill is the fixed color, whatever backgroundColor is; an errorRes of 0
                // shows nothing.
                Box(
                    Modifier.fillMaxSize().background(Color(0xFF272235), RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = errorRes),
                        contentDescription = "",
                        modifier = Modifier.size(size).align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    )
}

/**
 * Any positive width or height below 160 is raised to 160 before the URL is built, and zero stays
 * zero, so that axis is not resized. For example, width 48 and height 0 request
 * "resize,w_160,m_mfit". The clip shape is applied before the caller's modifier, and the image
 * uses Fit with a fixed error and loading resource.
 */
@Composable
fun ClippedImage(
    model: Any?,
    modifier: Modifier,
    shape: Shape = CircleShape,
    imageSize: ImageSize = ImageSize(0.dp, 0.dp),
) {
    val size= 160
    // The range 1..<160 excludes 0, so an unset dimension is never raised.
    val previewWidth = if(imageSize.width in 1..<size){
        size
    }else {
        imageSize.width
    }
    val previeHeight = if(imageSize.height in 1..<size){
        size
    }else {
        imageSize.height
    }
    ResizedImage(
        model = model,
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        imageSize = ImageSize(previewWidth, previeHeight),
        scale = ContentScale.Fit,
        errorRes = 2131231469,
    )
}

/**
 * Draws the image as a circle inside an inner border and, when outerBorderWidth is positive, a
 * second ring outside it. The outer Box is fixed to size before the caller's modifier is applied.
 */
@Composable
fun BorderedImageBox(
    modifier: Modifier = Modifier,
    model: Any?,
    size: Dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = colorResource(id = 2131101577),
    outerBorderWidth: Dp = 0.dp,
    outerBorderColor: Color = Color.Transparent,
) {
    val roundedShape = CircleShape

    // Order matters: the outer border is drawn first and padding then moves the inner ring inward
    // by its width. Each border comes before clip, so the clip applies only to the image drawn
    // after it.
    val circleModifier = if (outerBorderWidth > 0.dp) {
        Modifier
            .border(outerBorderWidth, outerBorderColor, roundedShape)
            .padding(outerBorderWidth)
            .size(size)
            .border(borderWidth, borderColor, roundedShape)
            .clip(roundedShape)
    } else {
        Modifier
            .size(size)
            .border(borderWidth, borderColor, roundedShape)
            .clip(roundedShape)
    }

    Box(
        modifier = Modifier
            .size(size)
            .then(modifier),
        contentAlignment = Alignment.Center,
    ) {
        ClippedImage(
            model = model,
            modifier = circleModifier,
            imageSize = ImageSize(size, 0.dp)
        )
    }
}


/**
 * No resizing is requested, because buildImageUrl is called with zero width and height. The same
 * painter serves as the placeholder, and loading goes through Coil's shared image loader for this
 * context.
 */
@Composable
fun PainterImage(
    model: Any?,
    contentDescription: String,
    modifier: Modifier,
    painter: Painter,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Null and String models get only the CDN prefix rule; other models pass through.
    val previewData = if (model == null || model is String) buildImageUrl(url = model as String?) else model
    AsyncImage(
        model = previewData,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painter,
        contentScale = contentScale,
        imageLoader = Coil.imageLoader(LocalContext.current)
    )
}

/**
 * Like ImageWithPlaceholder but with no state callbacks, animation parameters or drawable
 * tracking. Coil receives the URL or model directly, and the error fill has its own color.
 */
@Composable
fun ScaledImage(
    model: Any?,
    modifier: Modifier,
    scale: ContentScale = ContentScale.Crop,
    imageSize: ImageSize = ImageSize(),
    size: Dp = 120.dp,
    contentDescription: String? = "",
    useVideoCdn: Boolean = false,
    @DrawableRes errorRes: Int = 2131755073,
    @DrawableRes loadingRes: Int = 2131755073,
    backgroundColor: Color = Color(0xFF272235),
    errorBackgroundColor: Color = Color(0xFF272235),
    fillSize: Boolean = false,
) {
    val previewData = if (model == null || model is String) {
        buildImageUrl(imageSize.width, imageSize.height, model as String?, useVideoCdn)
    } else {
        model
    }
    SubcomposeAsyncImage(
        model = previewData,
        contentDescription = contentDescription,
        contentScale = scale,
        modifier = modifier,
        loading = {
            if (loadingRes != 0) {
                Box(
                    Modifier.fillMaxSize().background(color = backgroundColor, RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(loadingRes),
                        contentDescription = "",
                        modifier = (if (fillSize) Modifier.fillMaxSize() else Modifier.size(size))
                            .size(size)
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        },
        error = {
            if (errorRes != 0) {
                Box(
                    Modifier.fillMaxSize().background(errorBackgroundColor, RectangleShape),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = errorRes),
                        contentDescription = "",
                        modifier = (if (fillSize) Modifier.fillMaxSize() else Modifier.size(size))
                            .align(Alignment.Center),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    )
}

/** Resize-aware image loading that shows the same drawable while loading and on error. */
@Composable
fun ResizedImage(
    model: Any?,
    modifier: Modifier,
    scale: ContentScale = ContentScale.Crop,
    imageSize: ImageSize = ImageSize(),
    size: Dp = 120.dp,
    useVideoCdn: Boolean = false,
    @DrawableRes errorRes: Int = 2131755073,
) {
    // Background colors, content description and fillSize are left at ScaledImage's defaults.
    ScaledImage(
        model = model,
        modifier = modifier,
        scale = scale,
        imageSize = imageSize,
        size = size,
        errorRes = errorRes,
        loadingRes = errorRes,
        useVideoCdn = useVideoCdn,
    )
}

// ==================== URL helpers ====================

fun isLocalPath(url: String?): Boolean = url != null
    && !url.startsWith("http://")
    && !url.startsWith("https://")
    && !url.startsWith("file://")
    && !url.startsWith("/sdcard")
    && !url.startsWith("uri://")
    && !url.startsWith("content://")
    && !url.startsWith("/")

/** Prefixes relative paths with the CDN host and appends OSS resize parameters when a size is given. */
fun buildImageUrl(
    width: Int = 0,
    height: Int = 0,
    url: String?,
    useVideoCdn: Boolean = false
): String {
    // Null or blank input returns at once, before any prefixing or resizing.
    if(url.isNullOrBlank()) return ""

    var finalUrl = url
    // A path counts as relative when it starts with none of the listed schemes and not with "/";
    // it is then joined to the chosen host with a slash. For example, "img/a.jpg" becomes
    // "<cdnAddress>/img/a.jpg".
    if(isLocalPath(url)) {
        finalUrl = if(useVideoCdn){
            "${videoCdnAddress}/${url}"
        }else {
            "${cdnAddress}/${url}"
        }
    }
    // The "http" prefix also matches https. A URL that already contains "image/resize" is left as
    // it is, so parameters are never appended twice.
    if (finalUrl.startsWith("http") && !finalUrl.contains("image/resize")) {
        if (width > 0 || height > 0) {
            if (width > 0 && height > 0) {
                // The separator is chosen from the caller's url. For example, "a.jpg?v=2" with
                // both sides set gets "&x-oss-process=...".
                val connector = if (url.contains("?")) "&"
                else "?"
                finalUrl += "${connector}x-oss-process=image/resize,w_${width},h_${height},m_mfit"
            } else {
                // When only one side is positive, only that side is sent: height if it is set,
                // otherwise width. For example, width 100 and height 0 give
                // "?x-oss-process=image/resize,w_100,m_mfit".
                val connector =
                    if (url.contains("?")) "&" else "?"
                finalUrl += if (height > 0) {
                    "${connector}x-oss-process=image/resize,h_${height},m_mfit"
                } else {
                    "${connector}x-oss-process=image/resize,w_${width},m_mfit"
                }
            }
        }
    }
    return finalUrl
}

/**
 * Only the CDN prefix is added, because width and height stay 0.
 */
fun plainUrl(url: String?): String {
    return buildImageUrl(url = url)
}

/**
 * Uses the same relative-path rule as buildImageUrl, but always with the image host and never with
 * resize parameters. Absolute URLs come back unchanged.
 */
fun resolveUrl(url: String?): String {
    if(url.isNullOrBlank()) return ""
    return if (isLocalPath(url)) {
        "${cdnAddress}/${url}"
    } else  {
        url
    }
}

/**
 * Always prefixes the video host, with no blank or relative-path check, so a full URL is prefixed
 * as well.
 */
fun resolveVideoUrl(url: String): String {
    return "${videoCdnAddress}/${url}"
}

/** Stops an animated drawable held in [mState] and clears the state when the effect leaves. */
class DrawableDisposer(private val mState: MutableState<Drawable?>) : DisposableEffectResult {
    /**
     * Only an AnimatedDrawable is stopped: running is cleared before stopAnimation, then its
     * callbacks and listener are dropped.
     */
    override fun dispose() {
        (mState.value as? AnimatedDrawable)?.let {
            it.running = false
            it.stopAnimation()
            it.callbacks.clear()
            it.listener = null
        }
        // The state is cleared for every drawable type, so a later dispose finds nothing left to
        // stop.
        mState.value = null
    }
}

/** The functions of this file, for the callers that reach them through the file's name. */
object CoilImages {
    /**
     * The same instance as the top-level cornerShape.
     */
    @JvmField
    val cornerShape = com.synomex.base.ext.cornerShape

    /**
     * Default values are written out again here, not inherited from the top-level function, so a
     * change to a default must be made in both places.
     */
    @Composable
    fun ImageWithPlaceholder(
        model: Any?,
        contentDescription: String,
        modifier: Modifier,
        onState: ((AsyncImagePainter.State) -> Unit)? = null,
        contentScale: ContentScale = ContentScale.Crop,
        imageSize: ImageSize = ImageSize(),
        size: Dp = 120.dp,
        useVideoCdn: Boolean = false,
        @DrawableRes errorRes: Int = 2131755073,
        @DrawableRes loadingRes: Int = 2131755073,
        backgroundColor: Color = Color(0xFF272235),
        maxSize: Int = Int.MAX_VALUE,
        onStart: () -> Unit = {},
        onEnd: () -> Unit = {},
    ) = com.synomex.base.ext.ImageWithPlaceholder(model, contentDescription, modifier, onState, contentScale, imageSize, size,
        useVideoCdn, errorRes, loadingRes, backgroundColor, maxSize, onStart, onEnd)

    @Composable
    fun ClippedImage(model: Any?, modifier: Modifier, shape: Shape = CircleShape, imageSize: ImageSize = ImageSize(0.dp, 0.dp)) =
        com.synomex.base.ext.ClippedImage(model, modifier, shape, imageSize)

    /**
     * The default border color is resolved here in the composable context before the call is
     * forwarded.
     */
    @Composable
    fun BorderedImageBox(
        modifier: Modifier = Modifier,
        model: Any?,
        size: Dp,
        borderWidth: Dp = 1.dp,
        borderColor: Color = colorResource(id = 2131101577),
        outerBorderWidth: Dp = 0.dp,
        outerBorderColor: Color = Color.Transparent,
    ) = com.synomex.base.ext.BorderedImageBox(modifier, model, size, borderWidth, borderColor, outerBorderWidth, outerBorderColor)

    @Composable
    fun PainterImage(model: Any?, contentDescription: String, modifier: Modifier, painter: Painter, contentScale: ContentScale = ContentScale.Fit) =
        com.synomex.base.ext.PainterImage(model, contentDescription, modifier, painter, contentScale)

    @Composable
    fun ScaledImage(
        model: Any?,
        modifier: Modifier,
        scale: ContentScale = ContentScale.Crop,
        imageSize: ImageSize = ImageSize(),
        size: Dp = 120.dp,
        contentDescription: String? = "",
        useVideoCdn: Boolean = false,
        @DrawableRes errorRes: Int = 2131755073,
        @DrawableRes loadingRes: Int = 2131755073,
        backgroundColor: Color = Color(0xFF272235),
        errorBackgroundColor: Color = Color(0xFF272235),
        fillSize: Boolean = false,
    ) = com.synomex.base.ext.ScaledImage(model, modifier, scale, imageSize, size, contentDescription, useVideoCdn, errorRes, loadingRes,
        backgroundColor, errorBackgroundColor, fillSize)

    @Composable
    fun ResizedImage(
        model: Any?,
        modifier: Modifier,
        scale: ContentScale = ContentScale.Crop,
        imageSize: ImageSize = ImageSize(),
        size: Dp = 120.dp,
        useVideoCdn: Boolean = false,
        @DrawableRes errorRes: Int = 2131755073,
    ) = com.synomex.base.ext.ResizedImage(model, modifier, scale, imageSize, size, useVideoCdn, errorRes)

    /**
     * The URL wrappers are plain functions and forward their arguments unchanged.
     */
    fun buildImageUrl(width: Int = 0, height: Int = 0, url: String?, useVideoCdn: Boolean = false): String =
        com.synomex.base.ext.buildImageUrl(width, height, url, useVideoCdn)

    fun plainUrl(url: String?): String = com.synomex.base.ext.plainUrl(url)

    fun resolveUrl(url: String?): String = com.synomex.base.ext.resolveUrl(url)

    fun resolveVideoUrl(url: String): String = com.synomex.base.ext.resolveVideoUrl(url)
}
