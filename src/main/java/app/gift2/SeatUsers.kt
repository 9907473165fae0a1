/*
 * Models who sits on the mic seats as four cases, each holding a list of gift users. Membership
 * checks match by uid, and seatCount is the list size except in OccupiedSeats. SingleUser,
 * AllOnMic and OccupiedSeats copy the list they are given, so later changes to the caller's list
 * don't reach them.
 */
package app.gift2

import androidx.compose.runtime.Stable

import app.gift.GiftUser

import java.util.Collections

/**
 * 麦位用户状态。
 */
@Stable
sealed class SeatUsers private constructor(
    val users: List<GiftUser>,
) {
    open val seatCount: Int
        get() = users.size

    fun containsUser(user: GiftUser): Boolean {
        // Compares uids only, so two GiftUser objects for the same account count as one.
        return users.any { it.user.uid == user.user.uid }
    }

    class NoMic(users: List<GiftUser>) : SeatUsers(users) {
        /**
         * Every NoMic equals every other one whatever its users, matching the constant hash below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoMic) return false
            return true
        }

        override fun hashCode(): Int = 1802390954

        override fun toString(): String = "None"

        companion object {
            @JvmField
            val EMPTY = NoMic(Collections.emptyList())
        }
    }

    class SingleUser(users: List<GiftUser>) : SeatUsers(users.toList()) {
        constructor() : this(Collections.emptyList())

        override fun toString(): String {
            return "Single(users=$users)"
        }
    }

    class AllOnMic(users: List<GiftUser>) : SeatUsers(users.toList()) {
        override fun toString(): String = "AllOnMic(seatCount=${users.size}, users=$users)"
    }

    class OccupiedSeats(
        val occupiedSeatCount: Int,
        users: List<GiftUser>,
    ) : SeatUsers(users.toList()) {
        /**
         * One less than occupiedSeatCount, floored at zero: 3 gives 2, and 0 gives 0.
         */
        override val seatCount: Int
            get() = (occupiedSeatCount - 1).coerceAtLeast(0)
    }
}
