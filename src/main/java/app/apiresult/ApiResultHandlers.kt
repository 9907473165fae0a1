package app.apiresult

import app.apiresult.ApiResultUtils.awaitResult
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.RspHeadBinding

/**
 * [response]'s success goes to [block]; a failure is only logged when [logOnly], else shown as the
 * error toast (ApiResultUtils.awaitResult).
 */
fun <T : Any> ApiResultUtils.handleResult(
    response: ApiResource<T>,
    logOnly: Boolean,
    block: (ApiResource.Success<T>) -> Unit,
) {
    response.awaitResult(logOnly, block)
}

/** A reply whose head is not success: its code and description are shown as the error toast. */
fun ApiResultUtils.handleBusinessError(rspHead: RspHeadBinding) {
    showBindingError(rspHead)
}
