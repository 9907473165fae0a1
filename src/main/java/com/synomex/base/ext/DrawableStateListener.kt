/*
 * Stores the drawable from a successful image load in the shared state, then forwards the same
 * success to the optional callback.
 */
package com.synomex.base.ext

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter

class DrawableStateListener(
	private val callback: ((AsyncImagePainter.State.Success) -> Unit)?,
	private val drawableState: MutableState<Drawable?>
) : Function1<AsyncImagePainter.State.Success, Unit> {
	override fun invoke(state: AsyncImagePainter.State.Success) {
		val success = state
		// Set first, so the callback already sees the new drawable.
		drawableState.value = success.result.drawable
		callback?.invoke(success)
	}
}
