/*
 * Decodes a MsgRecord from bytes into a head, two long values, a target uid and the raw transExt
 * bytes. A failed parse leaves every field at its default.
 */
package net.sydalor

import app.data.ModelProvider
import im.proto.MsgRecord
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class MessageSyncResponse(data: ByteArray) : ModelProvider {

	var head: ErrorInfo? = null
	var fromSeq: Long = 0
	var toSeq: Long = 0
	var toUid: String = ""
	var payload: ByteArray? = null

	override fun provideModel(): ErrorInfo = head.orDefault()

	init {
		val parsed = runCatching { MsgRecord.parseFrom(data) }.getOrNull()
		if (null != parsed) {
			head = parsed.rspHead.fromResponse()
			fromSeq = parsed.msgSeq
			// toSeq takes the record's msgTime.
			toSeq = parsed.msgTime
			parsed.fromUid
			toUid = parsed.toUid
			// payload stays null only when parsing fails.
			payload = parsed.transExt.toByteArray()
		}
	}
}
