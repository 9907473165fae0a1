/*
 * Builds a ShareContent from the text and link, picks its content type, and hands it to the given
 * platform with a logging ShareCallback, after setting the shared ShareInitState flag.
 */
package com.synomex.feature.dialog.share

import android.content.Context
import com.jalnedor.mob_sdk.share.ShareContent
import com.jalnedor.mob_sdk.share.ShareContentType
import com.jalnedor.mob_sdk.share.SharePlatform
import shareinit.ShareInitState

object ShareHelper {

    fun share(platform: SharePlatform, context: Context, content: String, link: String) {
        // 分享前标记为已初始化
        if (!ShareInitState.initialized) {
            ShareInitState.initialized = true
        }

        val shareContent = ShareContent()
        shareContent.text = content
        shareContent.url = link
        val hasBitmap = shareContent.bitmap != null || shareContent.imagePath != null
        val hasLink = shareContent.url != null
        val hasText = shareContent.text != null
        // An image takes priority: a bitmap or imagePath with a url gives IMAGE_LINK, with only
        // text IMAGE_TEXT, alone IMAGE. Without an image a url gives LINK, else TEXT. Because url
        // was just set from a non-null String, the result without an image is LINK.
        shareContent.contentType = if (hasBitmap && hasLink) {
            ShareContentType.IMAGE_LINK
        } else if (hasBitmap && hasText) {
            ShareContentType.IMAGE_TEXT
        } else if (hasBitmap) {
            ShareContentType.IMAGE
        } else if (hasLink) {
            ShareContentType.LINK
        } else {
            ShareContentType.TEXT
        }


        val shareCallback = ShareCallback()


        if (platform == null) {
            throw IllegalStateException("平台必须在分享前设置")
        } else {
            platform.share(context, shareContent, shareCallback)
        }
    }

}
