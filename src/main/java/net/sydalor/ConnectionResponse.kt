/*
 * Decodes a byte array as a ReadStateSync message and copies its head and fields into this
 * response. If decoding throws, every field keeps its null or zero default.
 */
package net.sydalor

import app.data.ModelProvider
import im.proto.ReadStateSync
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class ConnectionResponse(data: ByteArray) : ModelProvider {

	var head: ErrorInfo? = null
	var token: String? = null
	var deviceId: String? = null
	var serverTime: Long = 0
	var expireTime: Long = 0

	override fun provideModel(): ErrorInfo = this.head.orDefault()

	init {
		// runCatching keeps a parse failure inside the constructor, and provideModel then returns
		// orDefault of the null head.
		val parsed = runCatching {
			ReadStateSync.parseFrom(data)
		}.getOrNull()
		if (null != parsed) {
			head = parsed.rspHead.fromResponse()
			// token, deviceId, serverTime and expireTime come from fromUid, toUid, readSeq and
			// receivedUnreadSeq.
			token = parsed.fromUid
			deviceId = parsed.toUid
			serverTime = parsed.readSeq
			expireTime = parsed.receivedUnreadSeq
		}
	}

}
