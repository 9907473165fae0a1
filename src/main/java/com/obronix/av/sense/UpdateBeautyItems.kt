/*
 * Sends the type of each current beauty item to effectProxy.updateItems.
 */
package com.obronix.av.sense

suspend fun IxmeTroEffectViewModel.updateBeautyItems() {
    val list = beautyFlow.value
    effectProxy.updateItems(list.map { it.type })
}
