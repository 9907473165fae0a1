/*
 * Reads the server config keyed "h5_reward_open", parses its JSON value into a RewardOpenBean and
 * stores it as isRewardShow in the UI state.
 */
package com.synomex.feature.main.ui.square

import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.GsonProvider
import com.synomex.feature.main.ui.square.bean.RewardOpenBean
import kotlinx.coroutines.flow.update
import app.log.LogHub
internal suspend fun SquareViewModel.loadRewardSwitch() {
    GrpcManager.getUserService().getConfig("h5_reward_open").execute().handle(
        onSuccess = { success ->
            LogHub.main().d("拉取奖励入口:$success ")
            try {
                // An empty value is skipped, so isRewardShow keeps whatever it held before.
                if (success.data.value.length > 0) {
                    val getRewardOpen = GsonProvider.getGson().fromJson(
                        success.data.value,
                        RewardOpenBean::class.java,
                    )
                    LogHub.feature().d("拉取奖励入口 getRewardSwitch: $getRewardOpen")
                    _uiState.update {
                        it.copy(
                            isRewardShow = getRewardOpen,
                        )
                    }
                }
            } catch (e: Exception) {
                // Parse or update errors are only logged, and the UI state is left as it was.
                LogHub.main().e(
                    "initData: 拉取奖励入口异常" + e.message,
                )
                LogHub.main().e(e)
            }
        },
        onFailure = { failure ->
            LogHub.main().i("奖励入口失败:$failure ")
        },
    )
}
