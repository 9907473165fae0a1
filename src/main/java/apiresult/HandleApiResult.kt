package apiresult

import app.apiresult.ApiResultUtils.awaitResult
import com.lanvalix.cake.core.ApiResource

/** [resource]'s success goes to [block]; a failure is logged ([logOnly]) or shown as the error toast. */
fun <T : Any> handleApiResult(resource: ApiResource<T>, logOnly: Boolean, block: (ApiResource.Success<T>) -> Unit) {
    resource.awaitResult(logOnly, block)
}

/** The same under the login screen's name for it. */
fun <T : Any> handleResource(resource: ApiResource<T>, logOnly: Boolean, block: (ApiResource.Success<T>) -> Unit) =
    handleApiResult(resource, logOnly, block)
