package com.obronix.av.room.model

import com.obronix.grpc.model.pbrankinglist.RankingListContentBinding
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import com.obronix.grpc.model.galdeto.RankingItemBinding

/**
 * Null userInfo becomes an empty AudioUserInfoBinding; score is narrowed with toInt(), so values
 * outside Int range do not keep their value.
 */
fun RankingItemBinding.toObservableRankingUser(): ObservableRankingUser {
    return ObservableRankingUser(
        userInfo = ObservableAudioUserInfo(this.userInfo ?: AudioUserInfoBinding()),
        rankInfo = RankingListContentBinding(
            cumulativeTotal = this.score.toInt(),
            rank = this.rank,
        )
    )
}
