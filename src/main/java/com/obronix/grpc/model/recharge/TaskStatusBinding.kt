/*
 * Mirrors integer task-status codes 0 to 3 as enum constants and maps codes back to them.
 */
package com.obronix.grpc.model.recharge

enum class TaskStatusBinding(val value: Int) {
    kUnknow(0),
    kUnFinished(1),
    kFinished(2),
    kReceived(3);
    companion object {
        fun lookup(value: Int): TaskStatusBinding? {
            // For example, 3 gives kReceived, while 4 or -1 gives null.
            return when (value) {
                0 -> kUnknow
                1 -> kUnFinished
                2 -> kFinished
                3 -> kReceived
                else -> null
            }
        }

        @JvmStatic
        fun fromValue(value: Int): TaskStatusBinding? {
            return lookup(value)
        }
    }
}
