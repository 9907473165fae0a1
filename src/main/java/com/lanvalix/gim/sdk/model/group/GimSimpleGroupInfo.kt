/*
 * A group summary with the same fields as GimGroupInfo but no extension map, all starting as empty
 * strings or zeros. mock fills in fixed sample values in place and returns this instance. toString
 * uses the same "groupInfo," prefix and the same labels.
 */
package com.lanvalix.gim.sdk.model.group

/**
 * 群组概略信息
 */
class GimSimpleGroupInfo {

    //群id
    var groupId: String = ""

    // 群类型
    var type: String = ""

    // 群名称
    var name: String = ""

    // 群主uid
    var ownerUid: String = ""

    // 创建时间， 毫秒
    var createTimeMs: Long = 0L

    //最后一条消息seq号
    var latestSeqNo: Long = 0L

    //最后一条系统消息seq号
    var latestSysSeqNo: Long = 0L

    // 成员数量
    var memberCount: Int = 0

    fun mock(): GimSimpleGroupInfo {
        groupId = "123123"
        type = "normal"
        name = "group_name_123123"
        ownerUid = "uid_123"
        // Only this mock field varies from call to call, because it comes from the wall clock.
        createTimeMs = System.currentTimeMillis()
        latestSeqNo = 100L
        latestSysSeqNo = 50L
        memberCount = 99

        return this
    }

    override fun toString(): String {
        return "groupInfo," +
                "group_id:${groupId}, " +
                "type:$type, " +
                "name:$name, " +
                "owner_uid:$ownerUid, " +
                "create_time_ms:$createTimeMs, " +
                "latest_seq_no:$latestSeqNo, " +
                "latest_sys_seq_no:$latestSysSeqNo, " +
                "member_count:$memberCount"
    }

}
