/*
 * Holds the shared, mutable placement id that every rewarded-ad load reads.
 */
package app.ads

object AdConfig {
    var placementId: String = ""
}
