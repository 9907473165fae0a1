/*
 * Sends the gender held in the view model's UI state to the user service as a one-field profile
 * update, then acts on the result. If the response head succeeds, it refreshes the user info and
 * then calls the finish callback. If the head fails, it shows that head's binding error. If the
 * request itself fails, onFailure logs it and shows it. Because invoke is suspend, it must run
 * inside a coroutine.
 */
package com.synomex.feature.dialog.guigender

import com.lanvalix.cake.core.ApiResource
import com.synomex.base.grpc.GrpcManager
import com.synomex.feature.db.LoginHelper
import com.synomex.protobuf.UserInfo
import app.log.LogHub
import app.response.isRspHeadSuccess
import apiresult.showBindingError
import app.apiresult.ApiResultUtils.showFailure

internal class FillInformationCoroutine(
    private val viewModel: GuideFillGenderViewModel,
    private val notifyFinish: () -> Unit,
) {
    suspend operator fun invoke() {
        GrpcManager.getUserService()
            .setUserInfo(
                arrayListOf("gender"),
                UserInfo.newBuilder().setGender(viewModel.uiState.value.genderFlow).build(),
                mutableListOf()
            )
            .execute()
            .handle({
                if (it.data.rspHead.isRspHeadSuccess()) {
                    LoginHelper.fetchUserInfo()
                    notifyFinish()
                    LogHub.mainLog.i("GuideFillGenderViewModel 编辑资料成功：${it.data}")
                } else {
                    it.data.rspHead?.let { showBindingError(it) }
                }
            }, ::onFailure)
    }

    private fun onFailure(failure: ApiResource.Failure) {
        LogHub.mainLog.i("GuideFillGenderViewModel: 编辑资料请求失败")
        showFailure(failure)
    }
}
