package com.synomex.video_sdk.volcengine

import com.zalrimex.utils.INoProguard

//当前字幕的属性
data class TTPlayerSubtitleItem constructor(
    val id: Int,
    val language:String,   // 语言code
    val language_id:Int,  //语言
    val url: String,   // 字幕文件地址
    val expire: Long?,
    val format:String, // 字幕格式
    val sub_id:Long?,
):INoProguard
