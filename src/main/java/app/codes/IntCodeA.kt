/*
 * A sealed code type whose two singleton cases carry the integers 1 and 2.
 */
package app.codes

sealed class IntCodeA(val value: Int) {
    object IntCodeATwo : IntCodeA(2)
    object IntCodeAOne : IntCodeA(1)
}
