/*
 * Converts a protobuf group message list into storage Messages, each tagged with the subscription
 * id as its channel.
 */
package com.lanvalix.gim.sdk.model.group

import app.chat.group.GroupMessageList
import com.lanvalix.gim.sdk.storage.Message
import converter.MessageConverter

class GroupMsg(pb: GroupMessageList, subscribeId: Int) {

    val groupId = pb.groupId
    val msgList: MutableList<Message> = pb.msgsList.map { MessageConverter.convert(it).apply { channel = subscribeId } }.toMutableList()

}
