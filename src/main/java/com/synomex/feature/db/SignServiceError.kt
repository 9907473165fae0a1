/*
 * Error handler that discards the ApiResultError and only runs the supplied needTodoFunction.
 */
package com.synomex.feature.db

import resource.ApiResult

internal class SignServiceError(
    private val needTodoFunction: () -> Unit,
) : (ApiResult.ApiResultError) -> Unit {
    override fun invoke(value: ApiResult.ApiResultError) {
        needTodoFunction()
    }
}
