/*
 * Shares text, links and images to WhatsApp through ShareSDK. isAvailable suspends until the SDK
 * reports whether the client is valid. share fills a ShareParams object according to the content
 * type. For the image types, a bitmap is first written to storage and its file path is then looked
 * up in MediaStore by file name. A listener that wraps the callback is attached to the platform,
 * and only after that does the share start.
 */
package app.share2

import android.content.Context
import android.provider.MediaStore
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.framework.ShareSDKCallback
import cn.sharesdk.whatsapp.WhatsApp
import com.jalnedor.mob_sdk.share.PlatformListener
import com.jalnedor.mob_sdk.share.ShareCallback
import com.jalnedor.mob_sdk.share.ShareContent
import com.jalnedor.mob_sdk.share.ShareContentType
import com.jalnedor.mob_sdk.share.SharePlatform
import com.synomex.base.ext.ImageSaver2
import com.synomex.base.utils.AppContext2
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/*
WhatsAppShareHandler
isAvailable 通过 WhatsApp.isClientValid 判断是否是有效客户端，图片是先保存到本地进行分享

- 图片保存 -> ImageSaver2.saveBitmap(bitmap, AppContext2.appContext(), imageName)，
 再通过 MediaStore 按文件名查询图片路径
* */

class WhatsAppShareHandler : SharePlatform {

    /**
     * Both SDK platform lookups in this class go through this name.
     */
    val platformName = WhatsApp.NAME

    /**
     * The coroutine resumes once, with the flag that the SDK's callback hands back.
     */
    override suspend fun isAvailable(): Boolean = suspendCancellableCoroutine { continuation ->
        ShareSDK.getPlatform(platformName).isClientValid(object : ShareSDKCallback<Boolean> {
            override fun onCallback(isValid: Boolean?) {
                continuation.resume(isValid as Boolean)
            }
        })
    }

    override fun share(context: Context, content: ShareContent, callback: ShareCallback?) {
        val shareParams = Facebook.ShareParams()
        when (content.contentType) {
            ShareContentType.TEXT -> shareParams.setText(content.text)
            ShareContentType.IMAGE -> {
                //先将 bitmap 保存到本地，再查询其文件路径用于分享
                val imagePath = content.imagePath
                // This runs only when a bitmap is present. The millisecond timestamp makes the
                // name differ between saves, for example share_image_123.jpg, so the DISPLAY_NAME
                // query below finds this file.
                content.bitmap?.let { bitmap ->
                    val fileName =
                        "share_image_${System.currentTimeMillis()}.jpg"
                    ImageSaver2.saveBitmap(bitmap, AppContext2.appContext(), fileName)
                    var filePath: String? = null
                    val selection = "${MediaStore.Images.Media.DISPLAY_NAME}=?"
                    val selectionArgs = arrayOf(fileName)
                    // Finds the saved image by its display name; if no row matches, filePath stays
                    // null and the bitmap adds no image path.
                    val cursor = AppContext2.appContext().contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        selection,
                        selectionArgs,
                        null
                    )
                    // use closes the cursor even if reading the DATA column throws.
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val columnIndex =
                                it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            filePath = it.getString(columnIndex)
                        }
                    }
                    if (filePath != null) {
                        shareParams.setImagePath(filePath)
                    }

                }
                // This is set after the bitmap path, so when both exist the given imagePath wins.
                if (imagePath != null) {
                    shareParams.setImagePath(imagePath)
                }
                shareParams.setShareType(2)
            }

            // A missing text or URL becomes an empty string, so text alone leaves only a trailing
            // space and null is never printed.
            ShareContentType.LINK -> shareParams.setText("${content.text ?: ""} ${content.url ?: ""}")

            // Both combined types run the same text and image logic; they differ from IMAGE only
            // by adding the text and by using share type 4 instead of 2.
            ShareContentType.IMAGE_TEXT, ShareContentType.IMAGE_LINK -> {
                shareParams.setText("${content.text ?: ""} ${content.url ?: ""}")
                val imagePath = content.imagePath
                content.bitmap?.let { bitmap ->
                    val fileName =
                        "share_image_${System.currentTimeMillis()}.jpg"
                    ImageSaver2.saveBitmap(bitmap, AppContext2.appContext(), fileName)
                    var filePath: String? = null
                    val selection = "${MediaStore.Images.Media.DISPLAY_NAME}=?"
                    val selectionArgs = arrayOf(fileName)
                    val cursor = AppContext2.appContext().contentResolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null,
                        selection,
                        selectionArgs,
                        null
                    )
                    cursor?.use {
                        if (it.moveToFirst()) {
                            val columnIndex =
                                it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                            filePath = it.getString(columnIndex)
                        }
                    }
                    if (filePath != null) {
                        shareParams.setImagePath(filePath)
                    }

                }
                if (imagePath != null) {
                    shareParams.setImagePath(imagePath)
                }
                shareParams.setShareType(4)
            }
        }

        val platform = ShareSDK.getPlatform(platformName)

        // The listener is attached before share starts so that results reach it; the callback is
        // held weakly, so it can be garbage-collected before it fires.
        platform.setPlatformActionListener(
            PlatformListener(this, WeakReference(callback))
        )

        platform.share(shareParams)
    }

}
