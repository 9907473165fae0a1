package com.synomex.feature.main.ui.social.widgets

import android.content.Context
import androidx.compose.runtime.MutableState
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import feature.social.preview.SocialSquarePreviewUtil

/**
 * Opens the preview room and always resets the processing flag afterwards, also on failure.
 */
fun openPreviewRoomAndReset(
    vm: SocialSquareViewModel,
    context: Context,
    isProcessing: MutableState<Boolean>,
) {
    // The exception from openPreviewRoom still propagates after the flag is cleared; it is not
    // swallowed here.
    try {
        SocialSquarePreviewUtil.openPreviewRoom(vm, context)
    } finally {
        isProcessing.value = false
    }
}
