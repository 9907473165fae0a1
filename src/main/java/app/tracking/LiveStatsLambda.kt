/*
 * Dispatches on kind to one of several callbacks over a captured target. Some build a single
 * analytics parameter pair. Others change state: they follow a user, store a failure result, set a
 * Compose flag, replace a block list or reset a history view model. Kind 8 drains the room
 * monitor's buffered publish samples and then its pull samples into averaged quality reports. The
 * target's expected type depends on kind, and a mismatched target fails its cast with
 * ClassCastException. The return value is a Pair, Unit, or, for kind 4, a seat binding copy or
 * null.
 */
package app.tracking

import androidx.compose.runtime.MutableState
import app.codes.IntCodeBig
import app.codes.ShowEvent
import app.codes.ViewRecord
import app.effect2.hasSelectedEffect
import app.log.LogHub
import app.response.ResponseChecks
import app.room.layout.RoomMonitor
import com.obronix.av.room.RoomManager
import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.ObservableAudioUserInfo
import com.obronix.av.room.model.StreamReportMapper
import com.obronix.av.room.model.VideoPlayQuality
import com.obronix.av.room.model.VideoPublishQuality
import com.obronix.av.room.model.fromFailure
import com.obronix.av.room.presentation.activity.CylaRaActivity
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.grpc.model.relation.BlockListRespBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatMngNtyBinding
import com.obronix.im.im.presentation.viewmodel.MessageListViewModel
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.databean.BlockListBean
import com.synomex.base.db.mkv.ImChatInfo
import com.synomex.feature.main.ui.history.HistoryWatchViewModel
import com.ixmetro.bean.IxmeTroEffectTypeBean
import kotlin.jvm.internal.Ref
import y1.RenderTimeTracker

class LiveStatsLambda(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The preview flag is reported under the live key, and the Boolean goes into the
                // pair as is, not as a string.
                val isPreview = (target as ShowEvent.HomeRoomItemShow).isPreview
                Pair("if_live", isPreview)
            }
            1 -> {
                val ifSuccess = (target as Placement).typeId.toString()
                Pair("if_success", ifSuccess)
            }
            2 -> {
                // The view record takes its session id and depth from the room view model's
                // startLive() and clearSeats() results, and it is reported before the follow
                // request for the tapped user's uid.
                val info = value as ObservableAudioUserInfo
                val viewModels = target as CylaRaActivity.CylaRaViewModels
                val activity = viewModels.activity
                LiveRoomStats.reportShowR(
                    ViewRecord.ViewRecordB(
                        service = activity.roomViewModel.getUserService(),
                        sourceType = 5,
                        roomSessionId = activity.roomViewModel.startLive().liveSessionId,
                        depth = activity.roomViewModel.clearSeats()
                    )
                )
                viewModels.userViewModel.followUser(info.user.uid)
                Unit
            }
            3 -> {
                // The converted failure escapes this lambda only through the shared Ref holder,
                // which the code that created the holder reads afterwards.
                val failure = value as ApiResource.Failure
                val result = fromFailure(failure)
                (target as Ref.ObjectRef<ApiResult>).element = result
                Unit
            }
            4 -> {
                // A null argument falls back to the notification's seat info; the result is null
                // only when both are null, and any copy has isConsecutive cleared.
                val binding = value as AudioSeatInfoBinding?
                val binding1 = binding ?: (target as AudioSeatMngNtyBinding).seatInfo
                binding1?.copy(isConsecutive = false)
            }
            5 -> {
                // Writing to the MutableState makes Compose readers of it recompose.
                val flag = value as Boolean
                (target as MutableState<Boolean>).value = flag
                Unit
            }
            6 -> {
                // A null rspHead counts as failure just like an unsuccessful one, and on failure
                // the view model and stored list are left untouched and only a warning is logged.
                val success = value as ApiResource.Success<*>
                val rspHead = (success
                    .data as BlockListRespBinding).rspHead
                if (rspHead != null && ResponseChecks.isRspHeadSuccess(rspHead)) {
                    val list = (success
                        .data as BlockListRespBinding).uidsList.toMutableList()
                    val model = target as MessageListViewModel
                    model.blockList.clear()
                    model.blockList.addAll(list)
                    // The persisted bean gets its own list, separate from the one added to the
                    // view model.
                    val list1 = ArrayList<Long>(list)
                    ImChatInfo.blockListItem = BlockListBean(ArrayList<Long>(list1))
                } else {
                    LogHub.getMainLog().w("getBlockList: failed " + success)
                }
                Unit
            }
            7 -> {
                // Leaves edit mode, shows loading and stops the timer, in that order.
                val model = target as HistoryWatchViewModel
                model.setEditMode(false)
                model.setLoading(true)
                model.cancelTimer()
                Unit
            }
            8 -> {
                val monitor = target as RoomMonitor
                // Each metric gets its own list, and samples are appended to all of them in step
                // so that every list has one entry per record.
                val publishVnetFps = ArrayList<Double>()
                val publishVcapFps = ArrayList<Double>()
                val publishVencFps = ArrayList<Double>()
                val publishVkbps = ArrayList<Double>()
                val publishRtt = ArrayList<Int>()
                val publishVcpu = ArrayList<Double>()
                val publishVmem = ArrayList<Double>()
                val publishPktLostRate = ArrayList<Int>()
                val publishCapFps = ArrayList<Double>()
                val publishSendFps = ArrayList<Double>()
                val giftRecordMap = monitor.giftRecords
                val giftRomId = giftRecordMap.keys.iterator()
                var publishQuality: VideoPublishQuality? = null
                // The anchor id and room owner are functions called at report time; their results
                // must be a Number and a Boolean, or the casts throw.
                val anchorId = monitor.anchorId
                // Samples keep accumulating across keys; the last record carries the averages.
                while (giftRomId.hasNext()) {
                    val keyId = giftRomId.next()
                    // Each key's list is taken out of the map and emptied, so its samples are
                    // reported only once.
                    val recordList = giftRecordMap.remove(keyId)
                    if (recordList != null) {
                        val recordIterator = recordList.iterator()
                        while (recordIterator.hasNext()) {
                            val recordQualit = recordIterator.next()
                            publishQuality = recordQualit
                            publishVnetFps.add(recordQualit.vnetFps)
                            publishVcapFps.add(recordQualit.vcapFps)
                            publishVencFps.add(recordQualit.vencFps)
                            publishVkbps.add(recordQualit.vkbps)
                            publishVcpu.add(recordQualit.cpu)
                            publishVmem.add(recordQualit.memory)
                            publishPktLostRate.add(recordQualit.pktLostRate)
                            publishRtt.add(recordQualit.rtt)
                            publishCapFps.add(recordQualit.audioCapFps)
                            publishSendFps.add(recordQualit.audioSendFps)
                        }
                    }
                    recordList?.clear()
                    // The quality object stays null until the first record is seen. Example: key A
                    // holds vnetFps 10 and 20, and key B holds 30; A reports 15, then B reports
                    // 20, because the lists are not reset between keys.
                    if (publishQuality != null) {
                        publishQuality.vnetFps = publishVnetFps.average()
                        publishQuality.vencFps = publishVencFps.average()
                        publishQuality.vcapFps = publishVcapFps.average()
                        publishQuality.vkbps = publishVkbps.average()
                        publishQuality.cpu = publishVcpu.average()
                        publishQuality.memory = publishVmem.average()
                        publishQuality.vkbps = publishVkbps.average()
                        // Integer metrics are averaged as Double, then truncated, so rtt samples
                        // 30 and 45 give 37.5 and report 37.
                        publishQuality.pktLostRate = publishPktLostRate.average().toInt()
                        publishQuality.rtt = publishRtt.average().toInt()
                        publishQuality.audioCapFps = publishCapFps.average()
                        publishQuality.audioSendFps = publishSendFps.average()
                        // The parameters come from the averaged quality, the anchor id as a
                        // decimal string and the owner flag.
                        val reportParams = StreamReportMapper.buildReportParams(
                            publishQuality,
                            (anchorId.invoke() as Number).toLong().toString(),
                            monitor.roomOwner.invoke() as Boolean
                        )
                        val params = reportParams.toMutableMap()
                        val currentRoom = RoomManager.currentRoom
                        val roomRtcService = currentRoom?.getRtcService()
                        // effect_state is added only when a current room with an RTC service
                        // exists; for example, beauty selected and filter not selected gives
                        // "1_0".
                        if (roomRtcService != null) {
                            val collectItems = roomRtcService.collectItems()
                            val hasBeauty = hasSelectedEffect(collectItems, IxmeTroEffectTypeBean.Beauty)
                            val hasFilter = hasSelectedEffect(collectItems, IxmeTroEffectTypeBean.Filter)
                            val effectState = (if (hasBeauty) "1" else "0") + "_" + (if (hasFilter) "1" else "0")
                            params.put("effect_state", effectState)
                        }
                        // Any exception from the tracker is swallowed, so the stream quality
                        // report below still runs.
                        runCatching {
                            RenderTimeTracker.report(RenderTimeTracker.getInstance(), 2, "apm_live_push_watch", params)
                        }
                        AvRoomStreamService.reportStreamQuality(publishQuality)
                    }
                }
                // Once every key is reported, the map is emptied, which drops any entries that
                // were left.
                giftRecordMap.clear()
                val playVnetFps = ArrayList<Double>()
                val playVkbps = ArrayList<Double>()
                val playRtt = ArrayList<Int>()
                val playCpu = ArrayList<Double>()
                val playMemory = ArrayList<Double>()
                val playPktLostRate = ArrayList<Int>()
                val playVideoBreakRate = ArrayList<Double>()
                val playAudioBreakRate = ArrayList<Double>()
                val playAudioFps = ArrayList<Double>()
                val playAudioDelay = ArrayList<Int>()
                val playRecordMap = monitor.playStreamRecords
                var playQuality: VideoPlayQuality? = null
                // The pull side follows the same pattern as the publish side, but it logs each key
                // and sends its report only to the tracker.
                for (streamKey in playRecordMap.keys) {
                    val playList = playRecordMap.remove(streamKey)
                    if (playList != null) {
                        val playIterator = playList.iterator()
                        while (playIterator.hasNext()) {
                            val record = playIterator.next()
                            playQuality = record
                            playVnetFps.add(record.vnetFps)
                            playVkbps.add(record.vkbps)
                            playCpu.add(record.cpu)
                            playMemory.add(record.memory)
                            playPktLostRate.add(record.pktLostRate)
                            playRtt.add(record.rtt)
                            playVideoBreakRate.add(record.videoBreakRate)
                            playAudioBreakRate.add(record.audioBreakRate)
                            playAudioFps.add(record.audioFps)
                            playAudioDelay.add(record.audioDelay)
                        }
                    }
                    playList?.clear()
                    // The log shows the last raw record before averaging, or -1 and 0 when no
                    // record has been seen yet.
                    LogHub.streamLog.d(
                        "reportInfo quality=" + (playQuality?.quality ?: -1) + ", vnetFps=" +
                            (playQuality?.vnetFps ?: 0).toString()
                    )
                    if (playQuality != null) {
                        playQuality.vnetFps = playVnetFps.average()
                        playQuality.vkbps = playVkbps.average()
                        playQuality.cpu = playCpu.average()
                        playQuality.memory = playMemory.average()
                        playQuality.vkbps = playVkbps.average()
                        playQuality.pktLostRate = playPktLostRate.average().toInt()
                        playQuality.rtt = playRtt.average().toInt()
                        // Break rates are totals, not averages.
                        playQuality.videoBreakRate = playVideoBreakRate.sum()
                        playQuality.audioBreakRate = playAudioBreakRate.sum()
                        playQuality.audioFps = playAudioFps.average()
                        playQuality.audioDelay = playAudioDelay.average().toInt()
                        // The anchor id is read again for each key, so a change between keys shows
                        // up in later reports.
                        val anchor = (anchorId.invoke() as Number).toLong().toString()
                        // Floating metrics are truncated to Int and floored at 0, so -3.7 becomes
                        // -3 and then 0; integer metrics such as rtt and packet loss pass through
                        // unchanged.
                        val reportMap = mapOf(
                            Pair("room_id", playQuality.roomId),
                            Pair("anchor_id", anchor),
                            Pair("stream_id", playQuality.streamId),
                            Pair("video_width", playQuality.videoWidth.toString()),
                            Pair("video_height", playQuality.videoHeight.toString()),
                            Pair("fps", playQuality.vnetFps.toInt().coerceAtLeast(0).toString()),
                            Pair("vkbps", playQuality.vkbps.toInt().coerceAtLeast(0).toString()),
                            Pair("cpu", playQuality.cpu.toInt().coerceAtLeast(0).toString()),
                            Pair("memory", playQuality.memory.toInt().coerceAtLeast(0).toString()),
                            Pair("video_break_rate", playQuality.videoBreakRate.toInt().coerceAtLeast(0).toString()),
                            Pair("pkt_lost_rate", playQuality.pktLostRate.toString()),
                            Pair("live_quality", playQuality.quality.toString()),
                            Pair("rtt", playQuality.rtt.toString()),
                            Pair("is_hardware_vdec", playQuality.isHardwareVdec.toString()),
                            Pair("video_codec_id", playQuality.videoCodecId.toString()),
                            Pair("audio_fps", playQuality.audioFps.toInt().coerceAtLeast(0).toString()),
                            Pair("audio_break_rate", playQuality.audioBreakRate.toInt().coerceAtLeast(0).toString()),
                            Pair("audio_delay", playQuality.audioDelay.toString())
                        )
                        runCatching {
                            RenderTimeTracker.report(RenderTimeTracker.getInstance(), 2, "apm_live_pull_watch", reportMap)
                        }
                    }
                }
                Unit
            }
            else -> {
                // Any kind not matched above reports the code's value as the action.
                val actionValue = (target as IntCodeBig).value.toString()
                Pair("action", actionValue)
            }
        }
    }
}
