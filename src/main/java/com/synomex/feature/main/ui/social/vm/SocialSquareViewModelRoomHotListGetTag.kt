/*
 * Loads video-room tags over gRPC, rebuilds the view model's tagList with only the first tag
 * selected and passes it to onSuccess. Any reply with a body, even a failed head or empty list,
 * later sets TagState.Ready; a request failure sets the hot tag state to Idle.
 */
package com.synomex.feature.main.ui.social.vm

import androidx.compose.runtime.mutableStateOf
import app.apiresult.ApiResultUtils
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.utils.AppDispatchers
import com.synomex.protobuf.PbAudioCommon
import kotlinx.coroutines.launch
import app.log.LogHub
import app.response.ResponseChecks
import app.dalneza.tag.DalneZaTagBean
import app.dalneza.tag.TagState

/**
 * 获取标签
 */
internal suspend fun SocialSquareViewModel.roomHotListGetTag(
    onSuccess: (list: List<DalneZaTagBean>) -> Unit
) {
    GrpcManager.getRoomRecService().getRecRoomListTags(0, PbAudioCommon.LiveType.kVideo)
        .execute()
        .handle({
            if (ResponseChecks.isRspHeadSuccess(it.data.rspHead)) {
                LogHub.mainLog.i("roomHotListGetTag success size ${it.data.tagsInfoList.size}")
                val layers = it.data.tagsInfoList
                if (layers.isNotEmpty()) {
                    // Cleared only when new tags arrived, so an empty reply keeps the old tags.
                    tagList.clear()
                    // Only the first tag starts out selected
                    val tagList = layers.mapIndexed { index, config ->
                        DalneZaTagBean(
                            tagItem = config,
                            beSelect = mutableStateOf(index == 0)
                        )
                    }
                    // The local tagList shadows the property, so this. reaches the view model's
                    // list, which the caller then receives.
                    this.tagList.addAll(tagList)
                    onSuccess(this.tagList)
                }
            } else {
                LogHub.mainLog.i("roomHotListGetTag:标签数据添加失败code${it.data.rspHead?.code} msg${it.data.rspHead?.desc} ")
            }

            // Runs in a separate coroutine, so this handler does not wait for the delayed state
            // change.
            AppDispatchers.io.launch {
                roomHotListGetTagLambda()
            }
        }, {
            updateHotTagState(TagState.Idle)

            // The failure is shown to the user only when an access token exists.
            if (AccountManager.getAccessToken().isNotEmpty()) {
                ApiResultUtils.showFailure(it)
            }
            LogHub.mainLog.i("roomHotListGetTag: 获取标签失败")

        })
}
