package com.lanvalix.gim.sdk.model.message

/**
 * State of a message, stored as msg_status. Pending rows are read back with msg_status = 1, and
 * every state below RECV_NOT_ARRIVE is one whose send has not yet succeeded.
 */
enum class GimMessageState(val stateCode: Int) {
    SEND_PROGRESSING(1),
    SEND_FAIL(2),
    RECV_NOT_ARRIVE(3),
    SEND_SUCCESS(4);

    companion object {
        fun of(stateCode: Int): GimMessageState =
            values().firstOrNull { it.stateCode == stateCode } ?: SEND_SUCCESS
    }
}
