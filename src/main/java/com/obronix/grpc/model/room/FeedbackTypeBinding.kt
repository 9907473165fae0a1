/*
 * Mirrors the feedback type codes as an enum, with fromValue mapping an int back to its constant.
 */
package com.obronix.grpc.model.room

enum class FeedbackTypeBinding(val value: Int) {
    FEEDBACK_TYPE_DEFAULT(0),
    FEEDBACK_TYPE_DISLIKE(1);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): FeedbackTypeBinding? = when (value) {
            0 -> FEEDBACK_TYPE_DEFAULT
            1 -> FEEDBACK_TYPE_DISLIKE
            else -> null
        }
    }
}
