package com.synomex.feature.main.ui.social.live

import android.view.TextureView
import androidx.compose.runtime.MutableState
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.ZegoSeatInfo
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.synomex.base.db.mkv.AccountManager
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import app.log.LogHub
import app.room.convert.RoomItemUiModel

/**
 * Starts a muted preview playback of [item]'s stream when its room is in [data]
 * and the preview is not paused; otherwise hides the preview view and stops its
 * stream unless the room is the current one.
 */
fun startPreviewPlayback(
    data: HashMap<Long, RoomItemUiModel>?,
    item: RoomItemUiModel,
    isPause: MutableState<Boolean>,
    myTextureView: MutableState<TextureView?>,
    isShowTextureView: MutableState<Boolean>,
    vm: SocialSquareViewModel,
) {
    // With a null map nothing changes: no stream starts or stops and visibility is untouched.
    if (data != null) {
        // A room without a profile looks up a null key and falls to the else branch, where the
        // null profile also does nothing.
        if (data.containsKey(item.profile?.roomId)) {
            // While paused it returns before playing and leaves the view's visibility as it was.
            if (isPause.value) {
                LogHub.getMainLog()
                    .i("LiveRoomPreviewItemView: isPause.value = ${isPause.value} ${item.profile?.hostUid}")
                return
            }
            LogHub.getMainLog()
                .i("preview startPlayForStreamId ${item.profile?.roomId} uid ${item.profile?.hostUid}")
            item.profile?.let {
                AvRoomStreamService.startPlayForStreamId(
                    uid = it.hostUid,
                    streamId = it.streamId,
                    usageType = AvRoomStreamConfig.UsageType.VideoPreview,
                    startKeepAlive = true,
                    streamNum = 1
                )

                // Binds the stream to myTextureView, which may be null, with the signed-in uid and
                // a seat for the host.
                AvRoomStreamService.updatePlayView(
                    uid = AccountManager.uid2,
                    streamId = it.streamId,
                    seatInfo = ZegoSeatInfo(
                        userId = it.hostUid,
                        cameraEnable = true,
                        streamId = it.streamId
                    ),
                    textureView = myTextureView.value
                )
                // Previews play muted.
                AvRoomStreamService.setPlayVolume(0, it.streamId)
                // The view is shown only after play, binding and muting are requested.
                isShowTextureView.value = true
            }
        } else {
            item.profile?.let {
                isShowTextureView.value = false
                // The stream of the current room is left running.
                if (it.roomId != vm.currentRoomId) {
                    stopPreviewStream(it, "data")
                }
            }
        }
    }
}
