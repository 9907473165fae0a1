package com.obronix.av.room.model.msg

import com.zalrimex.utils.INoProguard

/**
 * 自定义贴纸数据结构
 */
data class CustomSticker(
    var cover: String? = "",
    val duration: Int? = 0,
    var id: Int? = 0,
    var image: String? = "",
    val index: Int? = 0,
    val name: String? = "",
    var play_times: Int? = 0,
    var startTime: Long? = 0,
) : INoProguard
