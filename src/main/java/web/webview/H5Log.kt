/*
 * Logger subclass whose shared instance, tagged H5Log with prefix h5log, records web page console
 * output; formatConsoleMessage flattens a ConsoleMessage into one line.
 */
package web.webview

import android.webkit.ConsoleMessage
import libx.android.common.log.LibxBasicLog

class H5Log(tag:String,prefix:String?): LibxBasicLog(tag,prefix){
    companion object{
        val h5Log: H5Log = H5Log("H5Log", "h5log")

        /**
         * h5 log
         */
        @JvmStatic
        fun formatConsoleMessage(consoleMessage: ConsoleMessage): String {
            val sb = StringBuilder()
            val messageLevel = consoleMessage.messageLevel()
            val lineNumber = consoleMessage.lineNumber()
            val message = consoleMessage.message()
            val sourceId = consoleMessage.sourceId()

            // Fields appear as level, line, message and source, each in brackets: ERROR, 12, x and
            // a.js give [ERROR][12][x][a.js].
            return sb
                .append("[").append(messageLevel).append("]")
                .append("[").append(lineNumber).append("]")
                .append("[").append(message).append("]")
                .append("[").append(sourceId).append("]")
                .toString()
        }

    }

}
