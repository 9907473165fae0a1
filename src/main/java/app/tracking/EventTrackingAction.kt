/*
 * Fills a tab-click event builder: it sets the event name, then adds tab, link and category
 * params, and adds the sub-tab param only for the home tab.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import app.tracking.EventReporter2.SubTab
import app.tracking.EventReporter2.Tab

class EventTrackingAction(
    val tab: Tab,
    val subTab: SubTab,
    val link: String,
    val rootCategoryId: String,
    val categoryId: String
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as EventBuilder
        p1.setEventName(TabClickEventKey(0))
        p1.addParam(TabParam(tab, 1))
        // For any tab other than TabHome, the subTab field is ignored.
        if (tab == Tab.TabHome) {
            p1.addParam(SubTabParam(subTab, 1))
        }
        p1.addParam(LinkParam(link, 0))
        p1.addParam(RootCategoryParam(rootCategoryId, 0))
        p1.addParam(CategoryParam(categoryId, 0))
        return Unit
    }
}
