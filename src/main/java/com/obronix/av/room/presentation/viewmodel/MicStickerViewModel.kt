/*
 * Drives the mic-seat sticker feature for a chat room. On each room switch it collects the seat
 * service's incoming sticker stream, drops a sticker when the same user's previous one started
 * under 10 seconds earlier, stamps the rest with a start time and re-emits them on stickerEvents.
 * getStickers loads the sticker catalogue from server config JSON and publishes it in pages of
 * eight. sendSticker copies a CustomSticker into a protobuf Sticker and sends it through the seat
 * service.
 */
package com.obronix.av.room.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.obronix.av.room.RoomAccessor
import com.obronix.av.room.model.msg.CustomSticker
import com.obronix.av.room.model.msg.MsgMicSticker
import com.obronix.av.room.model.msg.StickerRsp
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import com.synomex.protobuf.Sticker
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.log.LogHub

class MicStickerViewModel : BaseChatRoomViewModel() {

    /**
     * Stays null until getStickers succeeds, and is set back to null when the config entry is
     * missing, empty or fails to parse.
     */
    val stickerPages = MutableStateFlow<List<List<CustomSticker>>?>(null)

    /**
     * With replay 0, stickers emitted while nothing collects are not kept for later collectors.
     */
    val stickerEvents = MutableSharedFlow<MsgMicSticker>(replay = 0)

    // Last sticker played per user id, used to suppress repeats within 10 seconds
    val userStickers = ConcurrentHashMap<Long, CustomSticker?>()

    val loading = MutableStateFlow(false)

    override fun onSwitchRoom(room: RoomAccessor) {
        super.onSwitchRoom(room)
        addJob(requireAVRoom().getSeatService()
            .stickerFlow
            .onEach { sticker ->
                val now = System.currentTimeMillis()
                val uid = sticker.user.uid
                // Example: previous start 5000 ms and now 12000 ms gives 7000, which is under
                // 10000, so the sticker is dropped. A stored null sticker counts as start 0, so it
                // lets the next one through.
                if (userStickers.containsKey(uid) && now - (userStickers[uid]?.startTime ?: 0L) < 10000) {

                    LogHub.libxLog.i("${sticker.user.uid}show sticker fail ，because already play data ")

                    return@onEach
                }
                // The start time is set before storing, so the stored entry carries the time that
                // the next repeat check compares against.
                sticker.sticker?.startTime = now
                stickerEvents.emit(sticker)
                userStickers[uid] = sticker.sticker
            }.launchIn(viewModelScope))
    }

    fun getStickers() {

        loading.value = true

        val list = ArrayList<String>()
        list.add("custom_sticker")

        viewModelScope.launch {
            val call = GrpcManager.getVideoSvrConfigService()
            // Requests only the custom_sticker key, which is the one key read back below.
            val apiCall = call.getSvrConfig("", list)

            apiCall.execute().handle({ success ->
                LogHub.libxLog.i("获取麦位表情：" + success.data.jsons.size)

                success.data.let { rsp ->


                    val lists = try {

                        val json =
                            (if (rsp?.jsons?.isNotEmpty() == true)
                                rsp.jsons["custom_sticker"]
                            else null)?.let {
                                val data = GsonProvider.getGson().fromJson(it, StickerRsp::class.java)
                                data?.custom_sticker?.takeIf { it.isNotEmpty() }?.let {
                                    // Split the stickers into pages of 8
                                    val sublists = ArrayList<ArrayList<CustomSticker>>()
                                    val currentPageCells = ArrayList<CustomSticker>()
                                    val cnt = it.size
                                    for (i in 0 until cnt) {
                                        currentPageCells.add(it[i])
                                        // Closes a page after every eighth item. Example: 19
                                        // stickers give pages of 8 and 8, and the last 3 are
                                        // flushed below.
                                        if ((i + 1) % 8 == 0) {
                                            // Copies the page because currentPageCells is reused
                                            // and cleared for the next page.
                                            sublists.add(ArrayList(currentPageCells))
                                            currentPageCells.clear()
                                        }
                                    }
                                    if (currentPageCells.isNotEmpty()) {
                                        sublists.add(ArrayList(currentPageCells))
                                    }
                                    sublists
                                }
                            }


                        json

                    } catch (_: Exception) {
                        // Any exception while parsing or paging yields no pages rather than
                        // failing the request.
                        null
                    }
                    // Assigned even when null, so an unusable response replaces any pages loaded
                    // earlier.
                    stickerPages.value = lists
                }

            }, { failure ->
                LogHub.mainLog.w("getStickers: failed " + failure)
            })
        }

    }

    fun sendSticker(sticker: CustomSticker) {
        viewModelScope.launch {
            requireAVRoom().getSeatService().sendSticker(
                roomSession,
                Sticker.newBuilder().apply {
                    // Each optional field is set only when present, and text fields only when
                    // non-empty, so absent values keep the protobuf builder's defaults.
                    sticker?.id?.let {
                        this.setStickerId(it.toInt())
                    }

                    sticker?.cover?.takeIf { it.isNotEmpty() }?.let {
                        this.setPreview(it)
                    }
                    sticker?.image?.takeIf { it.isNotEmpty() }?.let {
                        this.setImage(it)
                    }
                    sticker?.name?.takeIf { it.isNotEmpty() }?.let {
                        this.setName(it)
                    }
                    sticker?.play_times?.let {
                        this.setPlayTimes(it.toInt())
                    }

                }.build()
            )
        }
    }
}
