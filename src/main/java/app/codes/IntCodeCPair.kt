/*
 * A sealed code type whose two singleton cases carry the integers 1 and 2.
 */
package app.codes

sealed class IntCodeCPair(val value: Int) {
    object IntCodeCPairTwo : IntCodeCPair(2)
    object IntCodeCPairOne : IntCodeCPair(1)
}
