/*
 * Fills a lazy Compose list with one item per music entry, each drawn by the activity's item
 * content together with the shared selection list.
 */
package com.obronix.av.room.music

import androidx.compose.foundation.lazy.LazyListScope
import libx.android.media.album.MediaMusicData

class MusicListBuilder(
    val musicList: List<MediaMusicData>,
    val activity: AudioMusicResultListActivity,
    val selectedMusic: List<MediaMusicData>,
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(p1: LazyListScope) {
        musicList.forEachIndexed { index, music ->
            p1.item(
                key = null,
                contentType = null,
                content = AudioMusicResultListActivity.MusicItemContent(activity, music, selectedMusic)
            )
        }
    }
}
