/*
 * Callback contract that receives the key and old value of an entry leaving the cache.
 */
package com.synomex.video_sdk.exo.player.player

// 自定义驱逐监听器接口
interface EvictionListener<K, V>{
    fun onEntryEvicted(key: K, value: V)
}
