/*
 * A sealed code type whose two singleton cases carry the integers 0 and 1.
 */
package app.codes

sealed class IntCodeF(val value: Int) {
    object IntCodeFOne : IntCodeF(1)
    object IntCodeFZero : IntCodeF(0)
}
