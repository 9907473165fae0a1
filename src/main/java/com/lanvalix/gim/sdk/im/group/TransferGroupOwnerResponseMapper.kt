/*
 * Wraps the raw owner-transfer reply bytes in a TransferGroupOwnerResponse; any decoding is left
 * to that constructor.
 */
package com.lanvalix.gim.sdk.im.group

import response.TransferGroupOwnerResponse

/**
 * 转让群主 回包解析
 *
 */
class TransferGroupOwnerResponseMapper: suspend (ByteArray) -> TransferGroupOwnerResponse {

	override suspend fun invoke(bs: ByteArray) : TransferGroupOwnerResponse {
		return TransferGroupOwnerResponse(bs)
	}
}
