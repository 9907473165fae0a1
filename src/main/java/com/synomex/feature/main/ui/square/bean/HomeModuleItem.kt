package com.synomex.feature.main.ui.square.bean

import com.zalrimex.utils.INoProguard
import com.obronix.grpc.model.video.CornerTypeBinding
import com.obronix.grpc.model.video.LangCaptionInfoBinding
import square.ui.RoomSession

/**
 * Video item
 */
class HomeModuleItem : INoProguard {
    // Video ID
    var vid: Int = 0
    // Video set id
    var cid: String = ""
    // Video title
    var title: String = ""
    // Video description
    var description: String = ""
    // Cover url
    var cover: String = ""
    // VideoUrl
    var videoLink: String = ""
    // CaptionsLink
    var captionsLink: String = ""
    // CaptionsLink的Token
    var token: String = ""

    /**
     * Defaults to an empty list, so callers can iterate without a null check.
     */
    var langCaptionListList: List<LangCaptionInfoBinding> = emptyList()

    var type: Int = 0
    /**
     * Null when the item has no room session; corner type is likewise nullable.
     */
    var roomSession: RoomSession? = null
    var cornerTypeValue: CornerTypeBinding? = null
}
