/*
 * Parses bytes as a GroupRsp and keeps only its converted response head; when parsing fails head
 * stays null and provideModel falls back to orDefault.
 */
package net.sydalor

import app.data.ModelProvider
import im.proto.GroupRsp
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class HeadResponse(data: ByteArray) : ModelProvider {

	var head: ErrorInfo? = null

	override fun provideModel(): ErrorInfo = this.head.orDefault()

	init {
		val parsed = runCatching {
			GroupRsp.parseFrom(data)
		}.getOrNull()
		if (null != parsed) {
			head = parsed.rspHead.fromResponse()
		}
	}
}
