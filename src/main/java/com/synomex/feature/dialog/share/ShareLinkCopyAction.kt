package com.synomex.feature.dialog.share

import com.synomex.base.utils.ClipboardUtils
import com.synomex.base.utils.ResourceUtils2

/**
 * The share sheet's "copy link" (the case of app/tracking's MultiStatInvoker that ShareHelper's
 * shareWithCallback is given): the share text with the series' link goes to the clipboard and the
 * sheet tells the user it was copied. The play-action report that the tracking lambda also sends is
 * not (its action code is not in this build).
 */
class ShareLinkCopyAction(private val model: ShareViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        ClipboardUtils.copyToClipboard(link, false)
        model.sendEvent(ShareEvent.Toast(ResourceUtils2.getString(2131953981)))
    }
}
