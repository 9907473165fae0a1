/*
 * An Int-backed mode code whose toString names codes 0 and 1 and throws for any other value.
 */
package com.obronix.av.room.presentation.screen.gift.reward

@JvmInline
value class MarqueeAnimationMode2(private val value: Int) {

    override fun toString() =
        when (value) {
            0 -> "Immediately"
            1 -> "WhileFocused"
            else -> error("invalid value: $value")
        }
}
