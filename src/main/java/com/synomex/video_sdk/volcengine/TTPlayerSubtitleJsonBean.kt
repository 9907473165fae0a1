/*
 * Holds a list of subtitle items, which defaults to an empty list when constructed without one.
 */
package com.synomex.video_sdk.volcengine

import com.zalrimex.utils.INoProguard

data class TTPlayerSubtitleJsonBean constructor(
    val list: List<TTPlayerSubtitleItem> = arrayListOf()
) : INoProguard
