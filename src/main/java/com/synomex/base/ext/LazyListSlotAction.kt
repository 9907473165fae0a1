/*
 * Acts as one of two lambdas, picked by kind. For 0, it clears the bitmap state in content and
 * passes the image-load error to the optional callback in target. For any other kind, it emits one
 * lazy-list item per subtitle from the UI state in target.
 */
package com.synomex.base.ext

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import coil.compose.AsyncImagePainter
import com.synomex.feature.video.ui.dialog.MorePanelViewModel

class LazyListSlotAction(
	// 0: image load error handler; otherwise the subtitles list content
	private val kind: Int,
	private val target: Any?,
	private val content: Any?,
) : Function1<Any, Unit> {

	override fun invoke(input: Any) {
		when (kind) {
			0 -> {
				val error = input as AsyncImagePainter.State.Error
				@Suppress("UNCHECKED_CAST")
				val bitmapState = content as MutableState<Any?>
				bitmapState.value = null
				@Suppress("UNCHECKED_CAST")
				val callback = target as ((AsyncImagePainter.State.Error) -> Unit)?
				callback?.invoke(error)
			}

			else -> {
				val scope = input as LazyListScope
				val state = target as MorePanelViewModel.UiState
				val list = state.subtitlesList
				val count = list.size
				// With a null key, items are keyed by position, and an empty subtitle list adds
				// nothing.
				scope.items(
					count = count,
					key = null,
					contentType = SubtitlesItemContentType(list),
					itemContent = SubtitlesItemContent(
						list,
						state,
						content as Function2<*, *, *>
					)
				)
			}
		}
	}
}
