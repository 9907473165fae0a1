/*
 * Maps picture kinds to integer codes, where UNKNOWN uses 100 rather than 2.
 */
package com.lanvalix.gim.sdk.model.message

enum class PicType(val code: Int) {
    NORMAL(0), GIF(1), UNKNOWN(100);
}
