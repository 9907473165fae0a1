package app.tracking

import app.analytics.dsl.sendEvent

/**
 * A Square module (bar) was shown; its id, name and place on the page, and the page it is on.
 * Null values are left out.
 */
fun reportBarExpose(
    barId: String,
    sourceType: String,
    barPos: Int,
    tabType: String?,
    position: String,
    sourcePageDetail: String,
    tabId: Int?,
    sourcePageId: String?,
    exploreId: String?,
    videoCdnAddress: String?,
) {
    sendEvent {
        setEventName { "bar_expose" }
        addParam { "bar_id" to barId }
        addParam { "source_type" to sourceType }
        addParam { "bar_pos" to barPos.toString() }
        addParam { "tab_type" to tabType }
        addParam { "position" to position }
        addParam { "source_page_detail" to sourcePageDetail }
        addParam { "tab_id" to tabId?.toString() }
        addParam { "source_page_id" to sourcePageId }
        addParam { "explore_id" to exploreId }
        addParam { "video_cdn_address" to videoCdnAddress }
    }
}

/** A Square module (bar) was clicked; as [reportBarExpose], with the clicked item's place. */
fun reportBarClick(
    barId: String,
    moduleName: String,
    barPos: Int,
    sourcePage: String?,
    tagPos: Int,
    sourcePageDetail: String,
    tabType: Int?,
    sourcePageId: String?,
    exploreId: String?,
    videoCdnAddress: String?,
) {
    sendEvent {
        setEventName { "bar_click" }
        addParam { "bar_id" to barId }
        addParam { "source_type" to moduleName }
        addParam { "bar_pos" to barPos.toString() }
        addParam { "source_page" to sourcePage }
        addParam { "tag_pos" to tagPos.toString() }
        addParam { "source_page_detail" to sourcePageDetail }
        addParam { "tab_type" to tabType?.toString() }
        addParam { "source_page_id" to sourcePageId }
        addParam { "explore_id" to exploreId }
        addParam { "video_cdn_address" to videoCdnAddress }
    }
}
