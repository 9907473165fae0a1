/*
 * Sealed results with fixed codes: Episodes is 1 and Synopsis is 0, each carrying ids.
 */
package app.codes

sealed class ResultCode(val value: Int) {

    data class Episodes(val vid: String) : ResultCode(1)
    data class Synopsis(val toCid: String, val toRootID: String, val vid: String) : ResultCode(0)
}
