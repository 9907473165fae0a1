/*
 * Requests Ab info through AbInfoUtils with a fixed string argument.
 */
package com.synomex

import com.synomex.feature.abinfo.AbInfoUtils

suspend fun ShortVideoApp.requestAbInfoOnAppFront() {
    AbInfoUtils.requestAbInfo("onAppFrontBackFunction")
}
