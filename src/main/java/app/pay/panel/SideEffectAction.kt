/*
 * Runs one of ten parameterless actions selected by mode. Each action casts the single target to
 * the type that mode expects, so a wrong target type throws ClassCastException on invocation. The
 * actions open the feedback web page, set the seat mode, request Google login, forward clicks to
 * the guide and square view models, set moreDialogAnimState to false, navigate to the gift panel,
 * advance a guide, leave the video page, or mark a player done.
 */
package app.pay.panel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.config.FEEDBACK_FULL_URL
import app.viewmodels.RoomViewModels
import com.obronix.account.BindAccountViewModel
import com.obronix.account.LoginInViewModel
import com.obronix.account.bean.LoginType
import com.obronix.av.room.model.SeatMode
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel
import com.synomex.feature.profile.ProfileViewModel
import com.synomex.feature.video.VideoDetailActivity
import com.synomex.feature.video.ui.guide.ForYouGuideDialog
import com.synomex.feature.video.ui.main.VideoLastFragment
import com.synomex.util.WebLinkOpener
import com.synomex.video_sdk.exo.player.ExoPlayerController

class SideEffectAction(
    private val target: Any,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                WebLinkOpener.open(
                    target as Context,
                    FEEDBACK_FULL_URL,
                )
            }
            1 -> {
                (target as MutableState<SeatMode>).value = SeatMode.AUDIO_S4_5
            }
            2 -> {
                (target as BindAccountViewModel).sendUiEvent(
                    LoginInViewModel.UiEvent.LoginThirdPlatformEvent(
                        LoginType.GoogleLogin,
                    ),
                )
            }
            3 -> {
                (target as RoomViewModels).guideViewModel.onClick()
            }
            4 -> {
                (target as SocialSquareViewModel).onClick()

            }
            5 -> {
                (target as ProfileViewModel).moreDialogAnimState.value = false
            }
            6 -> {
                (target as NavHostController).navigate("GiftPanel");
            }
            7 -> {
                (target as ForYouGuideDialog).onNextClick()
            }
            8 -> {
                ((target as VideoLastFragment).requireActivity() as VideoDetailActivity)
                    .finishFromPage("VideoRecommendEmptyScreen")
            }
            else -> {
                (target as ExoPlayerController).isDone = true
            }
        }
    }
}
