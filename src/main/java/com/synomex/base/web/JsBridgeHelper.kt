/*
 * Dispatches web bridge calls to JSInvoke services, indexed once by name on first use.
 */
package com.synomex.base.web

import app.service.ServiceRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.log.LogHub

object JsBridgeHelper {
    // Registered handlers, keyed by their name()
    private val handlers: Map<String, JSInvoke> by lazy {
        // If two services report the same name, the later one replaces the earlier.
        ServiceRegistry.getServices(JSInvoke::class.java).associateBy { it.name() }
    }

    fun previewResource(params: String, extraParams: ExtraParams) {
        LogHub.e().i("function = [previewResource], params = [$params]")
        val invoke = handlers[JsBridgeMethod.PreviewResource.methodName]
        LogHub.e().i("invoke = $invoke")
        invoke?.apply {
            // Main.immediate runs the handler at once when already on the main thread; a missing
            // handler is skipped silently.
            extraParams.scope.launch(Dispatchers.Main.immediate) {
                this@apply.invoke(params, extraParams)
            }
        }
    }
}
