/*
 * Builds ShareSDK share requests for Facebook, Twitter and WhatsApp, or hands the composed text to
 * a caller-supplied function instead. Each path falls back to ResourceUtils text when textContent
 * is empty, and every path except the Facebook quote appends the URL straight after the text. For
 * an image style, Twitter and WhatsApp first save the bitmap to the gallery under a timestamped
 * name and then look up its file path through queryImagePath. Facebook sends the bitmap directly.
 * All three platforms share one shareListener, which logs events and forwards errors to the
 * replaceable errorCallback.
 */
package app.share

import android.app.Application
import android.database.Cursor
import android.graphics.Bitmap
import android.provider.MediaStore
import app.log.LogHub
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import cn.sharesdk.whatsapp.WhatsApp
import com.synomex.base.ext.ImageSaver2
import com.synomex.base.utils.AppContext
import com.synomex.base.utils.ResourceUtils

object ShareHelper {

    /**
     * A mutable var read on each onError, so assigning a new function redirects errors from every
     * platform from then on; the error argument may be null.
     */
    var errorCallback: (action: Int, error: Throwable?) -> Unit = DefaultErrorCallback()

    /**
     * One listener instance serves all three share methods; only onError reaches app code, while
     * cancel and complete are just logged.
     */
    val shareListener = object : PlatformActionListener {
        override fun onCancel(platform: Platform?, action: Int) {
            LogHub.mainLog.i("分享 onCancel： $platform, $action")
        }

        override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
            LogHub.mainLog.i("分享 onComplete： $platform, $action, $result")
        }

        override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
            LogHub.mainLog.i("分享 onError： $platform, $action, $throwable")
            errorCallback(action, throwable)
        }
    }

    // 按文件名在系统相册中查找图片的真实路径
    fun queryImagePath(context: Application, imageName: String): String? {
        // Matches the gallery display name exactly; if several rows match, the first row the
        // provider returns wins.
        val selection = MediaStore.Images.Media.DISPLAY_NAME + "=?"
        val selectionArgs = arrayOf(imageName)

        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null
        )

        // Yields null when the query returns no cursor or no rows, and the cursor is closed after
        // the value is chosen in both cases.
        return (if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndexOrThrow throws IllegalArgumentException when the provider has no DATA
            // column.
            val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.getString(columnIndex)
        } else {
            null
        }).also { cursor?.close() }
    }


    fun shareToFacebook(
        _shareUrl: String,
        textContent: String = "",
        shareStyle: ShareStyle = ShareStyle.ShareStyleNone
    ) {
        val shareParams = Facebook.ShareParams()

        shareParams.setSiteUrl(_shareUrl)
        shareParams.shareType = Platform.SHARE_WEBPAGE
        shareParams.setUrl(_shareUrl)
        // An empty textContent falls back to the resource text; any non-empty value, even
        // whitespace, is used as given.
        val text = if (textContent.isEmpty()) ResourceUtils.getString(2131953408) else textContent
        shareParams.setQuote(text) // 网页内容 / 或者图片的文案

        // The image case replaces the webpage type with SHARE_IMAGE and passes the bitmap in
        // memory, without writing it to the gallery.
        when (shareStyle) {
            is ShareStyle.ShareStyleImage -> {
                // 只有图片的分享
                shareParams.setImageData(shareStyle.bitmap)
                // The hashtag joins the resource text and the URL with no separator: text "abc"
                // and URL "u" give "abcu".
                shareParams.setHashtag("${ResourceUtils.getString(2131953408)}${_shareUrl}")
                shareParams.shareType = Platform.SHARE_IMAGE
            }

            ShareStyle.ShareStyleNone -> {}
        }

        val platform = ShareSDK.getPlatform(Facebook.NAME)
        platform.share(shareParams)
        platform.setPlatformActionListener(shareListener)
    }


    // 带回调的分享方法，text 必须要包含连接
    fun shareWithCallback(
        _shareUrl: String,
        textContent: String = "",
        extraFunction: (text: String) -> Unit
    ) {
        val text = if (textContent.isEmpty()) ResourceUtils.getString(2131953408) else textContent
        // There is no ShareSDK call here; the caller gets text and URL run together, so
        // textContent "Hi " and URL "u" yield "Hi u".
        extraFunction(text + _shareUrl)
    }

    fun shareWithBitmapCallback(
        _shareUrl: String,
        textContent: String = "",
        shareBitmap: Bitmap? = null,
        extraFunction: (text: String, bitmap: Bitmap?) -> Unit
    ) {
        val text = if (textContent.isEmpty()) ResourceUtils.getString(2131953408) else textContent
        // The bitmap is passed through unchanged and may be null.
        extraFunction(text + _shareUrl, shareBitmap)
    }

    fun shareToTwitter(
        _shareUrl: String,
        textContent: String = "",
        shareStyle: ShareStyle = ShareStyle.ShareStyleNone
    ) {
        val shareParams = Twitter.ShareParams()

        val text = if (textContent.isEmpty()) ResourceUtils.getString(2131953408) else textContent
        shareParams.setText(text + _shareUrl)

        when (shareStyle) {
            is ShareStyle.ShareStyleImage -> {
                shareParams.shareType = Platform.SHARE_WEBPAGE

                // The millisecond timestamp gives each share a new file name; two shares in the
                // same millisecond would produce the same name.
                val name = "exampleapp${System.currentTimeMillis()}.jpg"
                ImageSaver2.saveBitmap(shareStyle.bitmap, AppContext.getApplication(), name)
                val imageArr = arrayOfNulls<String>(1)
                // If no gallery row matches the saved name, the array holds a single null entry.
                imageArr[0] = queryImagePath(AppContext.getApplication(), name)
                shareParams.setImageArray(imageArr)
            }

            ShareStyle.ShareStyleNone -> {}
        }

        val platform = ShareSDK.getPlatform(Twitter.NAME)
        platform.share(shareParams)
        platform.setPlatformActionListener(shareListener)
    }

    fun shareToWhatsApp(
        _shareUrl: String,
        textContent: String = "",
        shareStyle: ShareStyle = ShareStyle.ShareStyleNone
    ) {
        val shareParams = Facebook.ShareParams()

        val text = if (textContent.isEmpty()) ResourceUtils.getString(2131953408) else textContent
        shareParams.setText(text + _shareUrl)

        when (shareStyle) {
            is ShareStyle.ShareStyleImage -> {
                shareParams.shareType = Platform.SHARE_WEBPAGE
                val name = "exampleapp${System.currentTimeMillis()}.jpg"
                ImageSaver2.saveBitmap(shareStyle.bitmap, AppContext.getApplication(), name)
                // The lookup result can be null when no gallery row matches the name, and it is
                // passed on as is.
                shareParams.setImagePath(queryImagePath(AppContext.getApplication(), name))
            }

            ShareStyle.ShareStyleNone -> {
            }
        }

        val platform = ShareSDK.getPlatform(WhatsApp.NAME)
        platform.share(shareParams)
        platform.setPlatformActionListener(shareListener)
    }
}
