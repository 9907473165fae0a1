/*
 * A sealed code type whose three singleton cases carry the integers 0, 1 and 2.
 */
package app.codes

sealed class IntCodeE(val value: Int) {
    object IntCodeEOne : IntCodeE(1)
    object IntCodeETwo : IntCodeE(2)
    object IntCodeEZero : IntCodeE(0)
}
