/*
 * Handles a successful sign-in response and sets the shared BooleanRef to true when the server
 * returns a uid different from the stored session uid, then applies or reports the response by its
 * result code.
 */
package com.synomex.feature.db

import com.synomex.StringRes2
import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.base.ext.api.handleApiError
import com.synomex.base.grpc.model.user.SignInResponseBinding
import com.synomex.base.utils.ToastUtils
import com.synomex.common.stat.StatReporter
import com.synomex.common.stat.service.StateServiceReportUtils
import app.log.LogHub
import kotlin.jvm.internal.Ref
import resource.ApiResult

internal class IsReassignUidResultLambda(private val isReassignUid: Ref.BooleanRef) :
    (ApiResult.ApiResultSuccess<SignInResponseBinding>) -> Unit {

    override fun invoke(
        it: ApiResult.ApiResultSuccess<SignInResponseBinding>
    ) {
        // Only code 0, or code 1126 with a uid that differs from the stored one, gets past this
        // check. For example, code 1126 with the same uid returns here, and a null rspHead gives a
        // null code, which is not 0, so it returns too.
        if (
            it.data.rspHead?.code != 0 &&
            !(it.data.rspHead?.code == 1126 && it.data.uid != SessionMkvStore.getUid())
        ) {
            it.data.rspHead?.handleApiError()
            return
        }
        // When the uid matches the stored one, nothing more happens and the flag keeps whatever
        // value the caller gave it.
        if (it.data.uid != SessionMkvStore.getUid()) {
            isReassignUid.element = true
            LogHub.getUserLog().i("重新分配uid 登录:${it.data}")
            if (it.data.rspHead?.code == 0) {
                UserDataSourceRepo.applySignInResponse(it.data)
                // 首次注册上报
                if (it.data.isNew) {
                    StatReporter.setNewUser(true)
                    StatReporter.reportNewUser()
                    StateServiceReportUtils.reportRegistration() // 首次注册上报
                }
            } else if (it.data.rspHead?.code == 1126){
                UserDataSourceRepo.applySignInResponse(it.data)
                ToastUtils.show(StringRes2.string_ok)
            }else {
                UserDataSourceRepo.handleLoginError(UserAction.Login.Fail)
                it.data.rspHead?.handleApiError()
            }
        }
    }
}
