/*
 * Single-argument callback whose meaning depends on kind: kind 0 fills a lazy grid with one
 * GameGridItem per entry of source, kind 1 delegates to the sound-level helper with the received
 * map and returns its result, and any other kind runs handler only when source is a crash business
 * error.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.obronix.av.zego.`ZegoSoundLevelMonitorUtils$setupSoundEnergy$2`
import player.PlayerError

class GridContentBuilder(
    @JvmField val kind: Int,
    @JvmField val source: Any,
    @JvmField val handler: Function<*>,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = input as LazyGridScope
                val items = source as List<*>
                val itemCount = items.size
                val revision = ComposableLambdaImpl(
                    1232877283,
                    GameGridItem(items, handler as (Any) -> Unit),
                    true,
                )
                // The item count is the list size at the moment this runs; the item content is
                // given the same list.
                scope.items(itemCount, itemContent = revision)
                return Unit
            }

            1 -> {
                return `ZegoSoundLevelMonitorUtils$setupSoundEnergy$2`.emitSoundLevelUpdateIfChanged(
                    source as `ZegoSoundLevelMonitorUtils$setupSoundEnergy$2`,
                    handler as (Any?) -> Any?,
                    input as Map<*, *>,
                )
            }

            else -> {
                val displayBlock = handler as () -> Any?
                if (source is PlayerError.CrashBusinessError) {
                    displayBlock.invoke()
                }
                return Unit
            }
        }
    }
}
