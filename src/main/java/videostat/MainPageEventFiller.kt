/*
 * Writes one series-opened analytics event into the EventBuilder it is invoked with: the event
 * name and fourteen params. All params are built from constructor values and converted to strings,
 * with the source types reduced to their codes.
 */
package videostat

import app.analytics.dsl.EventBuilder
import com.obronix.grpc.model.video.VideoTypeBinding
import com.obronix.stat.bean.EntryVideoSource
import com.obronix.stat.mtd.DeeplinkSource
import com.synomex.common.stat.mtd.StatMtdVideoUtils
import statcode.FromPageCode
import statcode.PageTypeCode

/**
 * A series opened from a list (StatMtdVideoUtils.reportVideoClick): user_view_video_entry.
 */
class MainPageEventFiller(
    private val index: Int,
    private val videoType: VideoTypeBinding?,
    private val sourceTab: EntryVideoSource,
    private val source: EntryVideoSource,
    private val deepLinkSource: DeeplinkSource,
    private val isFee: StatMtdVideoUtils.FeeType,
    private val type: StatMtdVideoUtils.MemberType?,
    private val deeplink: String,
    private val vid: String,
    private val cid: String,
    private val videoRootId: String,
    private val lang: String,
    private val fromPage: FromPageCode,
    private val pageType: PageTypeCode,
) : (EventBuilder) -> Unit {
    override fun invoke(builder: EventBuilder) {
        builder.setEventName { "user_view_video_entry" }
        builder.addParam { "index" to index.toString() }
        // A null videoType yields a null param value, as a null member type does for is_member.
        builder.addParam { "videoType" to videoType?.value?.toString() }
        builder.addParam { "sourceTab" to sourceTab.sourceCode.toString() }
        // The entry's source goes under the key source, not enterSource. Keys are sent exactly as
        // written, so renaming one renames the reported field.
        builder.addParam { "source" to source.sourceCode.toString() }
        builder.addParam { "deeplink_source" to deepLinkSource.type.toString() }
        builder.addParam { "is_fee" to isFee.code.toString() }
        builder.addParam { "is_member" to type?.code?.toString() }
        builder.addParam { "deeplink" to deeplink }
        // vid arrives as a String and is sent unchanged.
        builder.addParam { "vid" to vid }
        builder.addParam { "cid" to cid }
        builder.addParam { "videoRootId" to videoRootId }
        builder.addParam { "lang" to lang }
        // fromPage and page_type send the numeric value of their sealed objects; for example,
        // FromPageCode.ForYou is sent as "1" and PageTypeCode.VideoDetail as "0".
        builder.addParam { "fromPage" to fromPage.value.toString() }
        builder.addParam { "page_type" to pageType.value.toString() }
    }
}
