/*
 * Joins the given values with ':' and returns the lowercase 32-character hex MD5 of that text's
 * bytes. For example, listOf("a", 1, null) is hashed as "a:1:null".
 */
package com.lanvalix.gim.sdk.utils

import com.lanvalix.gim.sdk.common.log.GimLog

import java.security.MessageDigest

object Md5Util {
    /**
     * 计算指定数据对应的MD5
     */
    fun computeMd5(fields: List<Any?>): String {
        val joined: String = fields.joinToString(":")
        val hexString = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )
        // MD5
        var md5: String? = null
        try {
            // 获取MD5算法对象
            val md = MessageDigest.getInstance("MD5")
            // 执行消息摘要运算
            md.update(joined.toByteArray())
            // 计算出摘要
            val md5bytes = md.digest()
            // Each of the 16 digest bytes becomes two hex characters, high nibble first. For
            // example, byte 0xAB is -85 as an Int; shifting and then masking with 0xf gives 'a',
            // then masking alone gives 'b'.
            val chars = CharArray(32)
            var index = 0
            // 遍历每个字节
            for (i in 0..15) {
                // 获取该字节，高４位个低４位
                val b = md5bytes[i]
                // 获取高四位的16进制数，转化为char
                chars[index++] = hexString[b.toInt() ushr 4 and 0xf]
                // 获取低四位的16进制数
                chars[index++] = hexString[b.toInt() and 0xf]
            }
            md5 = String(chars)
        } catch (e: Exception) {
            GimLog.digest.e(e, "get md5 fail")
        }
        return md5!!
    }
}
