/*
 * Shares content to Twitter through ShareSDK with its own mapping. Links are folded into the text,
 * and a bitmap is first saved and then looked up in the device's image store to get a file path,
 * because images reach ShareParams only as imagePath. The listener and dispatch steps match the
 * Facebook handler. isAvailable() suspends on ShareSDK's client check through TwitterCallback.
 */
package app.share2

import android.content.Context
import android.provider.MediaStore
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.twitter.Twitter
import com.jalnedor.mob_sdk.share.PlatformListener
import com.jalnedor.mob_sdk.share.ShareCallback
import com.jalnedor.mob_sdk.share.ShareContent
import com.jalnedor.mob_sdk.share.ShareContentType
import com.jalnedor.mob_sdk.share.SharePlatform
import com.synomex.base.ext.saveImage
import com.synomex.base.utils.appContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference

class TwitterShareHandler : SharePlatform {
    val platformName = Twitter.NAME
    override fun share(
        ctx: Context,
        shareContent: ShareContent,
        shareCallback: ShareCallback?
    ) {
        val shareParams = Twitter.ShareParams().apply {
            val imagePath = shareContent.imagePath
            val bitmap = shareContent.bitmap
            when (shareContent.contentType) {
                ShareContentType.TEXT -> {
                    text = shareContent.text
                }

                ShareContentType.IMAGE -> {
                    bitmap?.let {
                        // 先保存图片，再查询其路径用于分享
                        val data = arrayOf("share_image_${System.currentTimeMillis()}.jpg")
                        bitmap.saveImage(
                            appContext(),
                            data[0]
                        )
                        val context = appContext()
                        val cursor = context.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Images.Media.DISPLAY_NAME + "=?",
                            data,
                            null
                        )
                        var path: String? = null
                        // Only the first matching row is read. A null cursor or no match leaves
                        // path null, so the saved bitmap is not used. getColumnIndexOrThrow throws
                        // if the DATA column is absent.
                        if (cursor != null && cursor.moveToFirst()) {
                            path = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.DATA
                                )
                            )
                        }
                        cursor?.close()
                        path?.let {
                            this.imagePath = it
                        }
                    }


                    // This runs after the bitmap lookup, so a non-null shareContent.imagePath
                    // replaces any path found for the bitmap.
                    imagePath?.let {
                        this.imagePath = it
                    }
                    // IMAGE is the only branch in this handler that sets shareType.
                    shareType = 2
                }

                ShareContentType.LINK -> {
                    // Text and url are joined by one space, with nulls treated as empty strings.
                    // Text "hi" and url "u" give "hi u", url null gives "hi ", and both null give
                    // " ".
                    text = (shareContent.text ?: "") + " ${shareContent.url ?: ""}"
                }

                ShareContentType.IMAGE_TEXT,
                ShareContentType.IMAGE_LINK -> {
                    // The text is joined the same way as for LINK. The bitmap save-and-lookup
                    // below repeats the IMAGE branch, and a given imagePath again wins over the
                    // looked-up path.
                    text = (shareContent.text ?: "") + " ${shareContent.url ?: ""}"
                    bitmap?.let {
                        // 先保存图片，再查询其路径用于分享
                        val data = arrayOf("share_image_${System.currentTimeMillis()}.jpg")
                        it.saveImage(
                            appContext(),
                            data[0]
                        )
                        val context = appContext()
                        val cursor = context.contentResolver.query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            null,
                            MediaStore.Images.Media.DISPLAY_NAME + "=?",
                            data,
                            null
                        )
                        var path: String? = null
                        if (cursor != null && cursor.moveToFirst()) {
                            path = cursor.getString(
                                cursor.getColumnIndexOrThrow(
                                    MediaStore.Images.Media.DATA
                                )
                            )
                        }
                        cursor?.close()
                        path?.let {
                            this.imagePath = it
                        }
                    }
                    imagePath?.let {
                        this.imagePath = it
                    }
                }
            }
        }
        val platform = ShareSDK.getPlatform(platformName)
        // The caller's callback is held through a WeakReference, and the listener is set before
        // share() starts.
        platform.platformActionListener = PlatformListener(this, WeakReference(shareCallback))
        platform.share(shareParams)
    }

    override suspend fun isAvailable(): Boolean {
        // Suspends until ShareSDK calls TwitterCallback; if no callback comes, the coroutine waits
        // until it is cancelled.
        return suspendCancellableCoroutine {
            ShareSDK.getPlatform(platformName).isClientValid(TwitterCallback(it))
        }

    }
}
