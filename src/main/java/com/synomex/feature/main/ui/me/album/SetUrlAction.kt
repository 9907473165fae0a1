/*
 * Stores a chosen URL in the view model's selectedUrl holder.
 */
package com.synomex.feature.main.ui.me.album

internal class SetUrlAction(private val state: AlbumEditViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        state.selectedUrl.value = value
    }
}
