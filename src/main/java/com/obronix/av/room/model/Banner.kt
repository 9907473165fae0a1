/*
 * Models the timed pop-up banners shown in a room, each carrying fade-in, on-screen and fade-out
 * times in milliseconds. Gift banners derive their on-screen time from the gift type, while the
 * upgrade and red-packet banners use the secondary constructor, which fixes both fades at 500 ms.
 * The sealed hierarchy lets a caller branch over every banner kind with an exhaustive when.
 */
package com.obronix.av.room.model

import androidx.compose.runtime.internal.StabilityInferred
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding

@StabilityInferred(parameters = 0)
sealed class Banner(
    val fadeInMillis: Int,
    val durationMillis: Int,
    val fadeOutMillis: Int,
) {

    /**
     * 淡入、淡出默认 500 毫秒
     */
    constructor(durationMillis: Int) :this(
        fadeInMillis = 500,
        durationMillis = durationMillis,
        fadeOutMillis = 500,
    )

    /**
     * 礼物弹窗
     */
    @StabilityInferred(parameters = 0)
    sealed class GiftBanner(
        val giftType: Int,
        val sender: AudioUserInfoBinding,
        val giftIcon: String,
        val room: RoomSessionBinding,
    ) : Banner(
        fadeInMillis = 500,
        durationMillis = when (giftType) {

            // Gift types 1 and 2 stay on screen 2000 ms; every other type, including 0 or a
            // negative value, gets 3000 ms, so a type-3 banner lasts 500 + 3000 + 500 = 4000 ms in
            // all.
            1 -> {
                2000
            }
            2 -> {
                2000
            }
            else -> {
                3000
            }
        },
        fadeOutMillis = 500,
    ){

        // Adds no fields of its own and differs from CommonGiftBanner only by class, so callers
        // can tell the two apart only by type.
        @StabilityInferred(parameters = 0)
        class SimpleGiftBanner(
            giftType: Int,
            sender: AudioUserInfoBinding,
            giftIcon: String,
            room: RoomSessionBinding,
        ) : GiftBanner(
            sender = sender,
            giftType = giftType,
            giftIcon = giftIcon,
            room = room,
        )
        /**
         * 普通礼物 弹窗
         */
        @StabilityInferred(parameters = 0)

        class CommonGiftBanner(
            giftType: Int,
            sender: AudioUserInfoBinding,
            giftIcon: String,
            room: RoomSessionBinding,
        ) : GiftBanner(
            sender = sender,
            giftType = giftType,
            giftIcon = giftIcon,
            room = room,
        )
        /**
         * 带接收用户列表的礼物 弹窗
         */

        @StabilityInferred(parameters = 0)

        class GroupGiftBanner(
            giftType: Int,
            sender: AudioUserInfoBinding,
            giftIcon: String,
            room: RoomSessionBinding,
            val users: List<AudioUserInfoBinding>,
        ) : GiftBanner(
            sender = sender,
            giftType = giftType,
            giftIcon = giftIcon,
            room = room,
        )

    }



    /**
     * 升级弹窗
     */

    @StabilityInferred(parameters = 0)
    data class UserUpgradeBanner(
        val level: Int,
        val user: AudioUserInfoBinding
    ) : Banner(
        durationMillis = 3000,

    ) {
        // user 在前
        override fun hashCode(): Int {
            // Hashes user first and then level, as user * 31 + level; equals stays the generated
            // one comparing level and user, so equal banners still get equal hashes.
            return user.hashCode() * 31 + level.hashCode()
        }

        override fun toString(): String {
            // Lists user before level, the reverse of the constructor order.
            return "UserUpgradeBanner(user=$user, level=$level)"
        }
    }

    /**
     * 红包 弹窗
     */


    @StabilityInferred(parameters = 0)
    data class RedPacketBanner(
        val user: AudioUserInfoBinding,
        val roomSession: RoomSessionBinding,
        val presenter: AudioUserInfoBinding,
        val countDownOpen: Long/*倒计时*/,
        /**
         *  序列号
         */
        val seqId: Long,
    ) : Banner(
        durationMillis = 5 * 1000,

    )

}
