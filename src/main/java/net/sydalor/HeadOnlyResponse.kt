/*
 * Decodes a StatusRsp from bytes and keeps only its converted response head; unreadable bytes
 * leave head null, so provideModel returns orDefault's result.
 */
package net.sydalor

import app.data.ModelProvider
import im.proto.StatusRsp
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class HeadOnlyResponse(data: ByteArray) : ModelProvider {

	var head: ErrorInfo? = null

	override fun provideModel(): ErrorInfo = this.head.orDefault()

	init {
		val parsed = runCatching { StatusRsp.parseFrom(data) }.getOrNull()
		if (null != parsed) {
			head = parsed.rspHead.fromResponse()
		}
	}
}
