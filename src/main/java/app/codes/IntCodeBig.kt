/*
 * A sealed code type with thirty-three singleton cases, each holding a distinct integer from 0 to
 * 38. The cases are declared out of numeric order, and some numbers in that range have no case, so
 * code that maps a number to a case must compare against value.
 */
package app.codes

/**
 * Each subclass passes its number to value. Because the class is sealed, a when expression over
 * its subtypes is exhaustive, so adding a case makes such expressions fail to compile until the
 * new case is handled.
 */
sealed class IntCodeBig(val value: Int) {
    object IntCodeBig34 : IntCodeBig(34)
    object IntCodeBig33 : IntCodeBig(33)
    object IntCodeBig37 : IntCodeBig(37)
    object IntCodeBig36 : IntCodeBig(36)
    object IntCodeBig35 : IntCodeBig(35)
    object IntCodeBig23 : IntCodeBig(23)
    object IntCodeBig22 : IntCodeBig(22)
    object IntCodeBig25 : IntCodeBig(25)
    object IntCodeBig38 : IntCodeBig(38)
    object IntCodeBig26 : IntCodeBig(26)
    object IntCodeBig1 : IntCodeBig(1)
    object IntCodeBig11 : IntCodeBig(11)
    object IntCodeBig16 : IntCodeBig(16)
    object IntCodeBig14 : IntCodeBig(14)
    object IntCodeBig13 : IntCodeBig(13)
    object IntCodeBig10 : IntCodeBig(10)
    object IntCodeBig32 : IntCodeBig(32)
    object IntCodeBig15 : IntCodeBig(15)
    object IntCodeBig0 : IntCodeBig(0)
    object IntCodeBig9 : IntCodeBig(9)
    object IntCodeBig28 : IntCodeBig(28)
    object IntCodeBig4 : IntCodeBig(4)
    object IntCodeBig5 : IntCodeBig(5)
    object IntCodeBig3 : IntCodeBig(3)
    object IntCodeBig21 : IntCodeBig(21)
    object IntCodeBig20 : IntCodeBig(20)
    object IntCodeBig17 : IntCodeBig(17)
    object IntCodeBig19 : IntCodeBig(19)
    object IntCodeBig18 : IntCodeBig(18)
    object IntCodeBig2 : IntCodeBig(2)
    object IntCodeBig31 : IntCodeBig(31)
    object IntCodeBig30 : IntCodeBig(30)
    object IntCodeBig29 : IntCodeBig(29)
}
