/*
 * Builds one analytics key/value pair from the stored integer and ignores the receiver; kind 0
 * uses the key "ad_type" and any other kind "if_favorite", both with the decimal text of the
 * value.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class AdTypeParamAdder(private val value: Int, private val kind: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return when (kind) {
            0 -> Pair("ad_type", value.toString())
            else -> Pair("if_favorite", value.toString())
        }
    }
}
