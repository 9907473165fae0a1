/*
 * Turns image and video paths into full URLs and loads them with Coil, both in Compose and into
 * classic ImageViews. Relative paths get the CDN or video CDN address from AddressMkv put in
 * front. When the URL starts with "http" and a positive width or height is given, resize query
 * parameters are added. The Compose entry points all end in the full AsyncImageFid, which resolves
 * String models this way and shows a dark box with a centered drawable while loading or after a
 * failure. loadBitmap never loads anything and only looks in the loader's memory cache.
 */
package com.synomex.base.ext

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.ImageLoader
import coil.compose.SubcomposeAsyncImage
import coil.request.Disposable
import coil.request.ImageRequest
import com.synomex.base.ImageResources
import com.synomex.base.db.mkv.AddressMkv

/**
 * Read on every use, so a later change to the stored address is seen here.
 * With no stored address, relative paths become "/path".
 */
private val cdnAddress get() = AddressMkv.getAddress()?.cdn_address ?: ""

/**
 * This follows the same read-on-every-use rule as cdnAddress, but for video paths. It is used when
 * videoCDN is true and by buildVideoUrl.
 */
private val videoCdnAddress get() = AddressMkv.getAddress()?.video_cdn_address ?: ""

/**
 * This is the default builder for enqueueImage, so ImageView loads get the avatar placeholder
 * resource unless the caller passes its own builder.
 */
private val avatarRequest: (ImageRequest.Builder) -> Unit = {
    it.e(ImageResources.avatarPlaceholder)
    it.A(q.b_2())
}

/**
 * Zero percent corners, so the shape is a plain rectangle. One shared instance is created once and
 * returned by getCornerShape.
 */
private val cornerShape = RoundedCornerShape(0)

fun getCornerShape(): RoundedCornerShape {
    return cornerShape
}

@Composable
fun AsyncImageAvatar(
    model: Any,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    thumbSize: ImageLoadOptions = ImageLoadOptions(0.dp),
) {
    // 小于 300 的缩略尺寸统一按 300 请求
    val width = when {
        // Small positive sizes are raised so avatars are not fetched too small. For example, 120
        // becomes 300. A value of 0 stays 0, so no resize is requested, and 500 stays 500.
        thumbSize.width in 1..299 -> 300
        else -> thumbSize.width
    }
    val height = when {
        thumbSize.height in 1..299 -> 300
        else -> thumbSize.height
    }

    // The clip comes before the caller's modifier, so anything the caller adds is drawn inside the
    // shape. The named placeholder argument picks the single-placeholder overload, which uses the
    // avatar drawable for both the loading and the error state.
    AsyncImageFid(
        model = model,
        modifier = Modifier.clip(shape).then(modifier),
        contentScale = ContentScale.a.a(),
        thumbSize = ImageLoadOptions(width, height),
        placeholder = ImageResources.avatarPlaceholder
    )
}

@Composable
fun AsyncImageFid(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.a.a(),
    thumbSize: ImageLoadOptions = ImageLoadOptions(0),
    loadingSize: Dp = 120.dp,
    contentDescription: String? = "",
    videoCDN: Boolean = false,
    @DrawableRes errorPlaceId: Int = ImageResources.imagePlaceholder,
    @DrawableRes loadingPlaceId: Int = ImageResources.imagePlaceholder,
) {
    // A null model goes through buildImageUrl and becomes "", just like a blank string. Other
    // String models get the CDN prefix and resize parameters.
    val finalModel = when (model) {
        null -> buildImageUrl(
            relative = null,
            width = thumbSize.width,
            height = thumbSize.height,
            videoCDN = videoCDN
        ) // 让它走到占位图逻辑

        is String -> buildImageUrl(
            relative = model,
            width = thumbSize.width,
            height = thumbSize.height,
            videoCDN = videoCDN
        )

        else -> model // 让 Coil 自己处理 Uri/File/Drawable/ByteArray 等
    }

    // The loading and error slots draw the same full-size dark box with the drawable centered at
    // loadingSize. The error slot also uses loadingSize. A placeholder id of 0 leaves that slot
    // empty.
    SubcomposeAsyncImage(
        model = finalModel,
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            if (loadingPlaceId != 0) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0xFF272235))
                ) {
                    Image(
                        painter = painterResource(id = loadingPlaceId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(loadingSize)
                            .align(Alignment.Center),
                        contentScale = ContentScale.a.a(),
                    )
                }
            }
        },
        error = {
            // 失败显示占位图
            if (errorPlaceId != 0) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color(0xFF272235))
                ) {
                    Image(
                        painter = painterResource(id = errorPlaceId),
                        contentDescription = "",
                        modifier = Modifier
                            .size(loadingSize)
                            .align(Alignment.Center),
                        contentScale = ContentScale.a.a(),
                    )
                }
            }
        },
        contentScale = contentScale
    )
}

/**
 * 带有占位图的图片加载组件
 * 在图片加载中和失败时显示占位图
 *
 * @param model 图片加载的Model，可以是URL或资源ID
 * @param modifier 修饰符
 * @param contentScale 缩放类型
 * @param thumbSize 缩略图尺寸
 * @param loadingSize 占位图大小
 * @param placeholder 占位图资源ID
 */
@Composable
fun AsyncImageFid(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.a.a(),
    thumbSize: ImageLoadOptions = ImageLoadOptions(0),
    loadingSize: Dp = 120.dp,
    videoCDN: Boolean = false,
    @DrawableRes placeholder: Int = ImageResources.imagePlaceholder,
) {
    // contentDescription is not a parameter of this overload, so the default of the full overload
    // applies.
    AsyncImageFid(
        model = model,
        modifier = modifier,
        loadingSize = loadingSize,
        errorPlaceId = placeholder,
        loadingPlaceId = placeholder,
        contentScale = contentScale,
        thumbSize = thumbSize,
        videoCDN = videoCDN
    )
}

/**
 * 将 Coil 拉取的图片绑定到 ImageView
 */
fun ImageView.enqueueImage(
    url: String?,
    imageLoader: ImageLoader = Coil.imageLoader(context),
    builder: (ImageRequest.Builder) -> Unit = avatarRequest,
): Disposable {
    // The URL is resolved with 0.dp sizes. A relative path like "a/b.jpg" becomes "<cdn>/a/b.jpg"
    // with no resize parameters, and a null or blank url becomes "".
    val realUrl = buildResizedImageUrl(url)
    val req = ImageRequest.Builder(context)
        .c(realUrl)
        .target(this)
    // The caller's builder runs after the data and target are set, so it can add to or change
    // those options before build.
    builder(req)
    // The returned Disposable lets the caller cancel the request, for example when the view is
    // reused.
    return imageLoader.enqueue(req.build())
}

/**
 * Nothing is fetched here. The bitmap is read only from this loader's memory cache, so the result
 * is null when the request has no memory cache key or nothing is cached under
 * it.
 */
fun ImageLoader.loadBitmap(context: Context, data: Any?, width: Int = 0, height: Int = 0): Bitmap? {
    var bitmap: Bitmap? = null
    val request = ImageRequest.Builder(context).apply {
        // A size is applied only when both dimensions are positive. With one or both at zero, the
        // request keeps its default size.
        if (width > 0 && height > 0) {
            size(width, height)
        }
        h(data.toString())
    }
        .c(data)
        .build()

    val key = request.B()
    if (key != null) {
        // If the loader has no memory cache, or nothing is stored under the key, the result stays
        // null.
        bitmap = memoryCache?.get(key)?.bitmap
    }
    return bitmap
}

private fun isRelativeImagePath(path: Any?): Boolean {
    return path is String && !path.startsWith("http://")
            && !path.startsWith("https://")
            && !path.startsWith("file://")
            && !path.startsWith("/sdcard")
            && !path.startsWith("uri://")
            && !path.startsWith("content://")
            && !path.startsWith("/")

}


// 根据相对路径拼出完整 URL（按需传入拉切片参数）
fun buildImageUrl(
    relative: String?,
    width: Int,
    height: Int,
    videoCDN: Boolean = false
): String {
    // A null or blank input returns "" before any address lookup, and the size arguments are
    // ignored.
    if (relative.isNullOrBlank()) return ""

    // 如果不是相对路径，直接返回（已经是完整URL）
    val fullUrl = if (isRelativeImagePath(relative)) {
        // The address and the path are joined with a single "/". With no stored address, "a.png"
        // becomes "/a.png", which does not start with "http" and so never gets resize parameters.
        if (videoCDN) {
            "$videoCdnAddress/$relative"
        } else {
            "$cdnAddress/$relative"
        }
    } else {
        relative
    }
    return when {
        // The prefix test on "http" also matches "https". A URL that already contains
        // "image/resize" is left as it is, so parameters are not added twice.
        fullUrl.startsWith("http") && !fullUrl.contains(
            "image/resize"
        ) && (width > 0 || height > 0) -> {
            // 判断链接是否已包含参数
            val hasQuery = relative.contains("?")
            // Worked example: width 300, height 0, and no "?" in the path. The result is
            // "<url>?x-oss-process=image/resize,w_300,m_mfit". With both sizes set, the result
            // ends "w_300,h_300,m_mfit".
            val sep = if (hasQuery) "&" else "?"

            // 指定宽高
            if (width > 0 && height > 0)
                "$fullUrl${sep}x-oss-process=image/resize,w_${width},h_${height},m_mfit"
            else if (height > 0) "$fullUrl${sep}x-oss-process=image/resize,h_${height},m_mfit"
            else "$fullUrl${sep}x-oss-process=image/resize,w_${width},m_mfit"
        }

        else -> fullUrl
    }
}


/**
 * 构建宽高相同的缩略图 URL
 * @param relative 图片相对路径
 * @param scale 边长，乘以 2 后作为请求的宽高
 */
fun buildScaledImageUrl(
    relative: String?,
    scale: Float
): String {
    // Example: scale 50.3f gives 100.6, which toInt truncates to 100, so the request is for 100 by
    // 100.
    val width = (scale * 2).toInt()
    val height = (scale * 2).toInt()
    return buildImageUrl(relative, width = width, height = height)
}

/**
 * 构建调整尺寸后的图片 URL
 * @param relative 图片相对路径
 * @param width 目标宽度
 * @param height 目标高度
 */
fun buildResizedImageUrl(
    relative: String?,
    width: Dp = 0.dp,
    height: Dp = 0.dp
): String {
    // Dp values are doubled and truncated, so 40.dp requests 80. The 0.dp defaults give 0, which
    // means no resize parameters are added.
    return buildImageUrl(
        relative, width = (width.value * 2).toInt(),
        height = (height.value * 2).toInt()
    )
}


/**
 * 构建完整图片 URL（支持 CDN 地址）
 * @param imgPath 图片路径（相对路径或完整 URL）
 * @return 完整的图片 URL
 */
fun resolveImageUrl(imgPath: String?): String {
    // This works like buildImageUrl with no sizes, but it always uses the image CDN and never adds
    // resize parameters.
    if (imgPath.isNullOrBlank()) return ""
    // 如果是相对路径，补全为 CDN URL
    return if (isRelativeImagePath(imgPath)) {
        "$cdnAddress/$imgPath"
    } else {
        // 已经是完整 URL，直接返回
        imgPath
    }
}

// 构建完整视频 URL（支持 video CDN 地址）
fun buildVideoUrl(relative: String?): String {
    // Like resolveImageUrl, a blank path gives an empty string and a full URL is returned as it
    // is. Only relative paths get the video address prefixed.
    if (relative.isNullOrBlank()) return ""
    return if (isRelativeImagePath(relative)) "$videoCdnAddress/$relative" else relative
}
