/*
 * Open generic base that takes a helper and an optional view proxy.
 */
package app.lifecycle2

import app.floating1.FxHelper
import app.floating1.FxBase
import app.floating4.FxViewProxy

open class ControllerBase<F : FxBase, P : FxViewProxy<F>>(
    helper: FxHelper,
    proxy: FxViewProxy<*>?,
)
