/*
 * Fetches the groups the user belongs to from the remote source, then on success rebuilds each
 * group's info and membership into the in-memory cache, updates each group session's read sequence
 * and no-disturb flag in cache and database, and passes the raw items to the callback. On failure
 * the error code and message go to the callback instead.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import im.cache.CacheHolder
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.gim.sdk.im.data.datasource.C2GRemoteDataSource
import com.lanvalix.gim.sdk.im.data.repo.DbRepository
import com.lanvalix.gim.sdk.model.group.GimGroupInfo
import com.lanvalix.gim.sdk.model.group.GroupMemberInfo
import com.lanvalix.gim.sdk.model.group.SimpleUserGroupInfo
import com.lanvalix.gim.sdk.model.group.UserGroupInfo
import com.lanvalix.gim.sdk.storage.db.GimDatabaseHolder
import kotlin.concurrent.withLock
import net.lorlelix.asFailure
import net.lorlelix.dataOrNull
import net.lorlelix.isSuccess
import repo.GroupInfoRepository
import app.session.SessionNoDisturb
import app.session.SessionReadSeq

/**
 * 群组相关 UseCase
 */
internal class UserGroupInfoUseCase(
    groupInfoRepo: GroupInfoRepository,
    private val dbRepo: DbRepository
) {

    /** 获取用户所在群组列表 */
    suspend fun getUserGroupList(callback: ResultCallback<List<SimpleUserGroupInfo>>?, retryTimes: Int) {
        GimLog.group.i("send get user group info list request, retryTimes $retryTimes")
        // 使用 C2GRemoteDataSource 获取群组列表
        val outcome = C2GRemoteDataSource.getUserGroupListV2(retryTimes)
        if (outcome.isSuccess) {
            // A success with no data or a null items list returns without calling the callback.
            val response = outcome.dataOrNull ?: return
            val items = response.items ?: return
            // 列表为空时跳过缓存与 DB 更新，仍回调成功
            if (items.isNotEmpty()) {
                // 缓存群组信息
                val userGroupInfos = items.map {
                    val simpleGroupInfo = it.groupInfo
                    // Each item's summary group info is copied field by field into a full
                    // GimGroupInfo; fields not set here keep their defaults.
                    val groupInfo = GimGroupInfo()
                    groupInfo.groupId = simpleGroupInfo.groupId
                    groupInfo.type = simpleGroupInfo.type
                    groupInfo.name = simpleGroupInfo.name
                    groupInfo.ownerUid = simpleGroupInfo.ownerUid
                    groupInfo.createTimeMs = simpleGroupInfo.createTimeMs
                    groupInfo.latestSeqNo = simpleGroupInfo.latestSeqNo
                    groupInfo.latestSysSeqNo = simpleGroupInfo.latestSysSeqNo
                    groupInfo.memberCount = simpleGroupInfo.memberCount
                    val memberInfo = it.memberInfo
                    // Member info is rebuilt from the item's memberInfo, with an empty map passed
                    // as the fourth argument.
                    val groupMemberInfo = GroupMemberInfo(
                        memberInfo.uid,
                        memberInfo.roles,
                        memberInfo.joinTimeMsg,
                        emptyMap(),
                        memberInfo.isOnline,
                        memberInfo.closeDisturb
                    )
                    UserGroupInfo(groupInfo, groupMemberInfo)
                }
                userGroupInfos.forEach {
                    // Keyed by group id, so an existing entry is replaced and a repeated id keeps
                    // its last item.
                    CacheHolder.groupMsgs.groupInfos[it.groupInfo.groupId] = it
                }

                // 更新会话已读序列号和免打扰状态
                val sessionReadSeqList: MutableList<SessionReadSeq> = mutableListOf()
                val sessionNoDisturbList: MutableList<SessionNoDisturb> = mutableListOf()
                items.forEach {
                    // Session ids use the g_ prefix, so group 7 maps to session g_7; the same key
                    // is rebuilt for the flag and no-disturb records.
                    val sessionId = "g_${it.groupInfo.groupId}"
                    // Only a session already cached gets readSeq set; the seqs map is written for
                    // every group.
                    CacheHolder.sessions.getSession(sessionId)?.apply {
                        readSeq = it.msgSeqInfo.readSeqNo
                    }
                    CacheHolder.sessions.seqs[sessionId] = it.msgSeqInfo.readSeqNo
                    CacheHolder.sessions.flags["g_${it.groupInfo.groupId}"] = it.memberInfo.closeDisturb

                    sessionReadSeqList.add(
                        SessionReadSeq(
                            sessionId,
                            it.msgSeqInfo.readSeqNo,
                            0L
                        )
                    )
                    sessionNoDisturbList.add(
                        SessionNoDisturb(
                            "g_${it.groupInfo.groupId}",
                            it.memberInfo.closeDisturb
                        )
                    )
                }
                // 写入 DB：先免打扰状态，再已读序列号
                GimDatabaseHolder.getStorage()?.let { delegate ->
                    val db = delegate
                    // The no-disturb batch is written first, under the storage's readLock.
                    db.readLock.withLock {
                        db.sessionDao.updateNoDisturb(sessionNoDisturbList)
                    }
                }
                // Storage is fetched again, so this write is skipped on its own if storage is
                // null.
                GimDatabaseHolder.getStorage()?.let { delegate ->
                    val db = delegate
                    db.readLock.withLock {
                        db.sessionDao.updateReadSeqs(sessionReadSeqList)
                    }
                }
            }

            // Success is logged and reported even when the list was empty, in which case caches
            // and database stay untouched.
            GimLog.group.i("send get user group info list success, $items")
            callback?.onSuccess(items)
            return
        } else {
            // If the failed outcome has no failure details, nothing is logged and the callback is
            // never called.
            outcome.asFailure?.let {
                GimLog.group.e("get user group info list fail, errCode: ${it.errorCode}, msg:${it.msg}")
                callback?.fail(it.errorCode, it.msg)
            }
            return
        }
    }
}
