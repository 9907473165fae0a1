/*
 * Holds one user's ranking entry beside the room's ranking list; maxCount defaults to 100.
 */
package com.obronix.av.room.model

data class RoomRankingUser(
    val userInfo: ObservableRankingUser = ObservableRankingUser(),
    val rankInfos: List<ObservableRankingUser> = emptyList(),
    val maxCount: Int = 100,
)
