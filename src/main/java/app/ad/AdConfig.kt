/*
 * Supplies a fixed 1200 ms ad timeout through a read-only getter.
 */
package app.ad

object AdConfig {
    private val timeoutMs = 1200

    fun getTimeoutMs(): Int {
        return timeoutMs
    }
}
