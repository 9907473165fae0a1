/*
 * Builds a UI Conversation from a GimConversation. It picks a summary and send status from the
 * message IMManager.findFirstMsg returns, formats a display time, and attaches the stored draft.
 * Extra data arrives as serialized Java objects in extData, read through a class-restricted
 * ObjectInputStream into a key/value map from which only the comma-separated user tag list is
 * used. The result is built twice, the second copy adding the parsed tags.
 */
package com.miledex.im.message.data.mapper

import androidx.compose.runtime.mutableStateOf
import app.chat.Conversation
import app.log.LogHub
import com.obronix.grpc.model.room.RoomSessionBinding
import com.obronix.im.im.IMManager
import com.obronix.im.im.element.CommonTipsElement
import com.obronix.im.im.element.ImageNotifyElement
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.GimConversation
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.synomex.base.app.AppInfoData
import com.synomex.base.db.mkv.ImChatInfo
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.InputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.text.SimpleDateFormat
import java.util.Calendar

object GimConversationMapper {

    /**
     * Fully qualified names of the only classes resolveClass accepts when reading extData; any
     * other class, including collections and arrays, is rejected.
     */
    private val extDataClassNames = setOf(
        "java.lang.String",
        "java.lang.Number",
        "java.lang.Integer",
        "java.lang.Long",
        "java.lang.Short",
        "java.lang.Byte",
        "java.lang.Double",
        "java.lang.Float",
        "java.lang.Boolean",
        "java.lang.Character",
    )

    /**
     * Checks each class descriptor against extDataClassNames before loading; a rejected name
     * raises InvalidClassException, which ends the read and leaves transform through the rethrow
     * branch.
     */
    private fun extDataInputStream(input: InputStream): ObjectInputStream =
        object : ObjectInputStream(input) {
            override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                if (desc.name !in extDataClassNames) {
                    throw InvalidClassException(desc.name, "Unsupported class in conversation data")
                }
                return super.resolveClass(desc)
            }

            // Every proxy descriptor fails, whatever interfaces it lists.
            override fun resolveProxyClass(interfaces: Array<String>): Class<*> {
                throw InvalidClassException("Proxy classes are not supported in conversation data")
            }
        }

    /**
     * The summary starts as the conversation abstract and is replaced below depending on the
     * message found and the conversation id.
     */
    suspend fun transform(it: GimConversation): Conversation {
        LogHub.effectLog.d("GimConversation getConvId:${it.convId} getAbstract ${it.abstract}");
        var summary=""
        var status = GimMessageState.SEND_SUCCESS
        summary = it.abstract ?: ""
        val draft = ImChatInfo.chatDraftItem.chatDraftMap[it.convId]
        val msg = IMManager.findFirstMsg(it.convId)
        var duration = 0
        var voiceUnRead = 0
        // conversation "101" takes its summary from push notification elements
        if (it.convId != "101") {
            // Status comes from the message only for voice, face, text and picture elements; any
            // other type, or no message, keeps SEND_SUCCESS.
            when (msg?.elemType) {
                ElementType.Voice.code, ElementType.Face.code, ElementType.Text.code, ElementType.Pic.code
                    -> {
                    status = msg.getMessageStatus(true)
                }
            }
            // A found message's abstract replaces the conversation abstract even when it is empty.
            if (msg != null) {
                summary = msg.abstract
            }
            when (msg?.elemType) {
                ElementType.Voice.code -> {
                    val voiceElement = msg.voiceElement
                    duration = voiceElement?.duration ?: 0
                    // A voice message counts as unread only when another user sent it and the
                    // conversation still has unread messages.
                    voiceUnRead = if ((msg?.isSelf == true || it.unreadCount <= 0)) 0 else 1
                    // Appends the duration and a double quote, so abstract A with duration 7 reads
                    // A 7".
                    summary = "$summary $duration\""
                }
                // These element codes ignore the message abstract and use a fixed string resource
                // instead.
                100011 -> {
                    summary = AppInfoData.getAppContext().getString(2131951816)?:summary
                }
                3015 -> {
                    summary = AppInfoData.getAppContext().getString(2131951902)?:summary
                }
                3016 -> {
                    // An element that is not a CommonTipsElement, or has no tips content, leaves
                    // an empty summary.
                    val ele = (msg.customElement as? CommonTipsElement)
                    val chatTipsMsg = ele?.chatTipsMsgBinding
                    summary =
                        chatTipsMsg?.content ?: ""
                }
            }
        } else {
            // Only an empty summary is filled, and only from a 3001 ImageNotifyElement: its title
            // wins, then its content, otherwise the summary stays empty.
            if (summary.isEmpty() && msg?.elemType == 3001) {
                val element = (msg.customElement as? ImageNotifyElement)
                if (!element?.commonPushNotify?.title.isNullOrEmpty()) {
                    summary = element?.commonPushNotify?.title ?: ""
                } else if (!element?.commonPushNotify?.content.isNullOrEmpty()) {
                    summary = element?.commonPushNotify?.content ?: ""
                }
            }
        }
        msg?.let {
            LogHub.mainLog.d("msg.toString() = ${msg.elemType}");
        }
        val nickname = it.title ?: ""
        val avatar = it.cover ?: ""

        // A conversation with no last-message time falls back to its creation time; if both are
        // zero, convTime is empty.
        val sortTime = if (it.lastMsgTime > 0) it.lastMsgTime else it.createTime

        val convTime = if (sortTime > 0) {
            val msgCal = Calendar.getInstance().apply { timeInMillis = sortTime }
            val nowCal = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            val msgDate = java.util.Date(sortTime)
            // Another year shows only the year, the same month and day shows HH:mm, and any other
            // day shows MM-dd; the day check runs only once the years match.
            when {
                msgCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)
                    -> SimpleDateFormat("yyyy", java.util.Locale.getDefault()).format(msgDate)
                msgCal.get(Calendar.MONTH) == nowCal.get(Calendar.MONTH)
                        && msgCal.get(Calendar.DAY_OF_MONTH) == nowCal.get(Calendar.DAY_OF_MONTH)
                    -> SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(msgDate)
                else -> SimpleDateFormat(
                    "MM-dd",
                    java.util.Locale.getDefault()
                ).format(msgDate)
            }
        } else {
            ""
        }

        val conv = Conversation(
            nickname = nickname,
            abstract = summary,
            convUid = it.convId,
            avatar = avatar,
            convCreatedTime = it.createTime,
            convLastMsgTime = it.lastMsgTime,
            convLastMsgType = it.lastMsgType,
            unreadCount = it.unreadCount,
            isPinned = it.isPin,
            convTime = convTime,
            status = status,
            draft = draft ?: "",
            voiceUnRead = voiceUnRead == 1,
            duration = duration,
            userTagList = emptyList(),
            roomInfoSnap = mutableStateOf<RoomSessionBinding?>(null)
        )
        val byteArray=it.extData
        val extraData = byteArray?.let { byteArray ->
            val byteStream = ByteArrayInputStream(byteArray)
            val objectInputStream = extDataInputStream(byteStream)
            val map = LinkedHashMap<Any?, Any?>()
            // entries are read as key/value pairs until the end of the stream
            try {
                while (true) {
                    // The key is read before the value, so a stream ending right after a key drops
                    // that key and stops on EOF.
                    map[objectInputStream.readObject()] = objectInputStream.readObject()
                }
            } catch (e: EOFException) {
                objectInputStream.close()
            } catch (e: Throwable) {
                objectInputStream.close()
                throw e
            }
            map
        } ?: emptyMap()

        // A missing extData or key gives null here and so an empty tag list.
        val userTagString = extraData["userTagList"] as String?

        val userTagList=  (userTagString?.let { str ->
            if (str.isBlank()) {
                emptyList<Int>()
            } else {
                // Non-numeric pieces are dropped, so "3, x,5" gives [3, 5].
                str.split(",")
                    .mapNotNull { it.trim().toIntOrNull() }
            }
        } ?: emptyList())
        // Copies every field of conv and replaces only userTagList with the parsed tags.
        val conversation= Conversation(
            nickname = conv.nickname,
            abstract = conv.abstract,
            convUid = conv.convUid,
            avatar = conv.avatar,
            convCreatedTime = conv.convCreatedTime,
            convLastMsgTime = conv.convLastMsgTime,
            convLastMsgType = conv.convLastMsgType,
            unreadCount = conv.unreadCount,
            isPinned = conv.isPinned,
            convTime = conv.convTime,
            status = conv.status,
            draft = conv.draft,
            voiceUnRead = conv.voiceUnRead,
            duration = conv.duration,
            userTagList = userTagList,
            roomInfoSnap = conv.roomInfoSnap
        )
        LogHub.mainLog.d("restoreExtraData: $userTagList")
        return conversation
    }


}
