/*
 * Routes the libx decoration Logger's calls to LogHub at matching levels. info, warn and error
 * prefix messages with "Utils ", while debug uses the caller's tag instead, so debug("Net", "ok")
 * logs "Net ok".
 */
package com.synomex.base.decoration

import app.log.LogHub
import libx.uikit.decorations.core.Logger

class UtilsLogger:Logger {
    override fun info(msg: String) {
        LogHub.getInstance().i("Utils $msg")
    }

    override fun warn(msg: String) {
        LogHub.getInstance().w("Utils $msg")
    }

    override fun debug(tag: String, msg: String) {
        LogHub.getInstance().d("$tag $msg")
    }

    override fun error(msg: String) {
        LogHub.getInstance().e("Utils $msg")
    }
}
