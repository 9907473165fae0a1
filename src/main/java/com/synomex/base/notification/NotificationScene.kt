/*
 * Identifies where a notification prompt appears, Collect or Message; toString returns the plain
 * name.
 */
package com.synomex.base.notification

sealed class NotificationScene {
    data object Collect : NotificationScene() {
        override fun toString(): String {
            return "Collect"
        }
    }

    data object Message : NotificationScene() {
        override fun toString(): String {
            return "Message"
        }
    }

}
