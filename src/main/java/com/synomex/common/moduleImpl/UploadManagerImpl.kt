/*
 * Uploads an image through UploadManager and passes the resulting URL to a callback. It can also
 * set that URL as the user's avatar over gRPC, so the callback may fire twice: first with the
 * uploaded URL, then with the server's avatar or an empty string on error.
 */
package com.synomex.common.moduleImpl

import app.apiresult.ApiResultUtils
import app.log.LogHub
import com.synomex.base.db.mkv.AccountFlowManager
import com.synomex.base.grpc.GrpcManager
import com.synomex.base.log.UploadManager
import com.synomex.protobuf.UserInfo
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.lifecycle.LogFormatter
import app.navigation.ConfigFetcher
import app.response.ResponseChecks

class UploadManagerImpl : ConfigFetcher {
    override suspend fun upload(path: String, isNeedAutoSaveToMediaStore: Boolean, urlBack: (String) -> Unit) {
        coroutineScope {
            UploadManager.handleUploadAvatar(path) { imageUrl ->
                urlBack(imageUrl)
                // Despite its name, this flag gates the setUserInfo call that makes the image the
                // account avatar; when false, only the URL callback runs.
                if (isNeedAutoSaveToMediaStore) {
                    launch {
                        // 调用接口设置头像
                        GrpcManager.getUserService().setUserInfo(arrayListOf("avatar"), UserInfo.newBuilder().apply {
                            this.avatar = imageUrl
                        }.build(), mutableListOf()).execute().handle(
                                onSuccess = { apiRes ->
                                    launch {
                                        val response = apiRes.data
                                        LogHub.defaultLog().i(
                                            LogFormatter.format(response, "handleUploadAvatar: 更新头像成功")
                                        )
                                        // A successful call can still carry an error head; the
                                        // caller then gets an empty string after the real URL.
                                        if (!ResponseChecks.isRspHeadSuccess(response.rspHead)) {
                                            ApiResultUtils.showBindingError(response.rspHead)
                                            urlBack("")
                                        } else {
                                            // 更新成功，更新本地用户信息
                                            val uInfo = response.userInfo
                                            uInfo?.let {
                                                AccountFlowManager.emitUserInfo(it)
                                            }
                                            val eInfo = response.extraUserInfo
                                            eInfo?.let {
                                                AccountFlowManager.updateExtraUserInfo(it)
                                            }
                                            // urlBack runs again only if the response has a user
                                            // info with an avatar.
                                            uInfo?.avatar?.let {
                                                urlBack(it)
                                            }
                                        }
                                    }
                                }, onFailure = {
                                    urlBack("")
                                    ApiResultUtils.showFailure(it)
                                }
                            )
                    }
                }
            }
        }
    }
}
