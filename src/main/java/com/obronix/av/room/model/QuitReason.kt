package com.obronix.av.room.model

import com.zalrimex.utils.INoProguard

/**
 * Sealed, so a when over the subtypes is exhaustive. Adding a subtype breaks every such when that
 * has no else branch.
 */
sealed class QuitReason:INoProguard {
    /**
     * Exit-source labels are plain strings, so nothing checks that a given label comes from this
     * list.
     */
    companion object {

        /** 返回键 退出直播间 */
        const val BACK_HANDLER_PRE_FALSE = "pre:false BackHandler"

        /** [pre:true] 返回键 退出直播间 */
        const val BACK_HANDLER_PRE_TRUE = "pre:true BackHandler"


        /** 聊天顶部栏 退出直播间*/
        const val CHAT_TOP_BAR = "ChatTopBar"

        /** 关注并退出直播间  */
        const val FOLLOW_AND_EXIT = "FollowAndExit"

        /** 退出直播确认弹窗 */
        const val EXIT_LIVE_CONFIRM_DIALOG = "ExitLiveConfirmDialog"

        /** 直播间顶部栏 退出直播间  */
        const val LIVE_TOP_BAR = "LiveTopbar"

        /** 直播结束页 退出直播间  */
        const val LIVE_ENDED_SCREEN = "LiveEndedScreen"

        /** 语音房 退出直播间  */
        const val AUDIO_ROOM_EXIT_DIALOG = "CylaRaExitDialog"

        /** 密码页 退出直播间  */
        const val PWD_DIALOG = "PwdDialog"

        /** 下麦 退出直播间  */
        const val LIVE_OVER_MIC_USER_DIALOG = "LiveOverMicUserDialog"

        /** joinRoomResultFlow 失败 */
        const val JOIN_ROOM_RESULT_FLOW_FAIL = "joinRoomResultFlow Fail"


        const val KINKICKOUT_VALUE = "kInKickOut_VALUE"

        const val ON_JOIN_ROOM_FAILED = "onJoinRoomFailed"

    }

    /** 连接断开 */
    object Disconnected : QuitReason()

    /** 被踢出 */
    data class Kicked(val code: Long, val reason: String?) : QuitReason()

    /** 房间关闭 */
    data class RoomClosed(val code: Long, val reason: String?) : QuitReason()

    /**
     * close defaults to true. from has no default, so every caller must name where the exit came
     * from.
     */
    data class LeaveRoom(val close : Boolean = true, val from : String) : QuitReason()

    /** 你被拉入黑名单 */
    data object Blocked : QuitReason()

    /** 主播登录即构失败 */
    data object AnchorLoginZegoFailed : QuitReason()

    /** 直播开启失败 */
    data object HostStartLiveFail : QuitReason()

    /** 加入下一个直播间，退出直播间 */
    data object JoinNext: QuitReason()

    /** The app leaves the room to open another page (from names where). */
    data class SystemJump(val from: String) : QuitReason()
}
