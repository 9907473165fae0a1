/*
 * Init, On and Off switch singletons with short toString labels; data object equality compares
 * them by type.
 */
package com.obronix.av.room.model

sealed class SwitchState {
    data object InitState : SwitchState() {
        override fun toString(): String {
            return "Init"
        }
    }

    data object OnState : SwitchState() {
        override fun toString(): String {
            return "On"
        }
    }

    data object OffState : SwitchState() {
        override fun toString(): String {
            return "Off"
        }
    }
}
