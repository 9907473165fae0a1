/*
 * Mutable start position and scale of a frame set, zero by default.
 */
package app.effect

class EffectAnimStartPoint {
    var x: Float = 0F
    var y: Float = 0F
    var scale: Float = 0F
}
