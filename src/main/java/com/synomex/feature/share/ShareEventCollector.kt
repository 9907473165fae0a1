/*
 * Handles share events from a flow. Toast events show their message, and share-content events pass
 * their text and bitmap to the dialog's shareContent.
 */
package com.synomex.feature.share

import com.synomex.base.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

private class ShareEventCollector(
    private val dialog: ShareDialog
) : FlowCollector<ShareEvent> {
    override suspend fun emit(value: ShareEvent) {
        when (value) {
            is ShareEvent.Toast -> {
                ToastUtils.showToast(value.message)
            }

            is ShareEvent.ShareContent -> {
                dialog.shareContent(value.text, value.bitmap)
            }
        }
    }
}
