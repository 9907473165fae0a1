/*
 * Holds one ranking entry together with the current user's own ranking; only myRanking can be
 * reassigned after construction.
 */
package com.obronix.av.room.model

import androidx.annotation.Keep
import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.galdeto.RankingItemBinding

@Keep
data class ObservablePkRanksItems(
    val rankingItemBinding: RankingItemBinding,
    var myRanking: RankingItemBinding
) : INoProguard
