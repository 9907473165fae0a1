/*
 * Lists the push origins, and each one carries a fixed integer code.
 */
package com.lanvalix.gim.sdk.im.dispatcher

enum class Source(val code: Int) {
    TCP(0),
    FCM(1),
    OTHER(2)
}
