package com.synomex.base.ext.api

import app.apiresult.ApiResultUtils
import app.apiresult.ApiResultUtils.awaitResult
import com.lanvalix.cake.core.ApiResource

/** The answer's success goes to [block]; a failure is shown as the error toast (ApiResultUtils). */
fun <T : Any> ApiResource<T>.handleApiResult(block: (ApiResource.Success<T>) -> Unit) {
    awaitResult(false, block)
}
