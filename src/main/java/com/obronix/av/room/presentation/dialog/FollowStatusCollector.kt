/*
 * Collects action events shaped as (uid, follow status) pairs. For the shown user it writes the
 * new status and increments refreshIndex, so anything reading that counter sees a change.
 */
package com.obronix.av.room.presentation.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import app.log.LogHub
import com.obronix.grpc.model.room.user.AudioUserInfoBinding
import kotlinx.coroutines.flow.FlowCollector

internal class FollowStatusCollector(
    val refreshIndex: MutableIntState,
    val userInfo: MutableState<AudioUserInfoBinding>,
    val followStatus: MutableState<Int>,
) : FlowCollector<Pair<*, *>> {
    // Each pair is (uid, follow status); only updates for the shown user are applied
    override suspend fun emit(value: Pair<*, *>) {
        LogHub.defaultLog().d("ShowUserInfoDialogView ${value.first} ${value.second}")
        // Both pair elements are cast to Number, so a pair holding anything else throws. For
        // example, pair (7, 1) with shown uid 7 sets followStatus to 1.
        if ((value.first as Number).toLong() == userInfo.value.uid) {
            followStatus.value = (value.second as Number).toInt()
            refreshIndex.intValue += 1
        }
    }
}
