/*
 * Pairs each pop-up type with an integer code from 0 to 9. fromValue maps a code back and returns
 * null for any other number instead of throwing.
 */
package com.obronix.grpc.model.sysnotify

enum class PopTypeBinding(val value: Int) {
    PCommon(0),
    PRecommendedVideo(1),
    PH5Task(2),
    PFirstLogin(3),
    PLiveTask(4),
    PToLiveTask(5),
    PToAudioTask(6),
    PRenewVip(7),
    PCoinSubRwd(8),
    PAdUnlock(9);

    companion object PopTypeLookup {
        @JvmStatic
        fun fromValue(value: Int): PopTypeBinding? = when (value) {
            0 -> PCommon
            1 -> PRecommendedVideo
            2 -> PH5Task
            3 -> PFirstLogin
            4 -> PLiveTask
            5 -> PToLiveTask
            6 -> PToAudioTask
            7 -> PRenewVip
            8 -> PCoinSubRwd
            9 -> PAdUnlock
            else -> null
        }
    }
}
