/*
 * A sealed code type whose three singleton cases carry the integers 1, 2 and 3.
 */
package app.codes

sealed class IntCodeB(val value: Int) {
    object IntCodeBOne : IntCodeB(1)
    object IntCodeBTwo : IntCodeB(2)
    object IntCodeBThree : IntCodeB(3)
}
