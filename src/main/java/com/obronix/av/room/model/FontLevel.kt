/*
 * Five font levels: headings H1 to H4, plus Normal.
 */
package com.obronix.av.room.model

enum class FontLevel {
    H1,
    H2,
    H3,
    H4,
    Normal
}
