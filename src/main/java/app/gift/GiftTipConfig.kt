/*
 * Rates and a broadcast threshold for gift tips, all defaulting to zero.
 */
package app.gift

data class GiftTipConfig(
    val receiverRate: Int = 0,
    val hostRate: Int = 0,
    val worldBroadcastThreshold: Long = 0L,
)
