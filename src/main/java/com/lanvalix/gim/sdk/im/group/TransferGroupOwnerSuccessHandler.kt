/*
 * Handles a successful owner-transfer reply by logging the group and the target user, then
 * reporting Unit to the callback.
 */
package com.lanvalix.gim.sdk.im.group

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ResultCallback
import com.lanvalix.cake.core.ApiResource as ApiResult
import response.TransferGroupOwnerResponse

/**
 * 转让群主 回包成功处理
 *
 */
class TransferGroupOwnerSuccessHandler(
	private val groupId: String,
	private val toUid: String,
	private val callback: ResultCallback<Unit>?,
) : (ApiResult.Success<TransferGroupOwnerResponse>) -> Unit {

	override fun invoke(it: ApiResult.Success<TransferGroupOwnerResponse>) {
		GimLog.group.i("send transfer group success, groupId: $groupId, toUid: $toUid")
		// Nothing from the reply is passed on; a null callback means only the log is written.
		callback?.onSuccess(Unit)
	}

}
