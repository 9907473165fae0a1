/*
 * Handles a failed owner-transfer reply: it logs the group, the target user and the server's
 * error, then passes the same error code and message to the callback, if there is one.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult

/**
 * 转让群主 回包失败处理
 *
 */
class TransferGroupOwnerFailureHandler(
	private val groupId: String,
	private val toUid: String,
	private val callback: ResultCallback<Unit>?,
) : (ApiResult.Failure) -> Unit {

	override fun invoke(it: ApiResult.Failure) {
		GimLog.group.e("send transfer group fail, groupId: $groupId, toUid: $toUid, errCode: ${it.errCode}, msg:${it.message}")
		callback?.fail(it.errCode, it.message)
	}

}
