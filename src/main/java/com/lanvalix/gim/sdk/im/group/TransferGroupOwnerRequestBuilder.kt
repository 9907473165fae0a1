/*
 * Fills a network request for handing group ownership to another user with a fixed command number
 * and a serialised TransferGroupOwnerReq holding the group, the target user and optional extra
 * bytes.
 */
package com.lanvalix.gim.sdk.im.group

import com.google.protobuf.ByteString
import com.lanvalix.corelib.mnet.Request
import pb.TransferGroupOwnerReq

/**
 * 转让群主 请求数据构造
 *
 */
class TransferGroupOwnerRequestBuilder(
	private val groupId: String,
	private val toUid: String,
	private val bizTransfer: ByteArray?,
) : suspend (Request.Builder) -> Request.Builder {

	override suspend fun invoke(builder: Request.Builder): Request.Builder {
		builder.setCmd(8217)
		val pbBuilder = TransferGroupOwnerReq.newBuilder()
		pbBuilder.groupId = this.groupId
		pbBuilder.toUid = this.toUid
		// Skipped when null, since protobuf setters reject null.
		if (bizTransfer != null) {
			pbBuilder.bizTransfer = ByteString.copyFrom(this.bizTransfer)
		}
		return builder.setBuffer(pbBuilder.build().toByteArray())
	}

}
