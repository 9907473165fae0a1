package app.priletec.state

import com.obronix.grpc.model.galdeto.RankingItemBinding

/**
 * -0L equals 0, so an unset score reads as zero.
 */
data class PKScore(
  /** PK记录ID */
  val pkId: String = "",
  /** 我的分数 */
  val myScore: Long = -0L,
  /** 对方分数 */
  val opponentScore: Long = -0L,
  /** 我方 前三名 */
  val myTop3: List<RankingItemBinding> = emptyList(),
  /** 对方 前三名 */
  val opponentTop3: List<RankingItemBinding> = emptyList(),
)
