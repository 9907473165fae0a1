package apiresult

import app.apiresult.ApiResultUtils
import app.apiresult.ApiResultUtils.awaitResult
import com.lanvalix.cake.core.ApiResource
import com.obronix.grpc.model.RspHeadBinding

/*
 * The `apiresult` package's names for what app.apiresult.ApiResultUtils holds, as the relation and
 * profile code calls them (extension forms of the same work).
 */

/** A call's success goes to [block]; a failure is logged ([logOnly]) or shown as the error toast. */
fun <T : Any> ApiResource<T>.awaitResult(logOnly: Boolean, block: (ApiResource.Success<T>) -> Unit): T? =
    with(ApiResultUtils) { this@awaitResult.awaitResult(logOnly, block) }

/** The same, with the success as the block's receiver. */
fun <T : Any> ApiResource<T>.onSuccess(logOnly: Boolean, block: ApiResource.Success<T>.() -> Unit): T? =
    awaitResult(logOnly) { it.block() }

/** A response head's error (a code other than 0) as the error toast. */
fun RspHeadBinding.showBindingError() = ApiResultUtils.showBindingError(this)
