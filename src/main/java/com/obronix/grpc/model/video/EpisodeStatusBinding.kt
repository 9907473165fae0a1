/*
 * Maps episode status numbers to enum constants: 0 is NORMAL, 1 is LOCK, and any other number
 * gives null.
 */
package com.obronix.grpc.model.video

enum class EpisodeStatusBinding (val value: Int) {
    NORMAL(0),
    LOCK(1);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): EpisodeStatusBinding? = when (value) {
            0 -> NORMAL
            1 -> LOCK
            else -> null
        }
    }
}
