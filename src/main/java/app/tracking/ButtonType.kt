/*
 * Sealed set of four button types, each carrying its integer code from 1 to 4.
 */
package app.tracking

sealed class ButtonType(val value: Int){
    object Button1 : ButtonType(1)
    object Button2 : ButtonType(2)
    object Button3 : ButtonType(3)
    object Button4 : ButtonType(4)
}
