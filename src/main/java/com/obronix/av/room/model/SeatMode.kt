/*
 * Lists seat layouts with their seat counts and checks whether a seat index fits a given layout.
 */
package com.obronix.av.room.model

enum class SeatMode(val seatNum: Int) {
    UNSUPPORTED(0),
    LIVE(1),
    PARTY_V5_A5(6),
    PK_V2(1),
    AUDIO_H0_S2_4(9),
    AUDIO_S1_2_S2_5(12),
    AUDIO_S3_5(15),
    AUDIO_S4_5(20);

    companion object {
        fun SeatMode.isSeatIndexValid(seatIndex: Int): Boolean {
            return when (this) {
                UNSUPPORTED -> false
                LIVE -> seatIndex < seatNum
                PARTY_V5_A5 -> seatIndex >= 0 && seatIndex < seatNum
                PK_V2 -> seatIndex < seatNum
                AUDIO_H0_S2_4 -> seatIndex >= 0 && seatIndex < seatNum
                // These three modes count seats from 1, so AUDIO_S3_5 accepts 1 through 15 and
                // rejects 0. UNSUPPORTED rejects every index.
                AUDIO_S1_2_S2_5, AUDIO_S3_5, AUDIO_S4_5 -> seatIndex in 1..seatNum
            }
        }
    }
}
