package com.synomex.base.decoration

import log.AppLogger
import libx.uikit.decorations.core.Logger2

/**
 * info, warn and error add a fixed "Utils" prefix. debug uses the caller's tag instead.
 */
class UtilsLogger:Logger2 {
    override fun info(msg: String) {
        AppLogger.getInstance().i("Utils $msg")
    }

    override fun warn(msg: String) {
        AppLogger.getInstance().w("Utils $msg")
    }

    override fun debug(tag: String, msg: String) {
        AppLogger.getInstance().d("$tag $msg")
    }

    override fun error(msg: String) {
        AppLogger.getInstance().e("Utils $msg")
    }
}
