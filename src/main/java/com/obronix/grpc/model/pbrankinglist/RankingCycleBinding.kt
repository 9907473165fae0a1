/*
 * Maps the ranking cycles to integer codes 0 to 4 and back again.
 */
package com.obronix.grpc.model.pbrankinglist

/**
 * 排行榜周期枚举
 */
enum class RankingCycleBinding(val value: Int) {

    RANKING_SESSION(0),
    RANKING_DAILY(1),
    RANKING_WEEK(2),
    RANKING_MONTHLY(3),
    RANKING_ALL(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RankingCycleBinding? {
            // A code outside 0..4 returns null rather than throwing, so callers must handle an
            // unknown cycle themselves.
            return when (value) {
                0 -> RANKING_SESSION
                1 -> RANKING_DAILY
                2 -> RANKING_WEEK
                3 -> RANKING_MONTHLY
                4 -> RANKING_ALL
                else -> null
            }
        }
    }
}
