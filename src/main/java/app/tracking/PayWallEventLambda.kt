package app.tracking

import app.analytics.dsl.sendEvent as sendStatEvent

/**
 * The Square tag filter's result report (SquareViewModelTagTabVideoList): the tag group, the tag
 * pressed, how many series the filter listed, whether the tag was selected (1) or cleared (0), the
 * selected tag ids and the page. The event's name is nowhere in the tree, so it goes out nameless
 * (the stat DSL only logs such an event).
 */
class PayWallEventLambda(
    val groupId: String,
    val tagId: String,
    val count: String,
    val selected: String,
    val selectedTags: String,
    val page: Int,
) {
    fun sendEvent() {
        sendStatEvent {
            addParam { "group_id" to groupId }
            addParam { "tag_id" to tagId }
            addParam { "count" to count }
            addParam { "is_select" to selected }
            addParam { "tag_ids" to selectedTags }
            addParam { "page" to page.toString() }
        }
    }
}
