/*
 * Variant 0 yields an is_succes tracking pair whose value is "1" or "0" from flag; any other
 * variant negates the Int argument when flag is set, e.g. 5 becomes -5.
 */
package app.tracking

class BooleanParamLambda(
    @JvmField val flag: Boolean, @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            kotlin.Pair(
                first = "is_succes",
                second = if (flag)
                    "1"
                else
                    "0"
            )
        }
        else -> {
            val number = p1 as Int
            if (flag)
                -number
            else
                number
        }
    }
}
