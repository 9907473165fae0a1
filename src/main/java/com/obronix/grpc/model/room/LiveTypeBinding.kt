package com.obronix.grpc.model.room

/**
 * Each value is the wire number fromValue maps back; a new constant needs a matching branch there.
 */
enum class LiveTypeBinding(val value: Int) {
    kAudioOnly(0),
    kVideo(1);

    companion object {
        // Returns null for values without a matching constant.
        @JvmStatic
        fun fromValue(pbValue: Int): LiveTypeBinding? {
            return when (pbValue) {
                0 -> kAudioOnly
                1 -> kVideo
                else -> null
            }
        }
    }
}
