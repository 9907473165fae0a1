/*
 * Pairs an observable user with that user's ranking entry; both default to empty instances.
 */
package com.obronix.av.room.model

import com.obronix.grpc.model.pbrankinglist.RankingListContentBinding

data class ObservableRankingUser(
    val userInfo: ObservableAudioUserInfo = ObservableAudioUserInfo(),
    val rankInfo: RankingListContentBinding = RankingListContentBinding(),
)
