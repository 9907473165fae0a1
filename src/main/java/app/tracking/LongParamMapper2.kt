/*
 * Maps a Long, according to id, either to an analytics key/value pair with the number as a decimal
 * string, or, for id 4, to a copy of an avatar list with the matching entries unselected. Any id
 * above 4 returns the Long unchanged.
 */
package app.tracking

import com.obronix.grpc.model.customization.AvatarInfoBinding

@Suppress("UNCHECKED_CAST")
class LongParamMapper2(val delegate: Long, val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val delegate = delegate
        val id = id
        return when (id) {
            0 -> {
                delegate.toString().let { "live_id" to it }
            }

            // Ids 0 and 1 produce the same live_id pair.
            1 -> {
                delegate.toString().let { "live_id" to it }
            }

            2 -> {
                delegate.toString().let { "vj_uid" to it }
            }

            3 -> {
                delegate.toString().let { "to_uid" to it }
            }

            4 -> {
                val list = value as List<AvatarInfoBinding>
                // The change is made on a copy, so the caller's list is untouched.
                val newList = list.toMutableList()
                // Every avatar whose avatarId equals delegate is marked unselected; the other
                // entries keep their current state.
                list.forEachIndexed { i, preObj ->
                        if (preObj.avatarId == delegate)
                    newList[i] = preObj.copy(isSelected = false)
                }
                newList
            }

            else -> delegate
        }
    }
}
