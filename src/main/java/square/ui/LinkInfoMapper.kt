/*
 * Builds a new LinkInfo from a HomeModuleItem's playback fields.
 */
package square.ui

import com.synomex.feature.main.ui.square.bean.HomeModuleItem
import com.synomex.video_sdk.exo.player.player.LinkInfo

fun HomeModuleItem.toLinkInfo(): LinkInfo = LinkInfo().apply {
    // Inside apply, bare names bind to LinkInfo, so the label picks the item's values; the item's
    // videoLink feeds videoLinkM3u8.
    videoLinkM3u8 = this@toLinkInfo.videoLink
    cid = this@toLinkInfo.cid
    vid = this@toLinkInfo.vid
    cover = this@toLinkInfo.cover
    token = this@toLinkInfo.token
    langCaptionListList = this@toLinkInfo.langCaptionListList
    captionsLink = this@toLinkInfo.captionsLink
}
