/*
 * Single-method callback that receives each event key with its optional parameter map.
 */
package com.lanvalix.gim.sdk.tracker

/**
 * 事件上报器
 */
fun interface EventSink {
    fun track(key: String, value: LinkedHashMap<String, Any>?)
}
