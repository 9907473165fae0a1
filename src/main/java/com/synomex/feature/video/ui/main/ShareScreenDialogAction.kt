/*
 * Saves the screenshot and its marked copy in a shared bitmap store, then builds a screenshot
 * share dialog and passes it to the fragment.
 */
package com.synomex.feature.video.ui.main

import android.graphics.Bitmap
import com.synomex.base.utils.SharedBitmapStore
import com.synomex.feature.dialog.share.ShareDialog
import com.synomex.feature.dialog.share.ShareDialogType

internal class ShareScreenDialogAction(
    private val screenshot: Bitmap,
    private val markScreenShot: Bitmap,
    private val fragment: VideoDetailFragment,
) : () -> Unit {

    override fun invoke() {
        // Both bitmaps are stored under fixed keys before the dialog is built; anything reading
        // them must use the same keys.
        SharedBitmapStore.put("screen_shot", screenshot)
        SharedBitmapStore.put("screen_shot_mask", markScreenShot)
        // Sharing and a share result both reset the fragment's pending resume; closing does
        // nothing extra.
        fragment.setShareDialog(
            ShareDialog.newInstance(
                builder = ShareDialog.Builder(
                    sourceFrom = 1,
                    type = ShareDialogType.ShareDialogForScreenShot(isCanCustom = true)
                ),
                click_close = { },
                onClickShare = { fragment.resetPendingResume() },
                onShareResult = { fragment.resetPendingResume() }
            ).setOnDismiss {
                // On dismissal, the fragment's view model is told.
                fragment.getViewModelOf().onShareDialogDismissed()
            })
    }

}
