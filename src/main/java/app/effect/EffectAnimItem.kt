/*
 * One named animation with integer scale type, repeat and type codes, an optional size and an
 * ordered list of frame sets; toString prints all of them.
 */
package app.effect

class EffectAnimItem {
    var name: String? = null
    var scaleType = 0
    var repeat = 0
    var type = 0
    var size: EffectAnimSize? = null
    val effectAnimFrameSet: MutableList<EffectAnimFrameSet> = mutableListOf()

    override fun toString(): String {
        return "EffectAnimItem(name=$name, scaleType=$scaleType, repeat=$repeat, type=$type, size=$size, effectAnimFrameSet=$effectAnimFrameSet)"
    }
}
