/*
 * Stores per-user settings and caches in an MkvStore opened with the given id. Each one is a
 * property delegated to PrefDelegate, which is given the property's default value.
 * verifyAutoCollection checks the isAutoCollect flag and then runs verifyAutoCollectionBlock in a
 * child coroutine. That block records a watched episode in videoCollectionWatchMap and reports
 * when a series first reaches two distinct episodes.
 */
package com.synomex.base.db.mkv

import app.log.LogHub
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.base.databean.CacheSquareStyleTypeBean
import com.synomex.base.databean.CountIconBean
import com.synomex.base.databean.RoomPwdEnterBean
import com.synomex.base.databean.SearchHistoryBean
import com.synomex.base.databean.ShareCoinBean
import com.synomex.base.databean.VideoCollectionWatchBean
import com.synomex.base.databean.VideoProgressBean
import com.synomex.base.databean.VideoSearchHistoryBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kvdb.MkvStore

class UserInfoExpandMkv(id: String) : MkvStore("MKV_USER_INDO", id) {
    companion object {
        const val NO_TXT = "noTxt"
        /**
         * OPTION_A is the default value of fbLoginTag.
         */
        const val OPTION_A = "A"
        const val OPTION_B = "B"

        const val ZERO = "0"
        const val ONE = "1"
        const val TWO = "2"

    }

    var videoPreLangNew by PrefDelegate("", "", UserInfoExpandMkv::class.java.simpleName, this)
    var videoGuideTotal by PrefDelegate("", 1, UserInfoExpandMkv::class.java.simpleName, this)
    var videoGuideSubtitle by PrefDelegate("", 3, UserInfoExpandMkv::class.java.simpleName, this)
    var videoGuideShowTime by PrefDelegate("", 0L, UserInfoExpandMkv::class.java.simpleName, this)

    //邀请开关
    var inviteSwitch by PrefDelegate("", false, UserInfoExpandMkv::class.java.simpleName, this)

    //分享规则配置
    var shareCoinConfigure by PrefDelegate("", ShareCoinBean(), UserInfoExpandMkv::class.java.simpleName, this)

    //当前可领取金币总数
    var currentFreeCount by PrefDelegate("", 0, UserInfoExpandMkv::class.java.simpleName, this)

    var currentPlayVideo by PrefDelegate("", 0, UserInfoExpandMkv::class.java.simpleName, this)

    //进入房间时，密码输入记录
    var enterRoomPwdBean by PrefDelegate("", RoomPwdEnterBean(), UserInfoExpandMkv::class.java.simpleName, this)

    // 搜索列表历史
    var searchHistoryBean by PrefDelegate("", SearchHistoryBean(), UserInfoExpandMkv::class.java.simpleName, this)

    // 搜索列表历史
    var videoSearchHistoryBean by PrefDelegate("", VideoSearchHistoryBean(), UserInfoExpandMkv::class.java.simpleName, this)

    var cacheSquareStyleTypeBean by PrefDelegate("", CacheSquareStyleTypeBean(), UserInfoExpandMkv::class.java.simpleName, this)

    var chatRoomGuideShow by PrefDelegate("", false, UserInfoExpandMkv::class.java.simpleName, this)

    //图标显示数量控制
    var countIconMap by PrefDelegate("", CountIconBean(), UserInfoExpandMkv::class.java.simpleName, this)

    //视频进度记录
    var videoProgressMap by PrefDelegate("", VideoProgressBean(), UserInfoExpandMkv::class.java.simpleName, this)

    // 是否Facebook快捷登录弹框后有登录过的标志
    var fbLoginTag by PrefDelegate("", OPTION_A, UserInfoExpandMkv::class.java.simpleName, this)

    var videoCollectionWatchMap by PrefDelegate("", VideoCollectionWatchBean(), UserInfoExpandMkv::class.java.simpleName, this)

    var meGuideLoginShowTimeXX by PrefDelegate("", 0L, UserInfoExpandMkv::class.java.simpleName, this)

    /**
     * run makes this an expression body, so clear returns whatever super.clear returns, after
     * logging.
     */
    override fun clear() = run {
        LogHub.defaultLog.d("checkMeGuideLoginTimeShow clear: ")
        super.clear()
    }

    // Returns false right away when already auto-collected; otherwise the check runs in a child coroutine
    suspend fun verifyAutoCollection(
        item: VideoInfoBinding, isAutoCollect: Boolean, source: Int
    ): Boolean {
        // When isAutoCollect is true, the source is not recorded in the watch map.
        if (isAutoCollect) return false
        var result = false
        // coroutineScope returns only after its async child finishes, so result already holds the
        // block's value when it is read. An exception thrown in the block is rethrown from here.
        coroutineScope {
            async {
                result = verifyAutoCollectionBlock(item, source)
            }
        }.await()
        return result
    }

    /**
     * Keeps the episodes watched of each series (videoCollectionWatchMap, by cid); a series is
     * auto-collected once, when a second distinct episode of it has been watched.
     */
    private fun verifyAutoCollectionBlock(item: VideoInfoBinding, source: Int): Boolean {
        val map = videoCollectionWatchMap.videoProgressBeanMap
        // A cid that has not been seen yet starts with an empty list.
        val watched = map[item.cid] ?: emptyList()
        // A repeated source leaves the map unchanged, so each episode is counted once per series.
        if (source in watched) return false
        map[item.cid] = watched + source
        // A new bean is assigned instead of only changing the map, so the update goes through the
        // delegate's setter.
        videoCollectionWatchMap = VideoCollectionWatchBean(map)
        // For example, [] becoming [5] gives 1 and false, and [5] becoming [5, 7] gives 2 and
        // true. A third episode gives 3 and false, so each series returns true at most once.
        return watched.size + 1 == 2
    }


}
