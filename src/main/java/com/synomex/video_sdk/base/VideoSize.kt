/*
 * Holds a video's width and height, each defaulting to 0 when not given.
 */
package com.synomex.video_sdk.base

class VideoSize(val width: Int = 0, val height: Int = 0)
