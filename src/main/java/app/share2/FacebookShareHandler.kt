/*
 * Shares content to Facebook through ShareSDK. share() maps the content type onto a ShareParams,
 * attaches a listener that holds the caller's callback weakly, and starts the share. isAvailable()
 * suspends until ShareSDK reports whether the client is valid.
 */
package app.share2

import android.content.Context
import cn.sharesdk.facebook.Facebook
import cn.sharesdk.framework.ShareSDK
import com.jalnedor.mob_sdk.share.PlatformListener
import com.jalnedor.mob_sdk.share.ShareCallback
import com.jalnedor.mob_sdk.share.ShareContent
import com.jalnedor.mob_sdk.share.ShareContentType
import com.jalnedor.mob_sdk.share.SharePlatform
import kotlinx.coroutines.suspendCancellableCoroutine
import java.lang.ref.WeakReference

class FacebookShareHandler : SharePlatform {
    val platformName = Facebook.NAME
    override fun share(
        ctx: Context,
        shareContent: ShareContent,
        shareCallback: ShareCallback?
    ) {
        val shareParams = Facebook.ShareParams().apply {
            val bitmap = shareContent.bitmap
            val imagePath = shareContent.imagePath
            // Each branch sets its own shareType code, and bitmap and imagePath are each copied
            // when non-null, so both may end up set.
            when (shareContent.contentType) {
                ShareContentType.TEXT -> {
                    text = shareContent.text
                    shareType = 1
                }

                ShareContentType.IMAGE -> {
                    bitmap?.let {
                        imageData = it
                    }
                    imagePath?.let {
                        this.imagePath = it
                    }
                    shareType = 2
                }

                ShareContentType.LINK -> {
                    url = shareContent.url
                    text = shareContent.text
                    shareType = 4
                }

                ShareContentType.IMAGE_TEXT,
                ShareContentType.IMAGE_LINK -> {
                    bitmap?.let {
                        imageData = it
                    }
                    imagePath?.let {
                        this.imagePath = it
                    }
                    text = shareContent.text

                    // Here the shareType depends on url alone. IMAGE_TEXT or IMAGE_LINK with a url
                    // sets url and gives 4; without one, the let on the ShareParams runs and gives
                    // 2.
                    shareContent.url?.let {
                        url = it
                        shareType = 4
                    } ?: let {
                        shareType = 2
                    }
                }
            }
        }
        val platform = ShareSDK.getPlatform(platformName)
        // The listener is set before share() so it is in place when the share starts, and the
        // callback, which may be null, is held only through a WeakReference.
        platform.platformActionListener = PlatformListener(this, WeakReference(shareCallback))
        platform.share(shareParams)
    }

    override suspend fun isAvailable(): Boolean {
        return suspendCancellableCoroutine {
            ShareSDK.getPlatform(platformName).isClientValid(FacebookCallback(it))
        }

    }
}
