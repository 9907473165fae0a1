/*
 * Single-method listener interface that receives a text message, which may be null.
 */
package com.synomex.video_sdk.volcengine

interface MessageCallback {
    fun onMessage(message: String?)
}
