/*
 * Mutable holder that groups a TTVideoEngine with its link info, a tag and a ready flag.
 */
package com.synomex.video_sdk.volcengine

import com.synomex.video_sdk.exo.player.player.LinkInfo
import com.ss.ttvideoengine.TTVideoEngine

class PlaybackHolder {
    var engine: TTVideoEngine? = null
    var linkInfo: LinkInfo? = null
    var tag: String = ""
    var ready = false
}
