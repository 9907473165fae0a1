/*
 * Reacts to any ApiResultError by launching UserDataSourceRepo.refreshToken again on the
 * repository scope, ignoring the error itself.
 */
package com.synomex.feature.db

import kotlinx.coroutines.launch
import resource.ApiResult

internal object RefreshUserTokenError : (ApiResult.ApiResultError) -> Unit {
    override fun invoke(value: ApiResult.ApiResultError) {
        UserDataSourceRepo.scope().launch {
            UserDataSourceRepo.refreshToken()
        }
    }
}
