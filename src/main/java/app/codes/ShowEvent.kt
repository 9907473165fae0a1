/*
 * Sealed show events, each with a fixed eventType, a Tab and a tab id: 1 for LiveHomeShowPage, 2
 * for both room item events and 3 for LiveHomeBannerShow. The data class subclasses compare by
 * their constructor fields, and Tab is a nested sealed hierarchy of codes.
 */
package app.codes

 /**
  * Both room item events report eventType 2, so check the subclass to tell them apart.
  * LiveCylaRaItemShow hands the base an empty tabId, yet reading tabId returns its own override.
  */
 sealed class ShowEvent(val eventType: Int, open val tab: Tab, open val tabId: String) {
    // 展示tab
    data class LiveHomeShowPage(override val tab: Tab, override val tabId: String) : ShowEvent(1, tab, tabId)

    // 展示tab房间
    data class LiveHomeRoomItemShow(
        val liveId: String,
        val roomId: String,
        override val tab: Tab,
        override val tabId: String,
        val hostId: String,
        val rank: String,
        val isOnCall: String,
        val onCallNum: String, //当前连麦数量
        val hotScore: String, //热度值
        val isPreview: String, //是否有预告
        val inRoomUserCnt: String //房间人数
    ) : ShowEvent(2, tab, tabId)

    // 展示房间
    data class LiveCylaRaItemShow(
        val liveId: String,
         val roomId: String,
        override val tab: Tab,
        override val tabId: String = "",
        val hostId: String,
        val rank: String,
        val inRoomUserCnt: String, //房间人数
        val isRedEnvelope: Boolean,
    ) : ShowEvent(2, tab, "")

    // 展示Banner
    data class LiveHomeBannerShow(
        val bannerRank: Int,
        val bannerId: String,
        override val tab: Tab,
        override val tabId: String,
    ) : ShowEvent(3, tab, tabId)

    /**
     * 直播tab
     */
    sealed class Tab(val code: Int) {
        /**
         * 关注
         */
        class FollowTab constructor(
            code: Int,
        ) :
            Tab(code) {
            companion object {
                /**
                 * Tab is not a data class, so tabs compare by identity. FollowTab(1) differs from
                 * FollowTab.Default, which makes otherwise equal events unequal, so build events
                 * with the Defaults.
                 */
                val Default = FollowTab(1)
            }
        }

        /**
         * 推荐
         */
        class RecommendTab constructor(
            code: Int,
        ) :
            Tab(code) {
            companion object {
                val Default = RecommendTab(3)
            }
        }

        /**
         * 同城
         */
        class NearbyTab constructor(
            code: Int,
        ) :
            Tab(code) {
            companion object {
                val Default = NearbyTab(4)
            }
        }
    }

}
