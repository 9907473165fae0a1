/*
 * Returns a tracking pair keyed live_type that holds the captured integer as text.
 */
package app.tracking

import app.analytics.dsl.ParamScope

class LiveTypeParam2(
    private val liveType: Int,
) : Function1<ParamScope, Pair<String, String>> {

    override fun invoke(trackBuilder: ParamScope): Pair<String, String> =
        "live_type" to liveType.toString()
}
