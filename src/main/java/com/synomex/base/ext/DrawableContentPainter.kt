/*
 * Draws an optional Drawable stretched over the whole node, flipped left to right when mirrored is
 * set, and then draws the node's own content on top of it.
 */
package com.synomex.base.ext

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas

internal class DrawableContentPainter(
    private val drawable: Drawable?,
    private val mirrored: Boolean
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        if (mirrored) {
            // Mirrored: flip horizontally
            val canvas = scope.drawContext.canvas.nativeCanvas
            canvas.save()
            canvas.scale(-1f, 1f)
            // After the -1 x scale the drawing would land left of the origin, and shifting by
            // -width brings it back into 0..width.
            canvas.translate(-scope.size.width, 0f)
            drawable?.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable?.draw(canvas)
            canvas.restore()
        } else {
            // Not mirrored: draw as is
            drawable?.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable?.draw(scope.drawContext.canvas.nativeCanvas)
        }
        scope.drawContent()
    }
}
