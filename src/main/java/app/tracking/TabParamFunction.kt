/*
 * Returns the tab name pair for kind 0. Any other kind returns the if_live pair, which needs a
 * HomeRoomItemClick source.
 */
package app.tracking

import app.codes.HomeEvent

class TabParamFunction(@JvmField val source: HomeEvent, @JvmField val kind: Int) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return Pair("tab_name", source.tab.name.toString())
            else -> return Pair("if_live", (source as HomeEvent.HomeRoomItemClick).ifLive)
        }
    }
}
