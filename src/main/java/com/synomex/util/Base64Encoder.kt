/*
 * Encodes bytes as Base64 text using its own 64-character table. Each 6-bit value indexes
 * BASE64_CHARS, and '=' pads the last group.
 */
package com.synomex.util

/**
 * Base64 encoding utility
 */
object Base64Encoder {
    
    private const val BASE64_CHARS = "IJjkKLMNO567PQX12RVW3YZaDEFGbcdefghiABCHlSTUmnopqrxyz04stuvw89+/" // Custom Base64 character set
    
    /**
     * Encode byte array to Base64 string
     * @param data Data to encode
     * @return Base64 encoded string
     */
    fun encode(data: ByteArray): String {
        val result = StringBuilder()
        val length = data.size
        
        // Each 3-byte group gives 4 characters, so n bytes give 4·ceil(n/3) characters. For
        // example, 4 bytes give 8 characters, and an empty array gives an empty string.
        for (i in 0 until length step 3) {
            // Masking with 0xFF turns signed bytes into 0..255, so the shifts never produce
            // negative indexes.
            val byte1 = data[i].toInt() and 0xFF
            val byte2 = if (i + 1 < length) data[i + 1].toInt() and 0xFF else 0
            val byte3 = if (i + 2 < length) data[i + 2].toInt() and 0xFF else 0
            
            val char1 = BASE64_CHARS[byte1 shr 2]
            val char2 = BASE64_CHARS[((byte1 and 0x03) shl 4) or (byte2 shr 4)]
            // The missing bytes read as 0. For example, a single 0xFF byte yields table indexes 63
            // and 48 followed by "==".
            val char3 = if (i + 1 < length) 
                BASE64_CHARS[((byte2 and 0x0F) shl 2) or (byte3 shr 6)]
            else '='
            val char4 = if (i + 2 < length) 
                BASE64_CHARS[byte3 and 0x3F]
            else '='
            
            result.append(char1)
            result.append(char2)
            result.append(char3)
            result.append(char4)
        }
        return result.toString()
    }
}
