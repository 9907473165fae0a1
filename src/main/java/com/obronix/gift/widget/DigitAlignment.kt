/*
 * Lists three vertical alignment options for displayed digits.
 */
package com.obronix.gift.widget

// 数字垂直对齐方式
enum class DigitAlignment {
    Top,
    Center,
    Bottom
}
