/*
 * Maps message element kinds to integer codes: content kinds 1–9, group notifications 500–509,
 * UnknownType 0 and UNRECOGNIZED -1.
 */
package com.lanvalix.gim.sdk.model.message

/*** 消息元素类型 */
enum class ElementType(val code:Int) {
    UnknownType(0),
    Text(1),
    Face(2),
    Url(3),
    Pic(4),
    Voice(5),
    File(6),
    Video(7),
    Location(8),
    Withdraw(9),
    GroupCreateGroupNotify(500),
    GroupDestroyGroupNotify(501),
    GroupUpdateGroupInfoNotify(502),
    GroupJoinGroupNotify(503),
    GroupLeaveGroupNotify(504),
    GroupUpdateMemberInfoNotify(505),
    GroupKickMemberInfoNotify(506),
    GroupMuteMemberInfoNotify(507),
    GroupTransferOwnerNotify(508),
    GroupMsgWithdrawNotify(509),
    ImEnd(3000),
    UNRECOGNIZED(-1);

    companion object {
        /**
         * Checks the inclusive range Text (1) to Location (8): code 4 is built-in, while 9
         * (Withdraw) or 503 return false.
         */
        fun isBuildInType(code: Int): Boolean {
            return code in Text.code .. Location.code
        }
    }
}
