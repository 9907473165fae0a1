package apiresult

import app.apiresult.ApiResultUtils
import com.lanvalix.cake.core.ApiResource

/** `response.showFailure()` as the gift panel's loads call it: ApiResultUtils.showFailure. */
fun ApiResource.Failure.showFailure() = ApiResultUtils.showFailure(this)
