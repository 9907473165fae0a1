package com.lanvalix.gim.sdk.model.message

/** A message's type, push abstract, body and business data, as the SDK creates and sends it. */
open class MessageData(
    val msgType: Int,
    val msgAbstract: String,
    val bodyData: ByteArray?,
    val bizData: ByteArray? = null,
)

/** The data of a message of an app-defined (custom) type. */
open class CustomMessageData(
    msgType: Int,
    msgAbstract: String,
    bodyData: ByteArray?,
    bizData: ByteArray? = null,
) : MessageData(msgType, msgAbstract, bodyData, bizData)
