package com.synomex.feature.web

import com.synomex.base.web.model.H5TitleBarStyle

/**
 * What the page asks of the screen that shows it, through WebBridgeHandler: close the page, or
 * restyle its title bar.
 */
interface PageEventBridge {
    fun close()

    fun setTitleStyle(titleBarStyle: H5TitleBarStyle)
}
