/*
 * Holds where a push came from and its id; by default it is TCP with an empty id.
 */
package com.lanvalix.gim.sdk.im.dispatcher

class PushInfo(
    val source: Source = Source.TCP,
    val pushId: String = ""
) {


    val isFcm: Boolean
        get() = source == Source.FCM

}
