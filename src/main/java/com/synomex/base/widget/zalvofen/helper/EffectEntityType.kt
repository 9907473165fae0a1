package com.synomex.base.widget.zalvofen.helper

import com.obronix.grpc.model.room.RoomProfileBinding

/** The kinds of in-app banner (ZalvoFen) an effect shows, each with what its card displays. */
sealed class EffectEntityType {
    object EmptyEffect : EffectEntityType()

    /** A reservation reminder; its link opens what was reserved. */
    data class ReservationNotice(
        val content: String,
        val textKeyList: List<String>?,
        val picsList: List<String>?,
        val link: String?,
        val type: Int = 0,
    ) : EffectEntityType() {
        val url: String get() = link.orEmpty()
    }

    /** A rich-text notice (classify 301, e.g. a share reward): its highlighted words and pictures. */
    data class ShareDialogRewardEffect(
        val content: String,
        val textKeyList: List<String>?,
        val picsList: List<String>?,
    ) : EffectEntityType()

    /** A followed anchor went live (pushed); its link opens the room. */
    data class AnchorLiveNotifyEffect(
        val pic: String,
        val title: String,
        val content: String,
        val link: String,
        val timestamp: Long,
        val button: String,
    ) : EffectEntityType() {
        val url: String get() = link
    }

    /** A recommended live room, with its host and the room to enter. */
    data class AnchorLiveNotify(
        val avatar: String,
        val nickname: String,
        val content: String,
        @JvmField val roomProfile: RoomProfileBinding,
    ) : EffectEntityType()

    /** Member points to claim; the button opens the link. */
    data class MemberPointsNotify(
        val pic: String,
        val title: String,
        val content: String,
        val link: String,
        val button: String,
    ) : EffectEntityType()
}
