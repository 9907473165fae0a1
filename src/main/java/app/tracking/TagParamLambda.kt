/*
 * Returns a tag parameter Pair named by kind, and its value comes from the constructor.
 */
package app.tracking

import app.analytics.dsl.ParamScope

class TagParamLambda(val value:String, val kind: Int) : Function1<Any?, Any?>{
    override fun invoke(p1: Any?): Any? = when(kind){
        0 -> { p1 as ParamScope; "change_tag_type" to value }
        else -> { p1 as ParamScope; "gift_tab_id" to value }
    }
}
