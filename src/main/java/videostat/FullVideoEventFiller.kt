package videostat

import app.analytics.dsl.EventBuilder
import com.obronix.grpc.model.video.VideoTypeBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import statcode.FromPageCode
import statcode.PageTypeCode

/**
 * One watched episode (StatMtdVideoUtils.reportWatchVideo): user_view_video_flow.
 */
class FullVideoEventFiller(
    private val vid: Int,
    private val index: Int,
    private val startTime: Long,
    private val endTime: Long,
    private val duration: Long,
    private val videoType: VideoTypeBinding?,
    private val sourceTab: EntryVideoSource,
    private val enterSource: EntryVideoSource,
    private val deepLinkSource: DeeplinkSource,
    private val isFee: StatMtdVideoUtils.FeeType,
    private val type: StatMtdVideoUtils.MemberType?,
    private val deeplink: String,
    private val cid: String,
    private val videoRootId: String,
    private val lang: String,
    private val fromPage: FromPageCode,
    private val pageType: PageTypeCode,
) : (EventBuilder) -> Unit {
    override fun invoke(p1: EventBuilder) {
        p1.setEventName { "user_view_video_flow" }
        p1.addParam { "vid" to vid.toString() }
        p1.addParam { "index" to index.toString() }
        p1.addParam { "startTime" to startTime.toString() }
        p1.addParam { "endTime" to endTime.toString() }
        p1.addParam { "duration" to duration.toString() }
        p1.addParam { "videoType" to videoType?.value?.toString() }
        p1.addParam { "sourceTab" to sourceTab.sourceCode.toString() }
        p1.addParam { "enterSource" to enterSource.sourceCode.toString() }
        p1.addParam { "deeplink_source" to deepLinkSource.type.toString() }
        p1.addParam { "is_fee" to isFee.code.toString() }
        p1.addParam { "is_member" to type?.code?.toString() }
        p1.addParam { "deeplink" to deeplink }
        p1.addParam { "cid" to cid }
        p1.addParam { "videoRootId" to videoRootId }
        p1.addParam { "lang" to lang }
        p1.addParam { "fromPage" to fromPage.value.toString() }
        p1.addParam { "page_type" to pageType.value.toString() }
    }
}
