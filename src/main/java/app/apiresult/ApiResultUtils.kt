/*
 * Turns API failures into toasts formatted as "[code]message" and unwraps an ApiResource into its
 * success data. The binding and proto checks skip the toast for a null head or code 0.
 */
package app.apiresult

import app.log.LogHub
import com.obronix.grpc.model.RspHeadBinding
import com.lanvalix.cake.core.ApiResource
import com.synomex.base.app.AppInfoData
import com.zalrimex.utils.ToastUtil
import com.synomex.protobuf.ResponseHead

object ApiResultUtils {

    @JvmStatic
    fun <T : Any> ApiResource<T>.awaitResult(
        logOnly: Boolean,
        block: ((ApiResource.Success<T>) -> Unit)?
    ): T? {
        // This stays null unless handle calls the success lambda before it returns, so a failure
        // gives null.
        var result: T? = null
        this.handle(
            {
                // The caller's block sees the success before its data is captured.
                block?.invoke(it)
                result = it.data
            },
            {
                if (logOnly) {
                    LogHub.getWebLog().i("ApiResource onFailure: $it")
                } else {
                    // Any exception thrown while building or showing the toast is swallowed here.
                    runCatching {
                        showFailure(it)
                    }
                }
            }
        )
        return result
    }

    @JvmStatic
    fun showError(code: Int, msg: String) {
        // Example: code 404 with msg "gone" shows "[404]gone".
        ToastUtil.showToast("[$code]$msg")
    }

    @JvmStatic
    fun showBindingError(feed: RspHeadBinding?) {
        if (feed == null) return

        if (feed.code != 0) {
            showError(feed.code, feed.desc)
        }
    }

    /**
     * 提供默认错误文案的弹窗显示
     */
    @JvmStatic
    fun showFailure(failure: ApiResource.Failure) {
        // A null or empty msg falls back to a fixed string resource.
        showError(
            failure.errorCode,
            if (failure.msg.isNullOrEmpty()
                    .not()
            ) failure.msg.orEmpty() else AppInfoData.getAppContext().getString(2131952938)
        )
    }

    /**
     * 抽象处理 proto 错误
     */
    @JvmStatic
    fun showProtoError(response: ResponseHead?) {
        if (response == null) return

        if (response.code != 0) {
            showError(response.code, response.desc)
        }
    }
}
