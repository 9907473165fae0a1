/*
 * Declares the feed contract for loading feed videos, opening a feed, reporting feed events,
 * preloading and building a PlayerWrapper for an episode. PlayerConfig.videoManager picks the
 * implementation.
 */
package com.synomex.video_sdk.base

import com.synomex.video_sdk.exo.player.player.LinkInfo

interface VideoFeedManager {
    fun setTab(tab: String)

    fun reportFeedEvent(type: Int, seq: String, cid: String, pageno: String)

    fun loadFeedVideos(videoList: java.util.ArrayList<LinkInfo>, source: String, isRecPage: Boolean)

    fun openFeed(cid: String, tab: String)

    //预加载视频
    fun preloadVideo(mLinkInfo: LinkInfo)

    fun createPlayerWrapper(vid: Int, cid: String, tab: String): PlayerWrapper?

    object VideoFeedDefaults{
        /** 加载主推荐 Feed 的抽象入口 */
         fun loadForYouFeed(manager: VideoFeedManager){
            // Opens the for_you tab with an empty cid.
            manager.openFeed("", "for_you")
        }
    }
}
