package app.codes

// Written from its callers: the tree holds no HomeEvent. The fields are those that the home-event
// params of app.tracking read. value is only an identifier sent to the analytics backend as
// "click_type"; the backend's numbers are nowhere in the tree, so each event takes its position in this
// file (1, 2, 3 ...) as its value.

/** A click on the home (social square) page, as its stat event reports it. */
sealed class HomeEvent(val value: Int) {
    /** The tab the click happened on; its name is sent as "tab_name". */
    abstract val tab: Tab

    /** The sub-tab's id, sent as "sub_tab_id". */
    abstract val tabId: String

    enum class Tab { Recommend, Following, Recent, TabCodeOne, TabCodeThree, TabCodeFour }

    /** The ids of a clicked room item, as the room-item params read them. */
    interface RoomItemClick {
        val liveId: String
        val hostId: String
        val rank: String
    }

    class HomeBannerClick(
        val bannerRank: Int,
        val bannerId: String,
        override val tab: Tab,
        override val tabId: String,
    ) : HomeEvent(1)

    class HomeRoomItemClick(
        val roomId: String,
        override val liveId: String,
        override val hostId: String,
        override val rank: String,
        val ifLive: String,
        val inRoomUserCnt: String,
        val isOnCall: String,
        val oncallNum: String,
        val hotScore: String,
        val isPreview: String,
        override val tab: Tab,
        override val tabId: String,
    ) : HomeEvent(2), RoomItemClick

    class HomeClickHotTab(override val tab: Tab, override val tabId: String) : HomeEvent(3)

    class HomePreparedClick(override val tab: Tab, override val tabId: String) : HomeEvent(4)

    class HomeClickFollowName(override val tab: Tab, override val tabId: String) : HomeEvent(5)

    class HomeClickHotLabel(override val tab: Tab, override val tabId: String) : HomeEvent(6)

    class CylaRaItemClick(
        val liveSessionId: String,
        val roomId: String,
        builtinRoomId: Tab,
        val hostId: String,
        val rank: String,
        val inroomusercnt: String,
        val isRedEnvelope: Boolean,
        override val tabId: String = "",
    ) : HomeEvent(7) {
        override val tab: Tab = builtinRoomId
    }
}
