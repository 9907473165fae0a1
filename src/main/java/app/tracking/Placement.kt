/*
 * Sealed to two singletons: Banner with typeId 0 and Popup with typeId 1.
 */
package app.tracking

sealed class Placement(val typeId: Int) {
    object Banner : Placement(0)
    object Popup  : Placement(1)
}
