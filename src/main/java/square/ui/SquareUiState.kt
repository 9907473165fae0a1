/*
 * Immutable snapshot of the screen state; its defaults describe the first view: not refreshing, a
 * Success page, logged out, no countdown video and countDown -1.
 */
package square.ui

import com.obronix.grpc.model.user.UserInfoBinding
import com.obronix.grpc.model.video.HotKeywordBinding
import com.obronix.grpc.model.video.VideoInfoBinding
import com.synomex.feature.main.ui.square.bean.RewardOpenBean

/**
 * As a data class it changes through copy, and its equality checks refreshState by identity.
 */
data class SquareUiState(
    val userInfoBinding: UserInfoBinding = UserInfoBinding(),
    val refreshState: RefreshingState = RefreshingState(false, false),
    val pageState: DataState = DataState.Success,
    val errorState: Boolean = false,
    val logged: Boolean = false,
    val isRewardShow: RewardOpenBean = RewardOpenBean(),
    val hotSearchKeyWork: List<HotKeywordBinding> = arrayListOf(),
    val needShowCollection: Boolean = false,
    val countDownVideoInfo: VideoInfoBinding? = null,
    val countDown: Int = -1
)
