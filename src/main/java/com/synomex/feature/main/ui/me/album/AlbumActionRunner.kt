/*
 * Wraps one of two deferred actions in a no-argument function, chosen by kind, and unpacks its
 * untyped fields by casting. Kind 0 removes a photo path from an AlbumEditViewModel and then runs
 * a follow-up; any other kind passes Goods and PChannel to a callback.
 */
package com.synomex.feature.main.ui.me.album

import libx.android.billing.base.model.api.Goods
import libx.android.billing.base.model.api.PChannel

internal class AlbumActionRunner(
    private val target: Any,
    private val kind: Int, // 0: remove photo, otherwise: goods and channel callback
    private val value: Any,
    private val callback: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = target as AlbumEditViewModel
                val photoPath = value as String
                val onAfterDelete = callback as () -> Unit
                // Edits a copy, not the live list, and stores it back; remove drops only the first
                // match and does nothing if the path is absent.
                state.updatePhotoUrls(state.photoUrls().toMutableList().apply {
                    remove(photoPath)
                })
                onAfterDelete.invoke()
            }

            else -> {
                // Here callback holds the channel; a mismatched type throws ClassCastException
                // when invoked.
                val onBindGoogle = target as (Goods, PChannel) -> Unit
                val googleBindGoods = value as Goods
                val googleBindChannel = callback as PChannel
                onBindGoogle(googleBindGoods, googleBindChannel)
            }
        }
    }
}
