/*
 * Packs the values of two unrelated callbacks into generic fields. Each public constructor sets
 * kind and what the fields hold, and invoke casts them back according to kind.
 */
package com.obronix.av.room.presentation.screen.seat

import android.view.TextureView
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.obronix.grpc.model.video.TagGroupBinding
import com.synomex.feature.main.ui.square.SquareViewModel
import com.synomex.feature.main.ui.square.widget.TagItemsContent

/**
 * Shared callback with two modes: it either logs and stores an updated TextureView,
 * or fills a LazyRow with the items of a tag group.
 */
class TextureUpdateOrTagRow private constructor(
    private val kind: Int,
    private val first: Any?,
    private val state: MutableState<*>,
    private val second: Any?
) : Function1<Any?, Unit> {

    /**
     * In tag mode kind is 1, first holds the tag group and second holds the view model.
     */
    constructor(state: MutableState<*>, tagGroup: TagGroupBinding, viewModel: SquareViewModel) :
        this(1, tagGroup, state, viewModel)

    /**
     * In texture mode kind is 0, first holds the logger and second holds the tag.
     */
    constructor(logger: (String) -> Unit, tag: String, textureViewState: MutableState<TextureView?>) :
        this(0, logger, textureViewState, tag)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // The argument must match the mode, or this cast throws a ClassCastException.
                val view = arg as TextureView
                (first as (String) -> Unit)("${second as String} TextureView update:$view")
                (state as MutableState<TextureView?>).value = view
            }
            else -> {
                val scope = arg as LazyListScope
                val tagGroup = first as TagGroupBinding
                val viewModel = second as SquareViewModel
                // One item is emitted per tag, so three tags give indices 0, 1 and 2, each
                // rendered against the same shared state.
                scope.items(tagGroup.tagsList.size) { index ->
                    TagItemsContent(state, tagGroup, viewModel, index)
                }
            }
        }
    }
}
