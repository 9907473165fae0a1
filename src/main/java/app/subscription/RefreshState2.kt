/*
 * Each refresh kind holds its countdown in a Compose MutableState seeded from countDown, which
 * defaults to -1. RefreshNone starts at -1.
 */
package app.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

sealed class RefreshState2(val state: MutableState<Long>) {
    data class RefreshRecallCountDownTime(val countDown: Long = -1L) : RefreshState2(mutableStateOf(countDown))
    data class RefreshGoodSubscription(val countDown: Long = -1L) : RefreshState2(mutableStateOf(countDown))
    object RefreshNone : RefreshState2(mutableStateOf(-1L))
}
