/*
 * Room controls: a tag shared flow, an enabled state flow, and setters for the tag, an indexed tag
 * and the flag.
 */
package app.room.state

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

interface RoomControlState {

    val tagFlow: MutableSharedFlow<*>

    fun setTag(tag: String)

    val enabledFlow: StateFlow<Boolean>

    fun setFlag(flag: Boolean)

    fun setIndexedTag(index: Int, tag: String)
}
