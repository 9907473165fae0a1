/*
 * Three live source types, Source1 to Source3, coded 1 to 3.
 */
package app.tracking

sealed class LiveSourceType(val value: Int) {
    object Source1 : LiveSourceType(1)
    object Source2 : LiveSourceType(2)
    object Source3 : LiveSourceType(3)
}
