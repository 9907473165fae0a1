/*
 * A mutable group record whose fields start as empty strings, zeros and an empty map. mock
 * overwrites them in place with fixed sample values and returns the same instance. toString
 * renders every field, including the extension map, as labelled key:value pairs.
 */
package com.lanvalix.gim.sdk.model.group

/**
 * 群组信息
 */
class GimGroupInfo {

    var groupId: String = ""

    var name: String = ""

    var ownerUid: String = ""

    var type: String = ""

    var createTimeMs: Long = 0L

    var latestSeqNo: Long = 0L

    var latestSysSeqNo: Long = 0L

    var memberCount: Int = 0

    /**
     * Each instance gets its own hash map, so mock writes only into this object's map.
     */
    var extension: MutableMap<String, String> = hashMapOf()

    fun mock(): GimGroupInfo {
        groupId = "123123"
        type = "normal"
        name = "group_name_123123"
        ownerUid = "uid_123"
        // This is the only mock value that changes between calls, because it comes from the wall
        // clock in milliseconds.
        createTimeMs = System.currentTimeMillis()
        latestSeqNo = 100L
        latestSysSeqNo = 50L
        memberCount = 99

        extension["ext1"] = "value1"
        extension["ext2"] = "value2"

        return this
    }

    /**
     * The extension prints through the map's own toString, for example {ext1=value1, ext2=value2},
     * and a HashMap does not guarantee the order.
     */
    override fun toString(): String {
        return "groupInfo," +
                "group_id:${groupId}, " +
                "type:$type, " +
                "name:$name, " +
                "owner_uid:$ownerUid, " +
                "create_time_ms:$createTimeMs, " +
                "latest_seq_no:$latestSeqNo, " +
                "latest_sys_seq_no:$latestSysSeqNo, " +
                "member_count:$memberCount, " +
                "extension:$extension"
    }
}
