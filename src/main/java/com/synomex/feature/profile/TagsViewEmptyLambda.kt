/*
 * Returns null as the content type for every index; items[index] still throws when the index is
 * out of range.
 */
package com.synomex.feature.profile

import com.obronix.grpc.model.room.user.VideoTagBinding

internal class TagsViewEmptyLambda(private val items: List<VideoTagBinding>) : (Int) -> Any? {
  override fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
