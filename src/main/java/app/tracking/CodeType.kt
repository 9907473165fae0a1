/*
 * Sealed set of seven code types, Code1 to Code7, each holding its integer value 1 to 7.
 */
package app.tracking

sealed class CodeType(val value: Int)  {
    object Code1 : CodeType(1)
    object Code2 : CodeType(2)
    object Code3 : CodeType(3)
    object Code4 : CodeType(4)
    object Code5 : CodeType(5)
    object Code6 : CodeType(6)
    object Code7 : CodeType(7)
}
