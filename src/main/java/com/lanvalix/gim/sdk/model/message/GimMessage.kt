package com.lanvalix.gim.sdk.model.message

import com.lanvalix.gim.sdk.im.GimManagerImpl
import com.lanvalix.gim.sdk.im.message.MessageTypeRegistry
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import com.lanvalix.gim.sdk.model.message.content.GimPictureElement
import com.lanvalix.gim.sdk.model.message.content.GimTextElement
import com.lanvalix.gim.sdk.model.message.content.GimVoiceElement
import com.lanvalix.gim.sdk.storage.Message
import java.io.Serializable

/**
 * The message as the app sees it: a view over the stored [Message] row, whose fields it reads and
 * writes, plus its element parsed from the body by message type.
 */
class GimMessage : Serializable {

    var message: Message = Message()
        private set

    private var element: GimBaseElement? = null

    fun createBy(message: Message): GimMessage {
        this.message = message
        element = null
        return this
    }

    val convId: String get() = message.sessionID ?: ""
    val localMsgId: Long get() = message.localMsgID
    val clientSeq: Int get() = message.clientSeq
    val fromUid: String? get() = message.fromUid
    val talkType: Int get() = message.talkType
    val elemType: Int get() = message.msgType
    val abstract: String get() = message.msgAbstract ?: ""
    val isWithdraw: Boolean get() = message.withdraw
    val pushId: String get() = message.sourceInfo.pushId

    var chatSeq: Long
        get() = message.chatSeq
        set(value) { message.chatSeq = value }

    var timestamp: Long
        get() = message.timestamp
        set(value) { message.timestamp = value }

    var errCode: Int
        get() = message.errCode
        set(value) { message.errCode = value }

    var errDesc: String?
        get() = message.errDesc
        set(value) { message.errDesc = value }

    var transExt: ByteArray?
        get() = message.transExtData
        set(value) { message.transExtData = value }

    var bizExt: ByteArray?
        get() = message.bizExtData
        set(value) {
            message.bizExtData = value
            element = null
        }

    var messageState: GimMessageState
        get() = GimMessageState.of(message.msgStatus)
        set(value) { message.msgStatus = value.stateCode }

    /** Sent by the logged-in user. */
    val isSelf: Boolean
        get() = message.fromUid != null && message.fromUid == GimManagerImpl.currentUid

    /** One id per sent message of a user: its sender and client sequence. */
    val uniqueMessageId: String get() = "${message.fromUid}_${message.clientSeq}"

    /**
     * The state; with [forConversation] a message the user received counts as SEND_SUCCESS, as
     * a conversation shows send states of its own messages only.
     */
    fun getMessageStatus(forConversation: Boolean = false): GimMessageState =
        if (forConversation && !isSelf) GimMessageState.SEND_SUCCESS else messageState

    val textElement: GimTextElement? get() = elementOf(ElementType.Text.code)
    val pictureElement: GimPictureElement? get() = elementOf(ElementType.Pic.code)
    val voiceElement: GimVoiceElement? get() = elementOf(ElementType.Voice.code)

    /** The element of a custom type registered with registerCustomElement, else null. */
    val customElement: GimBaseElement?
        get() = if (MessageTypeRegistry.customElements.containsKey(message.msgType)) element() else null

    @Suppress("UNCHECKED_CAST")
    private fun <T : GimBaseElement> elementOf(type: Int): T? =
        if (message.msgType == type) element() as? T else null

    private fun element(): GimBaseElement? {
        element?.let { if (it.getMessage() === message) return it }
        val clazz: Class<out GimBaseElement> = when (message.msgType) {
            ElementType.Text.code -> GimTextElement::class.java
            ElementType.Pic.code -> GimPictureElement::class.java
            ElementType.Voice.code -> GimVoiceElement::class.java
            else -> MessageTypeRegistry.customElements[message.msgType] ?: return null
        }
        return clazz.getDeclaredConstructor().newInstance().also {
            it.setMessage(message)
            element = it
        }
    }

    override fun toString(): String = "GimMessage($message)"
}
