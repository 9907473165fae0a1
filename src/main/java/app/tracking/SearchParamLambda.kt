/*
 * Returns a tracking pair whose key is chosen by case index and whose value is the captured
 * string; any index other than 0, 1 or 2 uses search_id.
 */
package app.tracking

import app.analytics.dsl.ParamScope

class SearchParamLambda(private val value: String, private val caseIndex: Int) :
    Function1<ParamScope, Pair<String, String>> {

    override fun invoke(param1: ParamScope): Pair<String, String> = when (caseIndex) {

        0 -> "deeplink" to value

        1 -> "vid" to value

        2 -> "channel" to value

        else -> "search_id" to value
    }
}
