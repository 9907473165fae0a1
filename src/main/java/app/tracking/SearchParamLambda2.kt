/*
 * Pairs the captured string with a tracking key chosen by variant: cid for 0, show_channel for 1,
 * and search_word for every other variant.
 */
package app.tracking

class SearchParamLambda2(
    @JvmField val value: String, @JvmField val variant: Int,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override operator fun invoke(p1: Any): Any = when (variant) {
        0 -> {
            kotlin.Pair(
                first = "cid",
                second = value
            )
        }
        1 -> {
            kotlin.Pair(
                first = "show_channel",
                second = value
            )
        }
        else -> {
            kotlin.Pair(
                first = "search_word",
                second = value
            )
        }
    }
}
