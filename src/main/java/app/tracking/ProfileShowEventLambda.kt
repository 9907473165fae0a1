/*
 * Fills an event builder for the fullscreen profile detail event with its name, the mode as
 * action, the source code and a live-type flag; only in the FullScreenProfileShow mode does it add
 * two more params, from label and enabled.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import com.obronix.stat.mtd.FullScreenProfileShowSource

/**
 * Event 配置 lambda。
 */
class ProfileShowEventLambda(
    val mode: MineTabState,
    val showSource: FullScreenProfileShowSource,
    val showFlag: Boolean,
    val label: String,
    val enabled: Boolean
) : Function1<EventBuilder, Unit> {
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "live_fullscreen_profile_detail" }
        builder.addParam { "action" to mode.value.toString() }
        builder.addParam { "source" to showSource.code.toString() }
        builder.addParam(LiveTypeParam(showFlag))
        if (mode == MineTabState.FullScreenProfileShow) {
            builder.addParam(SimpleStringParamMapper(label, 3))
            builder.addParam(BooleanParamLambda2(enabled, 1))
        }
    }
}
