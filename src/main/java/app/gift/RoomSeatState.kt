/*
 * Describes whether the gift receiver seat bar is hidden or shown, and in which layout. Each shown
 * layout shares tab, PK, team, source, live-type and auto-timer data plus the user list. The
 * shared resultList reorders those users. DoubleSeat then trims that ordered list to one row's
 * worth of seats.
 */
package app.gift

import androidx.compose.runtime.Stable
import app.codes.GiftUiEvent
import com.synomex.protobuf.PbAudioCommon

@Stable
sealed class RoomSeatState {
    data object Hide : RoomSeatState()

    sealed class Shown(
        val tabType: Long,
        val pkIdxs: Long,
        val teamIdxs: Long,
        val isTeamRank: Boolean,
        val source: GiftUiEvent,
        val users: List<GiftUser>,
        val liveType: PbAudioCommon.LiveType,
        val autoTimer: Boolean
    ) : RoomSeatState() {
        // Hosts first, then the other users, each group ordered by seat number
        val resultList: List<GiftUser> by lazy(LazyThreadSafetyMode.NONE) {
            // sortedBy is stable, so users with equal seat numbers keep their input order; hosts
            // with seats 3 and 1 plus a guest at seat 0 give [host1, host3, guest0].
            users.filter { it.isHost }.sortedBy { it.seatNo } + users.filterNot { it.isHost }.sortedBy { it.seatNo }
        }

        class NoSeat(
            tabType: Long,
            pkIdxs: Long,
            teamIdxs: Long,
            isTeamRank: Boolean,
            source: GiftUiEvent,
            users: List<GiftUser>,
            liveType: PbAudioCommon.LiveType,
            autoTimer: Boolean
        ) : Shown(tabType, pkIdxs, teamIdxs, isTeamRank, source, users, liveType, autoTimer)

        class DoubleSeat(
            tabType: Long,
            pkIdxs: Long,
            teamIdxs: Long,
            users: List<GiftUser>,
            isTeamRank: Boolean,
            source: GiftUiEvent,
            val seatRows: Int,
            val seatColumns: Int,
            liveType: PbAudioCommon.LiveType,
            autoTimer: Boolean
        ) : Shown(tabType, pkIdxs, teamIdxs, isTeamRank, source, users, liveType, autoTimer) {
            /**
             * Uses the default synchronized lazy, unlike resultList, and reads resultList on first
             * access.
             */
            val rangeSeatList: List<GiftUser> by lazy {
                // take returns the whole list when it is shorter than the limit and throws on a
                // negative limit; for example, with seatColumns 2, non-team ranking and resultList
                // [h1, u2, u5], the result is [h1, u2].
                if (isTeamRank) resultList.take(seatRows) else resultList.take(seatColumns)
            }
        }

        class LeftRight(
            tabType: Long,
            pkIdxs: Long,
            teamIdxs: Long,
            isTeamRank: Boolean,
            source: GiftUiEvent,
            users: List<GiftUser>,
            liveType: PbAudioCommon.LiveType,
            autoTimer: Boolean
        ) : Shown(tabType, pkIdxs, teamIdxs, isTeamRank, source, users, liveType, autoTimer)
    }
}
