/*
 * Stops or keeps the For You audio when its page leaves the foreground. The page is always marked
 * hidden first, and nothing more happens unless audio is playing. When playing is not allowed, the
 * play stream of each seat whose user has a uid is stopped and the playing flag is cleared. When
 * it is allowed, the streams are left running and the room profile is stored in RoomProfileHolder.
 */
package com.synomex.feature.main.ui.foryou.widget

import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.log.LogHub
import app.user.util.UserInfoUtils
import com.obronix.av.zego.AvRoomStreamService
import com.obronix.av.zego.bean.AvRoomStreamConfig
import com.obronix.grpc.model.room.RoomProfileBinding
import com.obronix.grpc.model.room.broadcast.AudioSeatInfoBinding
import com.obronix.av.room.presentation.activity.RoomProfileHolder

/**
 * Runs when the For You live page is paused or disposed.
 * Stops the seat streams while playback is not allowed, otherwise keeps the room profile.
 */
class ForYouAudioPauseEffect(
    scope: LifecycleResumePauseEffectScope,
    val roomProfile: RoomProfileBinding,
    val canPlayState: MutableState<Boolean>,
    val seatsState: MutableState<List<AudioSeatInfoBinding>>,
    val pageVisibleState: MutableState<Boolean>,
    val playingState: MutableState<Boolean>,
    val audioConfig: AvRoomStreamConfig.UsageType.ForYouAudioConfig
): LifecyclePauseOrDisposeEffectResult  {
        override fun runPauseOrOnDisposeEffect() {
            pageVisibleState.value = false
            LogHub.getMainLog().d("ForYouLivePage onPauseOrDispose, roomId=${roomProfile.roomId}, isPlaying=${playingState.value}")
            // Visibility was cleared above, so even an idle page is marked hidden before this
            // early return.
            if (!playingState.value) {
                return
            }

            // ForYouLiveResumeEffect passes its widgetVisibility here and sets it false on every
            // resume, so this branch runs unless something sets it true in between.
            if (!canPlayState.value) {
                // Stop the stream of every seated user
                seatsState.value.forEach { seatInfo ->
                    seatInfo.userInfo?.let {
                        if (seatInfo.userInfo != null && UserInfoUtils.hasUid(seatInfo.userInfo!!)) {
                            LogHub.getDefaultLog().d("ForYouAudioScreen: stopPlayStream ${seatInfo.userInfo?.uid}")
                            AvRoomStreamService.stopPlayForStreamId(
                                seatInfo.userInfo?.uid ?: 0L,
                                streamId = seatInfo.streamId,
                                audioConfig,
                                reason = "ForYouAudio"
                            )
                        }
                    }
                }

                // The flag is cleared only on this branch, so later pauses return early until the
                // playing flag is set again.
                playingState.value = false

            }else{
                // Keep the room profile for the room screen
                RoomProfileHolder.profile = roomProfile
            }
        }
    }
