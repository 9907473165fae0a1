/*
 * Returns tag_id paired with the id as decimal text, so 12 becomes ("tag_id", "12").
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class TagIdParamLambda(@JvmField val tagId: Int) : Function1<Any?, Any> {
    override fun invoke(holder: Any?): Any {
        val receiver = holder as DefaultReceiver
        return "tag_id" to tagId.toString()
    }
}
