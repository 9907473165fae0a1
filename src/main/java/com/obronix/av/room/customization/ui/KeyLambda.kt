/*
 * Maps a list index to the key function's result for items[index].
 */
package com.obronix.av.room.customization.ui

class KeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
