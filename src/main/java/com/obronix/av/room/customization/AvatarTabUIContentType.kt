/*
 * Maps a grid index to the content type that contentType computes for the item at that index.
 */
package com.obronix.av.room.customization

internal class AvatarTabUIContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
