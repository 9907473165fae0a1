/*
 * Message feature flags, all three off unless the caller enables them.
 */
package com.lanvalix.gim.sdk.model.im

data class GimMessageConfig(
    val decreaseCountAfterWithDraw: Boolean = false,
    val enableMultiDeviceUnread: Boolean = false,
    val enableGroupChat: Boolean = false
)
