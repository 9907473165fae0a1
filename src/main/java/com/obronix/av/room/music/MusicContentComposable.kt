/*
 * Supplies the activity's main screen as Compose content and skips the group when the changed
 * flags and the composer allow it.
 */
package com.obronix.av.room.music

import androidx.compose.runtime.Composer

/** Composable content of [AudioMusicPlayListActivity]. */
class MusicContentComposable(val activity: AudioMusicPlayListActivity) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // MainScreen is called with 0 as its own changed flags.
            activity.MainScreen(composer, 0)
        }
    }
}
