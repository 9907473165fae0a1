/*
 * Uses the stored Long either as a parameter value or as an id for list updates. Kinds 0, 1 and
 * the last branch return pairs, and kind 2 drops avatars whose avatarId equals the Long. Kind 3
 * removes the seat held by that uid and appends an emptied copy of it. When no seat matches, kind
 * 3 returns the SeatData unchanged.
 */
package app.tracking

import com.obronix.grpc.model.customization.AvatarInfoBinding
import com.obronix.av.room.model.SeatData
import app.analytics.dsl.DefaultReceiver

class SeatUserRemover(private val value:Long, private val kind:Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = p1 as DefaultReceiver
                "room_id" to value.toString()
            }
            1 -> {
                val builder = p1 as DefaultReceiver
                "from_live_id" to value.toString()
            }
            2 -> {
                // 保留 avatarId 不等于 value 的头像
                val builder = p1 as List<*>

                // Each element must be an AvatarInfoBinding or the cast throws. A list with no
                // match comes back as a new list with the same elements.
                builder.filterIndexed { _, avatarInfo ->
                    (avatarInfo as AvatarInfoBinding).avatarId != value
                }
            }
            3 -> {

                // 创建一个新的 seats 列表，将 lastFind 对应的 seat 设置为空位
                val builder = p1 as SeatData
                // Only the first matching seat is copied, but the filter removes every seat with
                // that uid, so duplicates collapse into one empty seat. For example, seats [A,
                // B(uid), C] become [A, C, emptied B].
                builder.seats.find { it.userInfo?.uid == value }?.let { lastFind ->
                    builder.run {
                        copy(seats =
                        kotlin.collections.H_2.n0(seats.filter { it.userInfo?.uid != value })
                            .run {
                                // The copy keeps the seat's remaining fields, clears its stream,
                                // user, volume, atmosphere and decoration, and marks it empty.
                                add(lastFind.copy(streamId = "", userInfo = null, volume = 0.0f, isEmpty = true, audioAtmosphereInfo = null, micDecoration = ""))
                                this
                            })
                    }
                } ?: builder
            }
            else -> {
                // Kinds 4 and above produce a "ttfd_duration" pair.
                val builder = p1 as DefaultReceiver
                "ttfd_duration" to value.toString()
            }
        }
    }
}
