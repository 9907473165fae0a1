/*
 * Pairs a holder string with start and end integer positions.
 */
package app.match

data class MatchPosition(
    val holder: String,
    val start: Int,
    val end: Int,
)
