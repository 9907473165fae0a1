/*
 * Decodes a free-gift message: the body from protobuf GiftMessage bytes, and the biz extension
 * from UTF-8 JSON via Gson. The extension carries a sayThanksEnable flag mirrored in Compose
 * state. sayThanks turns that flag off on the message and in the state.
 */
package com.obronix.im.im.element

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.log.LogHub
import com.obronix.grpc.model.pbmessage.FreeGiftMsgBinding
import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.im.GimMessageManagerImpl
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import com.synomex.base.utils.GsonProvider
import com.synomex.protobuf.GiftMessage
import java.nio.charset.StandardCharsets

class FreeGiftMsgElement : GimBaseElement() {

    var freeGiftBizExtData: FreeGiftBizExtData? = null

    var freeGiftMsgBinding: FreeGiftMsgBinding? = null

    override fun parseBodyAndBizExtData(
        bodyExtData: ByteArray?,
        bizExtData: ByteArray?,
    ) {
        // A null body leaves any earlier binding untouched, and a decode error sets it to null.
        bodyExtData?.also { bytes ->
            freeGiftMsgBinding = try {
                val giftMessage = GiftMessage.parseFrom(bytes)
                FreeGiftMsgBinding.convert(giftMessage)
            } catch (e: InvalidProtocolBufferException) {
                // 打印详细的堆栈信息
                e.printStackTrace()
                null
            }
            ?.also {
                LogHub.mainLog.d("parseBodyAndBizExtData: $it")
            }
        }

        bizExtData?.let {
            val parsed = try {
                val jsonFreeGiftBizExtData = String(it, StandardCharsets.UTF_8)
                GsonProvider.getGson().fromJson(
                    jsonFreeGiftBizExtData,
                    FreeGiftBizExtData::class.java)
            } catch (e: Exception) {
                // Any exception from decoding or Gson parsing yields null.
                null
            }
            // For example, {"sayThanksEnable":false} sets the flag to false, and the sync below
            // sets the snapshot to false as well.
            freeGiftBizExtData = parsed
            // Gson skips the transient snapshot, so sync it with the parsed flag
            parsed?.let { data ->
                data.sayThanksEnableSnapshot?.value = data.sayThanksEnable
            }
        } ?: run {
            // This also runs when parsing fails, because the inner let then yields null. Either
            // way, the flag defaults to true.
            freeGiftBizExtData = FreeGiftBizExtData()
        }
    }

    fun sayThanks(gimMsg: GimMessage) {
        val freeGiftBizExtData = FreeGiftBizExtData(false)
        val jsonFreeGiftBizExtData = GsonProvider.getGson().toJson(freeGiftBizExtData)
        // bizExt is replaced before syncUpdateMessage is called, so the message it receives
        // carries the cleared flag; the snapshot field is skipped when serialised.
        gimMsg.bizExt = jsonFreeGiftBizExtData.toByteArray(StandardCharsets.UTF_8)
        // The flag is immutable, so only the observable snapshot changes in memory.
        this.freeGiftBizExtData?.sayThanksEnableSnapshot?.value = false
        GimMessageManagerImpl.syncUpdateMessage(gimMsg)
    }

    /**
     * The snapshot is seeded from the flag so that Compose readers recompose when sayThanks clears
     * it.
     */
    data class FreeGiftBizExtData(
        val sayThanksEnable: Boolean = true,
        @Transient
        val sayThanksEnableSnapshot: MutableState<Boolean> = mutableStateOf(sayThanksEnable)
    )
}
