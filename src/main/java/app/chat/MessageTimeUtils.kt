/*
 * Copies into a message the timestamp of the nearest earlier voice, face, text or picture message
 * in the list.
 */
package app.chat

import com.obronix.im.im.model.ChatMessageInfo
import com.lanvalix.gim.sdk.model.message.ElementType
import java.util.ArrayList

/**
 * i must not exceed list.size; with i of 0 or no match, lastMsgTime keeps its value.
 */
fun ChatMessageInfo.applyLastMsgTime(i: Int, list: ArrayList<ChatMessageInfo>) {
    for (j in i - 1 downTo 0) {
        if (list[j].gimMsg.elemType == ElementType.Voice.code ||
            list[j].gimMsg.elemType == ElementType.Face.code ||
            list[j].gimMsg.elemType == ElementType.Text.code ||
            list[j].gimMsg.elemType == ElementType.Pic.code
        ) {
            lastMsgTime = list[j].gimMsg.timestamp
            break
        }
    }
}
