/*
 * Turns a span function of scope, index and tag into the scope-and-index form a lazy grid expects.
 * It fetches the tag from items by index on each call, so the index must be in range.
 */
package com.synomex.feature.profile

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.obronix.grpc.model.room.user.VideoTagBinding

internal class TagsViewSpanLambda(
  private val span: (LazyGridItemSpanScope, Int, VideoTagBinding) -> GridItemSpan,
  private val items: List<VideoTagBinding>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
  override fun invoke(
    scope: LazyGridItemSpanScope,
    index: Int
  ): GridItemSpan = span(scope, index, items[index])
}
