/*
 * Turns share events from the share view model into the system share sheet, where each URL event
 * becomes a plain-text send intent inside a chooser.
 */
package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.content.Intent
import com.obronix.av.room.presentation.viewmodel.PlaybackSource
import com.obronix.av.room.presentation.viewmodel.ShareRoomViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectShareUrls(
    shareViewModel: ShareRoomViewModel,
    context: Context
) {
    // A new event cancels unfinished handling of the previous one, and events that are not
    // UrlSource are ignored.
    shareViewModel.shareEventsFlow.collectLatest {
        when (it) {
            is PlaybackSource.UrlSource -> {
                val share = it.url
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, share)
                }
                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context that is not an
                // Activity.
                context.startActivity(
                    Intent.createChooser(shareIntent, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
