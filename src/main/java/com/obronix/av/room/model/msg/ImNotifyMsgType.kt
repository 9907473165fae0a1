package com.obronix.av.room.model.msg

/**
 * IM 通知消息类型
 */
enum class ImNotifyMsgType(val code: Int) {

    /** 新用户加入房间 */
    TYPE_USER_JOIN(2000),
    /** 用户离开房间 */
    TYPE_USER_LEAVE(2001),
    /** 用户信息更新（头像、昵称、等级等） */
    TYPE_USER_UPDATE(2012),

    /** 上麦/下麦操作 */
    TYPE_SEAT_ON_OFF(2002),
    /** 座位管理 */
    TYPE_SEAT_MANAGE(2004),
    /** 麦位管理 */
    TYPE_SEAT_MIC_MANAGE(2005),

    /** 聊天消息 */
    TYPE_CHAT(212),
    /** 麦位贴纸 */
    TYPE_MIC_STICKER(2009),
    /** 观众名单 */
    TYPE_AUDIENCE_LIST(2011),
    /** 房间背景更新 */
    TYPE_ROOM_BG_UPDATE(2010),
    /** 电台配置更新 */
    TYPE_AUDIO_ROOM_PROFILE_UPDATE(2006),
    /** 公屏消息清理 */
    TYPE_CLEAR_SCREEN_MSG(2028),

    /** 礼物消息 */
    TYPE_GIFT(2007),
    /** 全屏礼物/世界广播 */
    TYPE_GIFT_WORLD(232),
    /** 房间被禁播通知 */
    TYPE_AUDIO_BAN_NTY(2025),
    /** 房间全局禁播结束通知*/
    TYPE_AUDIO_UN_BAN_NTY(2026),
    /** 全体公告通知 */
    TYPE_PUSH_TEXTPLAIN_NTY(2064),

    /** 房间踢人 */
    TYPE_ROOM_KICK_OUT(2008),
    /** 房间管理员变更 */
    TYPE_ROOM_ADMIN_UPDATE(2081),
//    主播游戏收益通知
    TYPE_ROOM_GAME_PROFITNTY(2087),

    //直播连麦相关
    /**
     *  直播连麦状态变更
     */
    MSG_LIVE_MICCONN_SWITCHNTY(2088),

    /**
     * 连麦申请处理结果通知
     */
    TYPE_LIVE_MICAPPLY_RESULTNTY(2089),

    /**
     * 直播开麦开关通知
     */
    TYPE_LIVEMIC_SWITCHNTY(2090),

    /**
     * 直播连麦结束通知
     */
    TYPE_LIVE_MIC_END_NTY(2091),
    /**
     * 直播间连麦 积分更新通知
     */
    TYPE_LIVEMIC_SCORE_UPDATENTY(2093),

    /**
     * 直播互动流类型变更通知
     */
    TYPE_MICSTREAMTYP_CHANGENTY(2094),

    /**
     * 魅力值排行榜更新通知
     */
    TYPE_LIVE_CHARM_RANK_CHANGE_NTY(2095),

    /**
     * 房间入场排行榜更新通知
     */
    TYPE_LIVE_ROOM_RANK_TOP_CHANGE_NTY(2096),
    /**
     * 免费礼物积分变更通知
     */
    TYPE_FREE_GIFT_SCORE_CHANGE_NTY(2097),
    /** 连麦申请列表通知
     */
    TYPE_LIVEMIC_APPLYLISTNTY(2092),
    /**
     * 直播间用户升级推送
     */
    TYPE_USER_LEVEL_CHANGE(2098),
    /**执行拉麦操作*/
    TYPE_INVITE_TO_MIC(200720),

    // 发送红包动作
    TYPE_SEND_REDPACKET(2078),
    // 抢红包结果
    TYPE_GRAB_REDPACKET_NTY(2079),
    // 发送红包(世界广播)
    Type_Send_RedPacket_World_Nty(2080),
    //    主播被关注通知
    TYPE_ANCHOR_BE_FOLLOWED_NTY(2082),
    //  房间游戏推荐
    TYPE_GAME_RECOMMEND_NTY(2084),
    //   世界广播-房间游戏中奖
    TYPE_GAME_WIN_WORLD_NTY(2085),
    //    世界广播-礼物中奖
    TYPE_GIFT_WIN_WORLD_NTY(2086),
    /**
     * 1006 lies outside the 20xx block around it. Codes are fixed values and do not follow
     * declaration position.
     */
    TYPE_GRAB_PACKET(1006),
    //房间实时人气值变更通知
    TYPE_ROOM_HOT_UPDATE_NTY(2083),
    /** 麦位模式变更通知 */
    TYPE_ROOM_MIC_MODE_CHANGE(2099),

    //房间麦位状态服务端同步通知
    TYPE_ROOM_SEAT_SYNC(2039),

    /* --------- 麦位倒计时相关消息 --------- */

    //倒计时开始
    TYPE_MIC_COUNTER_START_NTY(2100),
    //倒计时结束
    TYPE_MIC_COUNTER_END_NTY(2101),
    //关闭麦位结束时的倒计时, 置顶规则
    TYPE_MIC_COUNTER_ENDTOP_NTY(2102),

    /* --------- PK 相关消息 --------- */

    //PK准备阶段通知
    TYPE_PK_READY_NTY(2104),
    //PK进行中通知
    TYPE_PK_RUNNING_NTY(2105),
    //PK结算通知
    TYPE_PK_SETTLE_NTY(2106),
    //PK结束通知
    TYPE_PK_END_NTY(2108),
    // PK积分变更通知
    TYPE_PK_SCOPE_UPDATE_NTY(2107),
    //PK音频流切换通知
    TYPE_PK_AUDIO_SWITCH_NTY(2109),
    //PK邀请通知
    TYPE_PK_INVITE_NTY(2110),
    //PK匹配失败通知
    TYPE_PK_MATCH_FAIL_NTY(2111),
    //PK匹配成功通知
    TYPE_PK_MATCH_SUCCESS_NTY(2112),

    /**
     * Codes 5000 to 5005 form their own block, apart from the 20xx and 2xx notification codes.
     */
    TYPE_ROOM_NOTICE(5000),
    TYPE_SYSTEM_NOTICE(5001),

TYPE_ROOM_NOTICE_UPDATE(5002),
    /** 系统提示消息 */
    TYPE_GUIDE_FOLLOW_MSG(5003),
    TYPE_GUIDE_GIFT_MSG(5004),
    /**
     * The semicolon ends the constant list, so new constants go above it.
     */
    TYPE_ROOM_SCREEN_SYSNTY_VALUE(5005);

    /**
     * The empty companion lets extension functions be called as ImNotifyMsgType.name, for example
     * a lookup by code.
     */
    companion object
}
