/*
 * Provides a Compose test screen for sharing to several platforms. Two checkboxes hold whether to
 * include text and a link, and tapping a platform label passes their current values and the
 * composition's coroutine scope to shareContent. shareContent fills a ShareBuilder inside a
 * coroutine, attaches a ShareResultListener and shares only when the builder reports the platform
 * is available. Otherwise it shows a not-installed toast, and the listener is never called.
 */
package com.synomex.feature.test

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ad.BaseActivity2
import com.jalnedor.mob_sdk.share.ShareBuilder
import com.jalnedor.mob_sdk.share.ShareContentType
import com.jalnedor.mob_sdk.share.SharePlatform
import com.synomex.base.ext.onClick
import com.synomex.base.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log.LogHub
import sharing.ShareSdk

class ShareTestActivity : BaseActivity2() {
    companion object {
        /**
         * Exposed as a static method for Java callers. The work runs in the given scope, so with a
         * composition scope it is cancelled once the screen leaves composition.
         */
        @JvmStatic
        fun shareContent(platform: SharePlatform, context: Context, scope: CoroutineScope, includeContent: Boolean, includeLink: Boolean) {
            scope.launch {
                // Marks the share SDK as initialized on first use
                if (!ShareSdk.initialized) {
                    ShareSdk.initialized = true
                }
                // Each call creates a new builder, so this code never reuses text or a link from
                // an earlier tap.
                val builder = ShareBuilder(context)
                if (includeContent) {
                    builder.content.text = "Hello World"
                }
                if (includeLink) {
                    val content = builder.content
                    content.url = "https://www.google.com"
                    val bitmap = content.bitmap
                    val imagePath = content.imagePath
                    // The first matching branch decides: if the content carries a bitmap or an
                    // image path the type is IMAGE_LINK, otherwise LINK. When the link box is
                    // unchecked, this code leaves the content type as the builder set it.
                    content.contentType = when {
                        bitmap != null || imagePath != null -> ShareContentType.IMAGE_LINK
                        (bitmap != null || imagePath != null) && content.text != null -> ShareContentType.IMAGE_TEXT
                        bitmap != null || imagePath != null -> ShareContentType.IMAGE
                        else -> ShareContentType.LINK
                    }
                }
                builder.platform = platform
                // The callback is set before the availability check, but only the share call below
                // hands it to a platform.
                builder.callback = ShareResultListener()

                // An unavailable platform ends the coroutine here with a not-installed toast.
                if (!builder.isAvailable()) {
                    LogHub.getDefaultLog().d("builder is not available")
                    ToastUtil.show("未安装")
                    return@launch
                }
                // Reads the platform back from the builder. If it is null, the coroutine throws
                // IllegalStateException, whose message says the platform must be set before
                // sharing, and nothing is shared.
                val sharePlatform = builder.platform ?: throw IllegalStateException("平台必须在分享前设置")
                // The builder's context, content and callback go to the platform, so its result
                // reaches ShareResultListener's toasts.
                sharePlatform.share(builder.context, builder.content, builder.callback)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ShareOptionsContent(null)
        }
    }

    @Composable
    @Preview
    fun ShareOptionsContent(modifier: Modifier?) {
        val context = LocalContext.current

        val scope = rememberCoroutineScope()
        // Remembered state survives recomposition. By default text is included and the link is
        // not, so a first tap shares only the Hello World text.
        var includeContent by remember { mutableStateOf(true) }
        var includeLink by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(40.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = includeContent,
                        onCheckedChange = {
                            includeContent = it
                        })
                    Text("内容")
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = includeLink,
                        onCheckedChange = {
                            includeLink = it
                        })
                    Text("链接")
                }
            }

            // Each platform label reads the checkbox values at tap time. For example, with both
            // boxes checked, tapping Twitter shares the text and the link to Twitter.
            Text(
                "System",
                modifier = Modifier.onClick {
                    shareContent(SharePlatform.SYSTEM, context, scope, includeContent, includeLink)
                }
            )

            Text(
                "Facebook",
                modifier = Modifier.onClick {
                    shareContent(SharePlatform.FACEBOOK, context, scope, includeContent, includeLink)
                }
            )

            Text(
                "Twitter",
                modifier = Modifier.onClick {
                    shareContent(SharePlatform.TWITTER, context, scope, includeContent, includeLink)
                }
            )

            Text(
                "WhatsApp",
                modifier = Modifier.onClick {
                    shareContent(SharePlatform.WHATSAPP, context, scope, includeContent, includeLink)
                }
            )

            // This label does not go through shareContent; it calls showDialog instead.
            Text(
                "分享弹窗",
                modifier = Modifier.onClick {
                    showDialog()
                }
            )
        }
    }
}
