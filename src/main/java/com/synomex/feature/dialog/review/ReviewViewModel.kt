/*
 * Sends the user's star rating to the video task service as a completed appraise operation and
 * logs the reply. The call runs in a coroutine tied to the ViewModel, and handle splits its result
 * into a success path and a failure path.
 */
package com.synomex.feature.dialog.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.video.data.VideoDetailsDataSourceRepo
import com.synomex.protobuf.PbVideoTaskSvr
import kotlinx.coroutines.launch
import app.log.LogHub.getDefaultLog
import app.log.LogHub.getNetworkLog
class ReviewViewModel : ViewModel() {

    fun setCompleteOperate(starNum: Int, cid: String) {
        // Cleared before the request starts, so the flag is reset whatever the request's outcome.
        VideoDetailsDataSourceRepo.isBackgroundNotified = false
        viewModelScope.launch {
            // The request carries the account uid, the appraise type's numeric value and a
            // one-entry map keyed by the star count, so 4 stars for content id c sends {"4": c}.
            val response = GrpcManager.getVideoSvrTaskService()
                .setCompleteOperate(
                    AccountManager.getUid(),
                    PbVideoTaskSvr.CompleteOpType.COT_APPRAISE.number,
                    hashMapOf(
                        starNum.toString() to cid
                    )
                ).execute()

            // The first lambda runs on success and logs the returned data; failures go to
            // handleFailure.
            response.handle(
                {
                    getDefaultLog().i(
                        it.data.toString()
                    )

                    getCompleteOperate()
                },
                ::handleFailure
            )
        }

    }

    private fun getCompleteOperate() {
        viewModelScope.launch {
        }
    }

    private fun handleFailure(failure: ApiResource.Failure) {
        getNetworkLog().d("")
    }
}
