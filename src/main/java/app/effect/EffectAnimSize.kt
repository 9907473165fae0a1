/*
 * Integer width, height and gravity of an animation item; toString prints them as Size{...}.
 */
package app.effect

class EffectAnimSize {
    var width: Int = 0
    var height: Int = 0
    var gravity: Int = 0

    override fun toString(): String {
        return "Size{" +
                "width=" + width +
                ", height=" + height +
                ", gravity=" + gravity +
                '}'
    }
}
