/*
 * One animation segment with optional start and end points and a duration.
 */
package app.effect

class EffectAnimFrameSet {
    var start: EffectAnimStartPoint? = null
    var end: EffectAnimEndPoint? = null
    var duration: Float = 0f
}
