/*
 * Gives each voice encoding an integer code, starting at 1 rather than 0.
 */
package com.lanvalix.gim.sdk.model.message

enum class VoiceEncodeType(val code: Int) {
    AMR(1),
    AAC(2),
}
