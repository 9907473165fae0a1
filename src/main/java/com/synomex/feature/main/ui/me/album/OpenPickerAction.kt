/*
 * Opens the image picker, allowing only the remaining slots (limit 9 with 4 photos gives 5), and
 * passes the picks to PickCallback.
 */
package com.synomex.feature.main.ui.me.album

import android.content.Context
import com.synomex.base.widget.matisse.PictureSelectActivity

internal class OpenPickerAction(private val state: AlbumEditViewModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        val currentState = state
        PictureSelectActivity.launchSelectImage(
            context, currentState.limit - currentState.photoUrls().size, PickCallback(
                currentState, context
            )
        )
    }
}
