/*
 * A composable call that renders the given activity's ResultListContent.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.Composable

private class ResultListContentLambda(
    private val activity: AudioMusicResultListActivity
) {
    @Composable
    operator fun invoke() {
        activity.ResultListContent()
    }
}
