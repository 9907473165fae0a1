/*
 * Fills the EventBuilder passed as the argument. It first sets the event key, then adds each
 * constructor value through its own small parameter function. The builder receives the parameters
 * in this fixed order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder

class MtdEventTrackFunction(@JvmField val state: PauseState, @JvmField val position: Int, @JvmField val title: String, @JvmField val subtitle: String, @JvmField val level: Int, @JvmField val source: String, @JvmField val label: String, @JvmField val info: ItemKind) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        val builder = p1 as EventBuilder
        builder.key(TrackEventKeyFunction(3))
        builder.addParam(PositionParamFunction(position))
        builder.addParam(TitleParamFunction(title, 3))
        builder.addParam(SubtitleParamFunction(subtitle, 1))
        builder.addParam(LevelParamFunction(level, 0))
        builder.addParam(SourceParamFunction(source, 3))
        builder.addParam(LabelParamFunction(label, 3))
        builder.addParam(StateParamFunction(state, 4))
        builder.addParam(InfoParamFunction(info, 4))
        // Only a Paused state adds the extra info parameter, so any other state reports one
        // parameter fewer.
        if (state is PauseState.Paused) {
            builder.addParam(ExtraInfoParamFunction(info, 5))
        }
        return Unit
    }
}
