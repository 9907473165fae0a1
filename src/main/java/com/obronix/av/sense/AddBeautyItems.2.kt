/*
 * Sends the type of each current beauty item to effectProxy.addItems.
 */
package com.obronix.av.sense

suspend fun IxmeTroEffectViewModel.addBeautyItems() {
    val list = beautyFlow.value
    effectProxy.addItems(list.map { it.type })
}
