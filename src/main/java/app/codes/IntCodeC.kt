/*
 * A sealed code type with seven singleton cases carrying the integers 1 through 7. They are
 * declared out of numeric order, so use value, not the declaration order.
 */
package app.codes

sealed class IntCodeC(val value: Int) {
    object IntCodeCTwo : IntCodeC(2)
    object IntCodeCSix : IntCodeC(6)
    object IntCodeCOne : IntCodeC(1)
    object IntCodeCFive : IntCodeC(5)
    object IntCodeCSeven : IntCodeC(7)
    object IntCodeCThree : IntCodeC(3)
    object IntCodeCFour : IntCodeC(4)
}
