package com.synomex.video_sdk.base

import java.nio.charset.Charset

object MVideoUrlDecoder {
    private const val ALPHABET: String = "IJjkKLMNO567PQX12RVW3YZaDEFGbcdefghiABCHlSTUmnopqrxyz04stuvw89+/"

    fun decodeMVideoUrl(input: String): String {
        if (!input.startsWith("mVideo://")) {
            return input
        }
        val encoded = input.substring(9)

        val bytes: MutableList<Byte> = ArrayList()
        var i = 0
        // Each 4-character group yields 1 to 3 bytes. With alphabet indexes 19 and 22, the first
        // byte is (19 shl 2) or (22 shr 4) = 76 or 1 = 77. An '=' in the third or fourth place
        // ends the group early.
        while (i < encoded.length) {
            val b1: Int = ALPHABET.indexOf(encoded[i])
            val b2: Int = ALPHABET.indexOf(encoded[i + 1])
            bytes.add(((b1 shl 2) or (b2 shr 4)).toByte())

            if (encoded[i + 2] != '=') {
                val b3: Int = ALPHABET.indexOf(encoded[i + 2])
                bytes.add((((b2 and 0xF) shl 4) or (b3 shr 2)).toByte())

                if (encoded[i + 3] != '=') {
                    val b4: Int = ALPHABET.indexOf(encoded[i + 3])
                    bytes.add((((b3 and 0x3) shl 6) or b4).toByte())
                }
            }
            i += 4
        }

        val resultBytes = bytes.toByteArray()
        return String(resultBytes, Charset.forName("UTF-8"))
    }
}
