/*
 * Maps each resource kind to a fixed integer code, read through value().
 */
package com.synomex.common.log

enum class ResourceType(private val code: Int) {
    UNKNOWN(0), // 未知类型
    IMAGE(1), // 图片
    VIDEO(2), // 视频
    AUDIO(3), // 音频
    ZIP(4);
    
    fun value(): Int = code
    
    companion object {

    }
}
