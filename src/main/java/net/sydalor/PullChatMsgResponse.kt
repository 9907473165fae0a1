/*
 * Decodes a PullMsgResponse into one PullMsg and one Chat per returned group, converting each
 * protocol message to a storage Message. Cached chat info supplies the abstract for the chat's
 * last message. A failed parse leaves both lists empty and head null.
 */
package net.sydalor

import converter.MessageConverter
import app.data.ModelProvider
import app.session.PullMsg
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Message
import im.cache.CacheHolder
import im.proto.PullMsgResponse
import net.lorlelix.ErrorInfo
import net.lorlelix.fromResponse
import net.lorlelix.orDefault

class PullChatMsgResponse(data: ByteArray) : ModelProvider {

	var head: ErrorInfo? = null
	val pullMsgs: ArrayList<PullMsg> = ArrayList()
	val chats: ArrayList<Chat> = ArrayList()
	var hasMoreData: Boolean = false

	override fun provideModel(): ErrorInfo = head.orDefault()

	override fun toString(): String {
		return "S2CPullChatMsgRsp(respHead=$head, pullMsgs=$pullMsgs, chats=$chats, hasMoreData=$hasMoreData)"
	}

	init {
		val parsed = runCatching { PullMsgResponse.parseFrom(data) }.getOrNull()
		if (null != parsed) {
			head = parsed.rspHead.fromResponse()
			// True only when continue equals exactly 1; 0 or 2 both give false.
			hasMoreData = parsed.`continue` == 1

			for (group in parsed.pullMsg) {
				val messages = ArrayList<Message>()

				// Looked up once per group; when null, no message gets a cached abstract.
				val chatInfo = CacheHolder.sessions.chatInfos[group.fromUid]
				for (protocolMessage in group.msgList) {
					val databaseMessage = MessageConverter.convert(protocolMessage)
					// the cached abstract belongs to the chat's last message
					if (null != chatInfo) {
						if (chatInfo.lastSeq == protocolMessage.chatSeq) {
							databaseMessage.msgAbstract = chatInfo.msgAbstract
						}
					}
					messages.add(databaseMessage)
				}
				val entity = PullMsg(group.fromUid, group.maxSeq, group.`continue`, group.returnMsgSeq, messages)

				pullMsgs.add(entity)
				// Both lists grow together, so index i in each refers to the same group.
				chats.add(Chat(group.fromUid, group.returnMsgSeq))
			}
		}
	}
}
