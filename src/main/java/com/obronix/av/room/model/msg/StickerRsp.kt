package com.obronix.av.room.model.msg

import com.zalrimex.utils.INoProguard

/**
 * 贴纸响应
 */
data class StickerRsp(
    val custom_sticker: List<CustomSticker>?
) : INoProguard
