package com.synomex.base.widget.compose

/**
 * Parts of the custom slider that can be customized.
 */
internal enum class CustomSliderComponents {
    /**
     * The enum is private, so only code in this file can name these slots.
     */
    SLIDER,
    LABEL,
    INDICATOR,
    THUMB,
}
