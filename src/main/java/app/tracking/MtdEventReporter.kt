/*
 * Fills a page-report event builder: it sets the event name, then adds the page root, clicked
 * page, clicked parent and a click param, in that order.
 */
package app.tracking

import app.analytics.dsl.EventBuilder
import kotlin.jvm.internal.Ref

class MtdEventReporter(
    val pageRoot: String,
    val pageClicked: String,
    val clickedParent: Ref.ObjectRef<String>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as EventBuilder
        p1.setEventName(PageReportEventKey(2))
        p1.addParam(PageRootParam(pageRoot, 0))
        p1.addParam(PageClickedParam(pageClicked, 0))
        // The shared holder itself is passed, not its current element.
        p1.addParam(ClickedParentParam(clickedParent, 2))
        p1.addParam(ClickParam(2))
        return Unit
    }
}
