/*
 * Handles a successful refresh-token reply. A missing or non-zero rspHead code launches another
 * refreshToken. Code 0 stores uid, token and refresh time in SessionMkvStore, posts
 * UserAction.Refresh, passes the stored uid to FirebaseCrashlytics' d, then runs
 * refreshUserTokenSaved on the user scope.
 */
package com.synomex.feature.db

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.synomex.base.db.mkv.SessionMkvStore
import com.synomex.base.grpc.model.user.RefreshUserTokenRspBinding
import kotlinx.coroutines.launch
import resource.ApiResult

internal object RefreshUserTokenSuccess : (ApiResult.ApiResultSuccess<RefreshUserTokenRspBinding>) -> Unit {
    override fun invoke(value: ApiResult.ApiResultSuccess<RefreshUserTokenRspBinding>) {
        val errorCode = value.data.rspHead?.code
        // A null code counts as failure, so a reply without rspHead retries instead of saving.
        if(null == errorCode || 0 != errorCode){
            UserDataSourceRepo.scope().launch {
                UserDataSourceRepo.refreshToken()
            }
            return
        }
        SessionMkvStore.setUid(value.data.uid)
        SessionMkvStore.setToken(value.data.token)
        // The refresh time is written only after the new uid and token.
        SessionMkvStore.setTokenRefreshTime(System.currentTimeMillis())
        UserDataSourceRepo.handleUserAction(UserAction.Refresh)

        FirebaseCrashlytics.getInstance().d(SessionMkvStore.getUid().toString())
        UserDataSourceRepo.userScope().launch {
            refreshUserTokenSaved()
        }
    }
}
