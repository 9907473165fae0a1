/*
 * Opens PictureShowActivity on a tap, passing a one-item list that holds only imageUrl.
 */
package com.obronix.im.im.presentation.widget

import android.content.Context
import androidx.compose.ui.geometry.Offset
import com.synomex.base.picture.PictureShowActivity

internal class BasePicViewOpenImageHandler(
    private val context: Context,
    private val imageUrl: String,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        // The tap offset plays no part, so every tap makes the same start call with the same
        // image.
        PictureShowActivity.Starter.start(
            context,
            PictureShowActivity.Builder(
                listOf(imageUrl),
                0,
            ),
        )
    }
}
