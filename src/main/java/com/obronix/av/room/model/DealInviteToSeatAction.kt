/*
 * Answers to a seat invitation: AGREE has code 1, DENY code 2.
 */
package com.obronix.av.room.model

enum class DealInviteToSeatAction(val code: Int) {
    AGREE(1),
    DENY(2),
}
