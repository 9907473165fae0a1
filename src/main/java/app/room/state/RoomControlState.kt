package app.room.state

import kotlinx.coroutines.flow.l0_2
import kotlinx.coroutines.flow.v0_2

interface RoomControlState {

    val tagFlow: l0_2

    fun setTag(tag: String)

    val enabledFlow: v0_2<Boolean>

    fun setFlag(flag: Boolean)

    fun setIndexedTag(index: Int, tag: String)
}
