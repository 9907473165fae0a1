/*
 * Lists the states of the free-gift popup that NewUserGiftViewModel publishes; only ShowState
 * carries data, the response to display, and the other cases are singletons.
 */
package com.synomex.feature.user.new_user

import com.obronix.grpc.model.room.gift.FreeGiftPopUpRspBinding

sealed class GiftPopState {
    data class ShowState(val freeGiftPopUpRsp: FreeGiftPopUpRspBinding) : GiftPopState() {
        /**
         * Each case except NoRoom overrides toString with a short tag, so state changes read
         * briefly when logged or printed.
         */
        override fun toString(): String {
            return "Show(freeGiftPopUpRsp=$freeGiftPopUpRsp)"
        }
    }

    data object HideState : GiftPopState() {
        override fun toString(): String {
            return "HIDE"
        }
    }

    data object IdleState : GiftPopState() {
        override fun toString(): String {
            return "IDLE"
        }
    }

    data object NotShowState : GiftPopState() {
        override fun toString(): String {
            return "NOTSHOW"
        }
    }

    /** A receivable gift with no room to recommend (LiveRoomScreen tells the user to try later). */
    data object NoRoom : GiftPopState()

    data object PendingState : GiftPopState() {
        override fun toString(): String {
            return "PENDING"
        }
    }
}
