/*
 * Fills a lazy list with one ranking row per user, optionally followed by a bottom spacer. Each
 * row gets the list's maxCount and its user's rank. A tap on a row goes to onItemClick and the
 * row's follow action goes to onFollow, both with that row's userInfo.
 */
package com.obronix.av.room.presentation.dialog.screen.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.ObservableRankingUser
import com.synomex.base.ext.noRippleClickable

class RankingListContent(
        val items : List<ObservableRankingUser>,
        val hideSpacer : Boolean,
        val onItemClick : (ObservableAudioUserInfo) -> Unit,
        val maxCount : Int,
        val onFollow : (ObservableAudioUserInfo) -> Unit
) :  (LazyListScope) -> Unit {
    override fun invoke(scope : LazyListScope) {
        // Rows are keyed by position, and the content type lambda always yields null, so all rows
        // share one content type.
        scope.items(items.size,key=null,contentType={i -> items[i]; null}){
            val item = items[it]
            RankUserItem(
                modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 16.dp).noRippleClickable { onItemClick(item.userInfo) },
                maxRank = maxCount,
                rank = item.rankInfo.rank,
                user = item
            ) {
                onFollow(item.userInfo)
            }
        }
        // The 80dp spacer is added as the last item unless hideSpacer is set.
        if (!hideSpacer) {
            scope.item { Spacer(Modifier.size(80.dp)) }
        }

    }
}
