/*
 * Logger subclass; its shared webviewLog instance serves the webview configuration code.
 */
package web.webview

import libx.android.common.log.LibxBasicLog

class WebviewLog(tag:String,prefix:String ?= null) : LibxBasicLog(tag,prefix){
    companion object{
        val webviewLog = WebviewLog("LibxWebviewLog")
    }


}
