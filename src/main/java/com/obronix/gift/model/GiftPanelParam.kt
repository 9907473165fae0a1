/*
 * Describes gift panel state: either Hide or a Show variant that carries the room, host and seat
 * users. SimpleShow always uses the Default source. Seat adds a seat index and an adjusted online
 * count. Derived values are computed once for each instance.
 */
package com.obronix.gift.model

import giftsource.GiftSource

sealed class GiftPanelParam {
    data object Hide : GiftPanelParam()
    sealed class Show(
        val roomId: Long,
        val hostUid: Long,
        val hostOnSeat: Boolean,
        val source: GiftSource,
        private val users: List<SeatUser>
    ) : GiftPanelParam() {


        /**
         * If the host is on a seat, all users are sorted by sortKey. Otherwise, with two or more
         * users, host entries are removed and the rest are sorted. With one user or none, the list
         * is returned as it is, even when that single user is the host. NONE mode means this must
         * only be read from one thread.
         */
        val visibleUsers by lazy(LazyThreadSafetyMode.NONE) {
            if (hostOnSeat) {
                users.sortedBy { it.sortKey() }
            } else if (users.size > 1) {
                users.filter { it.isHost().not() }.sortedBy { it.sortKey() }
            } else {
                users
            }
        }

        class SimpleShow(roomId: Long, hostUid: Long, users: List<SeatUser>, hostOnSeat: Boolean) :
            Show(roomId, hostUid, hostOnSeat, GiftSource.Default, users)

        class Seat(
            roomId: Long,
            hostUid: Long,
            users: List<SeatUser>,
            hostOnSeat: Boolean,
            source: GiftSource,
            val seatIndex: Int = 0,
            private val baseOnlineCount: Int = 0
        ) : Show(roomId, hostUid, hostOnSeat, source, users) {
            /**
             * A base of 1 with the host off seat becomes 2. A base of 1 with the host seated stays
             * 1, and 3 stays 3.
             */
            val onlineCount by lazy {
                when {
                    baseOnlineCount == 1 && !hostOnSeat -> 2
                    else -> baseOnlineCount
                }
            }
        }
    }
}
