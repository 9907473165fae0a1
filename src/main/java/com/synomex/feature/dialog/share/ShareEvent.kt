package com.synomex.feature.dialog.share

import android.graphics.Bitmap

/** What the share sheet's view model asks its dialog to do (ShareDialog collects them). */
sealed class ShareEvent {
    /** Show [message] as a toast. */
    class Toast(val message: String) : ShareEvent()

    /** Hand [url] (and [bitmap], when there is one) to the system share. */
    class Share(val url: String, val bitmap: Bitmap?) : ShareEvent()
}

/** The share sheet's state: a share in progress, and whether the screenshot preview is shown. */
data class ShareUiState(
    val isLoading: Boolean = false,
    val screenshotDisplayVisible: Boolean = false,
)
