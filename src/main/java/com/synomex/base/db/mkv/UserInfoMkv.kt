/*
 * Holds per-user session and UI state in an MkvStore: tokens, uid, VIP flags, and the timestamps
 * and counters that gate dialogs, tips and red dots. Every property except mainTabFlow is
 * delegated to PrefDelegate with an empty first argument, a default value, the class's simple name
 * and this store, so its reads and writes go through that delegate. A few helpers combine steps.
 * shouldShowLimitGoodsDialog reads a timestamp and then rewrites it. changeMainTabIndex saves the
 * tab and then pushes it to mainTabFlow.
 */
package com.synomex.base.db.mkv

import app.log.LogHub
import com.obronix.grpc.model.user.UserInfoBinding
import com.synomex.base.common.bean.GuideMainPageTypeBean
import com.synomex.base.common.bean.MainPageType
import com.synomex.base.databean.RegionLiveModeBean
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kvdb.MkvStore

class UserInfoMkv(mkvName: String, id: String) : MkvStore(mkvName, id) {

    /**
     * The constants are plain names for callers. The UserInfoBinding default is built once here
     * and passed to the userInfo delegate.
     */
    companion object {
        const val storeName = "MKV_USER_INFO"
        const val userKey = "USER"


        // 默认用户信息,各字段均为空值
        private val emptyUserInfo = UserInfoBinding()

    }


    /**
     * 用户信息
     */
    var userInfo: UserInfoBinding by PrefDelegate(
        "",
        emptyUserInfo,
        this::class.java.simpleName,
        this
    )

    /**
     * Returns the same delegated value as reading userInfo, so each call goes through PrefDelegate
     * again.
     */
    fun getUserInfo2() = userInfo

    /**
     * 访问token
     */
    var accessToken: String by PrefDelegate(
        "",
        "",
        this::class.java.simpleName,
        this
    )
    var refreshToken: String by PrefDelegate(
        "",
        "",
        this::class.java.simpleName,
        this
    )

    /**
     * A uid of 0L is what reads yield when nothing has been stored for this property.
     */
    var uid: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    /**
     * 是否是vip
     */
    var isVip: Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )



    /**
     * vip过期时间
     */
    var vipExpire: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    /**
     * 上次登录时间
     */
    var lastLoginTime: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    var limitGoodsDialogTime: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    // 距上次展示超过48小时才返回true,并记录本次展示时间
    fun shouldShowLimitGoodsDialog(): Boolean {
        val now = System.currentTimeMillis()
        // The limit is 1000*60*60*48 = 172,800,000 ms. With the default of 0L, the first call
        // returns true. A call 47 hours after the last show returns false and leaves the timestamp
        // unchanged. The check is strictly greater, so exactly 48 hours is not enough.
        if (now - limitGoodsDialogTime > 1000L * 60 * 60 * 48) {
            // The clock is read again here rather than reusing now, so the stored time can be a
            // few milliseconds later than the one that was checked.
            limitGoodsDialogTime = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Declared as val, so this class cannot write it. Reads return whatever the delegate yields,
     * with 0L as the default.
     */
    val limitGoodsCharPageTime: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    var limitGoodDialogShowEd: Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )

    var payRetireTime: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    //绑定账号dialog弹出时间
    var bindAccountDialogShowTime: Long by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    //主界面BottomBar Index
    var mainBomTabIndex: GuideMainPageTypeBean by PrefDelegate(
        "",
        GuideMainPageTypeBean(),
        this::class.java.simpleName,
        this
    )
    /**
     * Seeded once from the stored tab while the object is being built. This works only because
     * mainBomTabIndex is declared above it. Moving this line higher would read a delegate that is
     * not initialized yet. Later changes reach the flow only through changeMainTabIndex.
     */
    val mainTabFlow = MutableStateFlow(mainBomTabIndex.type)

    /**
     * The persisted tab is written synchronously before the flow update is launched. A caller
     * reading mainBomTabIndex right after this returns sees the new tab, while collectors of
     * mainTabFlow may see it slightly later.
     */
    fun changeMainTabIndex(change: MainPageType) {

        LogHub.getMainLog().i("changeMainTabIndex: chang$change ")
        this.mainBomTabIndex = GuideMainPageTypeBean(change)

        // The flow value is set inside a coroutine launched from AppDispatchers.io(), not on the
        // caller's thread.
        AppDispatchers.io().launch {
            mainTabFlow.value = change
        }
    }

    //是否默认选中上次
    var rememberLastTab: Boolean by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    //主界面BottomBar对应的需要显示的配置类型
    private var mainBottomTabConfig: RegionLiveModeBean by PrefDelegate(
        "",
        RegionLiveModeBean(),
        this::class.java.simpleName,
        this
    )

    /**
     * This method and the two getters below are the only access to the private
     * mainBottomTabConfig. getRegionLiveModeBean and getMainBottomTabConfig2 return the same
     * stored value.
     */
    fun updateMainBottomTabConfig(config: RegionLiveModeBean) {
        mainBottomTabConfig = config
    }

    fun getRegionLiveModeBean(): RegionLiveModeBean = mainBottomTabConfig

    //首次进入完善信息弹窗的时间戳
    var guideFillInfoTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    //是否是第一次播放剧集
    var isFirstWatchEpisode by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    // 快速礼物是否可以展示
    var quickGiftCanShow: Boolean by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    // 第一次展示直播房间底部游戏光效
    var showLiveRoomBottomBarGameRedDot by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    // 是否弹出游戏新人弹窗
    var isShowGameNewUserDialog: Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )


    // 是否展示房间游戏提示
    var isShowRoomGameTips: Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )

    // 最后一次展示直播房间任务悬浮的时间戳
    var liveTaskTipsShowTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    // 房主多win话筒申请次数
    var liveMultiMicHostTipCount by PrefDelegate(
        "",
        1,
        this::class.java.simpleName,
        this
    )

    // 观众多win话筒申请次数
    var liveMultiMicAudienceTipCount by PrefDelegate(
        "",
        1,
        this::class.java.simpleName,
        this
    )

    // 房间PK按钮展示次数
    var prileTecHostTipCount by PrefDelegate(
        "",
        1,
        this::class.java.simpleName,
        this
    )

    /**
     * Starts false. In this class only markDpBuying and direct writes to the property change it.
     */
    var isDpBuying:Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )

    // 是否在剧集详情页
    var isInVideoDetail: Boolean by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )

    //是否展示Seat Mode 入口的红点
    var isShowSeatModeRedDot: Boolean by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    //Competitor显示时间
    var appCompetitorShowTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    /**
     * Returns the stored PK-button count, which defaults to 1 rather than 0.
     */
    fun getPrileTecHostTipCount2(): Int {
        return prileTecHostTipCount
    }

    fun getMainBottomTabConfig2():RegionLiveModeBean{
        return mainBottomTabConfig
    }

    /**
     * Sets the flag to true through the delegate. Calling it again has no further effect.
     */
    fun markDpBuying(){
        isDpBuying = true
    }

    fun getUid3():Long{
        return uid
    }

    fun isVip2():Boolean{
        return isVip
    }



    /**
     * The stored type is inferred from the default literal: 0L makes this a Long, while the 0
     * below makes repeatGoldCount an Int. Changing a literal's suffix changes the property's type.
     */
    var repeatGoldLimitTime  by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    var repeatGoldCount  by PrefDelegate(
        "",
        0,
        this::class.java.simpleName,
        this
    )

    // 跨房间邀请连麦引导提示展示次数
    var inviteToMicGuideCount by PrefDelegate(
        "",
        0,
        this::class.java.simpleName,
        this
    )

    // 跨房间邀请连麦引导提示最后一次展示的时间戳
    var inviteToMicGuideTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    // 跨房间邀请连麦引导提示最后一次被拒绝的时间戳
    var inviteToMicGuideRejectTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    /**
     * The three flags below showFreeGiftBackpackTip follow the same rule. A true default means the
     * tip or dialog counts as not yet shown, and a false default for isFreeGiftExpired means not
     * expired.
     */
    var showFreeGiftBackpackTip  by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    var isFreeGiftExpired by PrefDelegate(
        "",
        false,
        this::class.java.simpleName,
        this
    )

    var isShowSwipeDialog by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    var isShowComboGuide by PrefDelegate(
        "",
        true,
        this::class.java.simpleName,
        this
    )

    /**
     * Starts at 0, like the other show counters declared below.
     */
    var luckyGiftClickToast by PrefDelegate(
        "",
        0,
        this::class.java.simpleName,
        this
    )

    //聊天tab页，头像点击的时间戳
    var socialTabAvatarClickTimestamp by PrefDelegate(
        "",
        0L,
        this::class.java.simpleName,
        this
    )

    /**
     * The message is logged before MkvStore.clear runs. After that, every property here reads
     * according to the delegate's behaviour on a cleared store, presumably its default.
     */
    override fun clear() {
        LogHub.getDefaultLog().d("clipBoardCheckAuth clear:清除做了??? ")
        super.clear()
    }

    //一年订阅弹窗首次弹出时间，时间戳
    var yearSubscriptionFirstDialogShowTime by PrefDelegate(
        "",
        0L,
        UserInfoMkv::class.java.simpleName,
        this
    )

// 一年订阅弹窗弹出次数
    var yearSubscriptionFirstDialogShowCount by PrefDelegate(
        "", 0,
        UserInfoMkv::class.java.simpleName,
        this
    )

    // 订阅引导弹窗首次弹出时间，时间戳
    var subscribeGuideDialogShowTime by PrefDelegate(
        "",
        0L,
        UserInfoMkv::class.java.simpleName,
        this
    )

    // 订阅引导弹窗弹出次数
    var subscribeGuideDialogShowCount by PrefDelegate(
        "", 0,
        UserInfoMkv::class.java.simpleName,
        this
    )

    // 重复购买金币小额ditributionId的弹窗
    var repeatBuyGoldSubPackDialogShowTime by PrefDelegate(
        "",
        0L,
        UserInfoMkv::class.java.simpleName,
        this
    )

    // 重复购买金币小额ditributionId的弹窗 出来几次
    var repeatBuyGoldSubPackDialogShowCount by PrefDelegate(
        "", 0,
        UserInfoMkv::class.java.simpleName,
        this
    )


}
