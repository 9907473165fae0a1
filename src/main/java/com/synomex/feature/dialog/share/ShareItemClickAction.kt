/*
 * Serves as the click handler for a share item: each platform item or More goes to
 * ShareHelper.share with a ShareProviders handler, Link copies the link and shows a toast, and
 * onDone runs once the branch returns.
 */
package com.synomex.feature.dialog.share

import android.content.Context
import com.jalnedor.mob_sdk.share.ShareProviders
import com.synomex.base.databean.ShareItemInfo
import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ToastHelper
import kotlinx.coroutines.CoroutineScope

class ShareItemClickAction(
    private val context: Context,
    scope: CoroutineScope,
    private val content: String,
    private val link: String,
    private val onDone: () -> Unit
) : (ShareItemInfo) -> Unit {

    override fun invoke(item: ShareItemInfo) {
        when (item) {
            ShareItemInfo.Facebook -> ShareHelper.share(
                ShareProviders.textSharer, context, content, link
            )

            ShareItemInfo.Twitter -> ShareHelper.share(
                ShareProviders.imageSharer, context, content, link
            )

            ShareItemInfo.WhatsApp -> ShareHelper.share(
                ShareProviders.linkSharer, context, content, link
            )

            ShareItemInfo.Link -> {
                ClipboardUtils.copyToClipboard(link, false)
                ToastHelper.showToast(2131953981)
            }

            ShareItemInfo.More -> ShareHelper.share(
                ShareProviders.imageTextSharer, context, content, link
            )

            // SaveImage does nothing here, yet onDone still runs after it.
            ShareItemInfo.SaveImage -> Unit
        }
        // Runs after every branch, so the dialog closes once a share is handed off or the link is
        // copied; if ShareHelper.share throws, this call is skipped.
        onDone()
    }
}
