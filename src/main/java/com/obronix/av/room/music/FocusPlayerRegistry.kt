/*
 * Keeps a shared list of weakly held MediaPlayer entries with a playing flag. Two entries count as
 * equal when they point to the same player, whatever their isPlaying values.
 */
package com.obronix.av.room.music

import android.media.MediaPlayer
import java.lang.ref.WeakReference

object FocusPlayerRegistry {
    data class FocusPlayer(
        val player: WeakReference<MediaPlayer>,
        val isPlaying: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                null -> false
                is FocusPlayer -> {
                    // Two entries whose players have both been collected also compare equal, since
                    // both get() calls return null.
                    this.player.get() == other.player.get()
                }

                else -> super.equals(other)
            }
        }
    }

    /**
     * A plain ArrayList with no locking.
     */
    val players = ArrayList<FocusPlayer>()
}
