/*
 * Three entry points each hand a freshly built event lambda to sendEvent, and the nested sealed
 * classes supply the fixed integer codes that those lambdas report.
 */
package app.tracking

import app.analytics.dsl.sendEvent

object EventReporter2 {
    @JvmStatic
    fun reportSourceEvent(cid: String, vid: String, type: EventType, source: EventSource) {
        sendEvent(ClickEventLambda2(cid, vid, type, source))
    }

    @JvmStatic
    fun reportTabClick(tab: Tab, subTab: SubTab, cid: String, rootId: String, rank: String) {
        // The trailing 0 goes only to VideoPerformanceAction; reportTabView builds a different
        // action type from the same five values.
        sendEvent(VideoPerformanceAction(tab, subTab, cid, rootId, rank, 0))
    }

    @JvmStatic
    fun reportTabView(tab: Tab, subTab: SubTab, cid: String, rootId: String, rank: String) {
        sendEvent(EventTrackingAction(tab, subTab, cid, rootId, rank))
    }

    sealed class Tab(val kind: Int) {
        object TabHome : Tab(0)
        object TabFeed : Tab(1)
    }

    sealed class SubTab(val kind: Int) {
        /**
         * SubTab codes do not follow declaration order: list is 3 and detail is 2.
         */
        object SubTabHome : SubTab(1)
        object SubTabList : SubTab(3)
        object SubTabDetail : SubTab(2)
    }

    sealed class EventType(val kind: Int) {
        object EventTypeLive : EventType(1)
        object EventTypeVideo : EventType(0)
    }

    sealed class EventSource(val kind: Int) {
        object EventSourceLink : EventSource(3)
        object EventSourceSearch : EventSource(1)
        object EventSourceFeed : EventSource(2)
    }
}
