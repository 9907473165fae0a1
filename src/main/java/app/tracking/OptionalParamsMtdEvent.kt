/*
 * Builds an analytics event on the given builder. The name comes from EventKeySelector(3) and is
 * set before any parameter. Each non-null field is then added as a parameter through its own
 * lambda, in declaration order, so an instance with every field null yields a named event with no
 * parameters.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class OptionalParamsMtdEvent(
    val page_name: String?,
    val source_name: String?,
    val sortOrder: Int?,
    val channel_name: String?,
    val position: Int?,
    val category_name: String?,
    val count: Int?,
    val content_type: String?,
    val referrer: String?,
    val tab_name: String?,
    val extra_info: String?,
) : Function1<EventBuilder, Unit> {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName(EventKeySelector(3))
        // Each parameter is only added when it was given
        page_name?.let { p1.addParam(StringParamLambda(it, 1)) }
        source_name?.let { p1.addParam(TextParamLambda(it, 0)) }
        sortOrder?.let { p1.addParam(IntParamLambda(it, 1)) }
        channel_name?.let { p1.addParam(NameParamLambda(it, 3)) }
        position?.let { p1.addParam(TrackParamsMapper(it, 2)) }
        category_name?.let { p1.addParam(LabelParamLambda(it, 1)) }
        count?.let { p1.addParam(CountParamLambda(it, 2)) }
        content_type?.let { p1.addParam(ContentParamLambda(it, 0)) }
        referrer?.let { p1.addParam(ValueParamLambda(it, 2)) }
        tab_name?.let { p1.addParam(FieldParamLambda(it, 3)) }
        extra_info?.let { p1.addParam(InfoParamLambda(it, 2)) }
    }
}
