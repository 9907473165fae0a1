/*
 * Immutable state for a gift panel: its tabs, lucky-gift texts and rates, world broadcast
 * threshold, and the user's wealth and level data, each with a default.
 */
package app.gift2

import androidx.compose.runtime.Stable

import com.obronix.grpc.model.room.gift.LevelInfoBinding

@Stable
data class GiftPanelUiState(
    val tabs: List<GiftTabUi> = emptyList(),
    val luckyGiftTitle: String = "", // 拼手气标题
    val luckyGiftText: String = "",
    val luckyGiftExpr: Int = 100,
    val receiveRate: Int = 0, // 接收概率
    val hostRate: Int = 0, //主播获取
    val worldBroadcastThreshold: Long = 0L,
    val userWealthLevel: Int = 0,
    val levelInfo: LevelInfoBinding = LevelInfoBinding(),
)
