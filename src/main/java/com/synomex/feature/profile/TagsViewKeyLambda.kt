/*
 * Turns a key function of index and tag into the index-only key lambda a grid expects, by fetching
 * items[index].
 */
package com.synomex.feature.profile

import com.obronix.grpc.model.room.user.VideoTagBinding

internal class TagsViewKeyLambda(
  private val key: (Int, VideoTagBinding) -> Any,
  private val items: List<VideoTagBinding>
) : (Int) -> Any {
  override fun invoke(index: Int): Any = key(index, items[index])
}
