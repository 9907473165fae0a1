/*
 * Carries a mic sticker, an associated user and a result value; the predicates classify game
 * stickers by sticker id plus an allowed result range.
 */
package com.obronix.av.room.model.msg

import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import java.io.Serializable

/**
 * 麦位贴纸消息
 */
data class MsgMicSticker(
    var sticker: CustomSticker? = null,
    var user: AudioUserInfoBinding = AudioUserInfoBinding(),
    // 结果， 游戏需要
    var result: Int = 0
) : Serializable {
    // 是否为骰子游戏贴纸（贴纸ID与结果范围均需匹配）
    fun isDiceGame(): Boolean {
        val isGein = sticker?.id == 101
        return isGein && (result in 1..6)
    }

    fun isGuessGame(): Boolean {
        // A null sticker gives false, and id 102 with result 4 also fails.
        val isCAi = sticker?.id == 102
        return isCAi && (result in 1..3)
    }

    // 是否为摇数字游戏贴纸
    fun isRockNumberGame(): Boolean {
        val roNu = sticker?.id == 107
        // Zero is allowed here, unlike the dice and guess ranges.
        return roNu && (result in 0..8)
    }

    // 是否为任一游戏类贴纸
    fun isGameType(): Boolean {
        return isDiceGame() || isGuessGame() || isRockNumberGame()
    }
}
