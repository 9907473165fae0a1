/*
 * Maps integer stream type codes to audio or video constants, and fromValue returns null for any
 * other code.
 */
package com.obronix.grpc.model.room.broadcast

enum class StreamTypeBinding(val value: Int) {
    kStreamTypeAudio(0), kStreamTypeVideo(1);

    companion object {

        @JvmStatic
        fun fromValue(i: Int): StreamTypeBinding? = when (i) {
            0 -> kStreamTypeAudio
            1 -> kStreamTypeVideo
            else -> null
        }

    }
}
