/*
 * Declares an empty Kotlin singleton object with no members or state.
 */
package com.synomex.video_sdk.volcengine

object SingletonHolder
