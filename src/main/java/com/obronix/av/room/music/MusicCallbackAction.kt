/*
 * Runs one no-argument callback on an untyped target, picked by kind. Each branch casts target to
 * the type it needs, so a target of the wrong type for its kind throws ClassCastException. Most
 * branches yield Unit or whatever the called method returns. Kind 3 instead decodes an animated
 * WebP from a decoder's source and returns a Coil DecodeResult.
 */
package com.obronix.av.room.music

import androidx.navigation.NavHostController
import coil.decode.DecodeResult
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.stat.mtd.StatMtdClickUtils
import com.obronix.stat.mtd.StatMtdEvents
import com.synomex.base.picture.util.animated_webp.frame.AnimatedWebpDecoder
import com.synomex.base.picture.util.animated_webp.frame.WebpAnimationCallback
import com.synomex.feature.collect.CollectViewModel
import com.synomex.feature.main.ui.foryou.ForYouViewModel
import com.synomex.feature.main.ui.reclive.MainRecLiveDialogViewModel
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.user.new_user.NewUserGiftViewModel
import com.synomex.feature.video.VideoDetailAction
import com.synomex.feature.video.ui.dialog.widget.WorldBannerParams
import com.synomex.feature.video.ui.main.VideoAdFragment
import com.synomex.feature.wallet.repeatGold.RepeatBuyGoldPackDialog
import java.nio.ByteBuffer
import webp.WebpAnimatedDrawable

/** Runs one of several no-argument callbacks on [target], chosen by [kind]; kind 3 returns a decode result. */
class MusicCallbackAction(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run { (target as AudioMusicPlayListActivity).renameMediaData = null }
        1 -> (target as RoomViewModel).setShowEditManageDialog(false)
        2 -> (target as LiveMultiMicViewModel).showLiveMultiMicOpenTipDialog(false)
        3 -> {
            val m = target as AnimatedWebpDecoder
            // The whole source is read into memory, and the bytes are then copied into a direct
            // buffer of exactly that size for the drawable's loader.
            val bytes = m.source.source().readByteArray()
            val data = ByteBuffer.allocateDirect(bytes.size).put(bytes)

            val drawable = WebpAnimatedDrawable(AnimatedWebpDecoder.BufferLoader(data))

            val d = m.options
            val repeatCount = d.parameters.value<Int>("coil#repeat_count")
            // A missing repeat count becomes -1, so repeatTimes is 0, and a repeat count of 2
            // gives 3. The same value sets both the drawable's loop count and the frame decoder's
            // loop limit.
            val repeatTimes = (repeatCount ?: -1) + 1

            // Elapsed time is reset to zero before the loop settings are applied.
            drawable.elapsedTime = 0L
            drawable.loopCount = repeatTimes
            drawable.frameDecoder.loopLimit = repeatTimes

            val start = d.parameters.value<() -> Unit>("coil#animation_start_callback")
            val end = d.parameters.value<() -> Unit>("coil#animation_end_callback")
            // A callback wrapper is added only when at least one of the start or end callbacks is
            // present, and either one may still be null inside it.
            if (start != null || end != null) {
                drawable.animationCallbacks.add(WebpAnimationCallback(start, end))
            }

            DecodeResult(
                drawable = drawable,
                isSampled = false
            )
        }
        4 -> (target as CollectViewModel).loadData(true)
        5 -> run {
            // The bare cast smart-casts target, so the following lines can use ForYouViewModel
            // members without casting again.
            target as ForYouViewModel
            target.floatingConfigFlow.value = null
            // The timer is cancelled and then set to null, and auto-play is turned off.
            target.pageStayTimer?.cancel()
            target.pageStayTimer = null
            target.autoPlayFlow.value = false
        }
        6 -> (target as MainRecLiveDialogViewModel).goToLiveRoom()
        7 -> (target as SocialSquareViewModel).setDialogVisible(false)
        8 -> (target as NavHostController).navigate("SubscriptionTestScreen")
        9 -> (target as NewUserGiftViewModel).setReceived(false)
        10 -> run {
            target as VideoAdFragment
            // The dispatch runs only while the fragment has an activity that is not finishing. The
            // null check comes first because requireActivity throws when there is no activity.
            if (target.activity != null && !target.requireActivity().isFinishing) {
                // All banner fields are read from videoDetailViewModel, and the episode comes from
                // its current UI state value.
                target.videoDetailMainViewModel.dispatch(
                    VideoDetailAction.ShowWorldBanner(
                        WorldBannerParams(
                            vid = target.videoDetailViewModel.vid,
                            vodType = target.videoDetailViewModel.vodType,
                            videoTitle = target.videoDetailViewModel.videoTitle,
                            episode = target.videoDetailViewModel.uiStateHolder.uiState.value.episode,
                            bizType = target.videoDetailViewModel.bizType()
                        )
                    )
                )
            }
        }

        else -> run {
            (target as RepeatBuyGoldPackDialog).dismiss()
            // Every kind outside 0 to 10 lands here: the dialog is dismissed first, and then a
            // RepeatGoldPack click is reported with the value 1.
            StatMtdClickUtils.reportClick(StatMtdEvents.RepeatGoldPack, 1)
        }
    }
}
