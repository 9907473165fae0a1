/*
 * Handles the web page call named previewResource by parsing its JSON parameters and showing a
 * resource preview dialog.
 */
package app.webbridge

import app.log.LogHub
import com.obronix.av.room.customization.ResourcePreviewDialog
import com.obronix.av.room.customization.bean.H5ResourcePreviewParams
import com.synomex.base.utils.GsonProvider
import com.synomex.base.web.ExtraParams
import com.synomex.base.web.JSInvoke

class PreviewResourceBridge : JSInvoke{
    override fun name(): String {
        return "previewResource"
    }

    override fun invoke(params: String, extraParams: ExtraParams) {
        LogHub.getMainLog().d("invoke: ${params}")
        val activity = extraParams.context
        // Without a context, the call is only logged.
        if (activity != null) {
            try {
                val data: H5ResourcePreviewParams? =
                    GsonProvider.getGson().fromJson(params, H5ResourcePreviewParams::class.java)
                // This is null when Gson gets empty input, and no dialog is shown then.
                if (data != null) {
                    ResourcePreviewDialog.show(activity, data)
                }
            } catch (e: Exception) {
                // Parsing and dialog errors are logged as warnings and are not passed back to the
                // page.
                LogHub.getMainLog().w("previewResource: ${e.message}")
            }
        }
    }
}
