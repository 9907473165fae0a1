/*
 * Mutable float rectangle edges, all starting at zero, plus a boolean flag.
 */
package app.geometry

internal class FloatRect {
    var left: Float = 0f
    var top: Float = 0f
    var right: Float = 0f
    var bottom: Float = 0f

    var flagged: Boolean = false
}
