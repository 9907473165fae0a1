/*
 * Fills an event builder with a config key, then the model, title and default-flag parameters in
 * that order, and returns Unit.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdConfigFunction(
    val model: ReportModel,
    val title: String,
    val flag: Boolean,
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        val builder = receiver as EventBuilder
        builder.key(ConfigParam(2))
        builder.addParam(ModelParam(model, 3))
        builder.addParam(TitleParam(title, 4))
        builder.addParam(DefaultFlagParamLambda(flag))
        return kotlin.Unit
    }
}
