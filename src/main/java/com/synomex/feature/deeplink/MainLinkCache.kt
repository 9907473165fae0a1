/*
 * Holds one pending outside link and signals listeners through a replaying SharedFlow.
 * saveOutPageLink stores the link and then calls checkLinkPost, which emits a timestamp-prefixed
 * string on a background scope. The emitted string carries only the time and the from label, not
 * the link.
 */
package com.synomex.feature.deeplink

import com.synomex.base.route.LinkUrlBean
import com.synomex.base.utils.AppDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.log.LogHub
object MainLinkCache {

    /**
     * With replay set to 1, a collector that subscribes late still receives the latest signal.
     */
    val linkEmitter = MutableSharedFlow<String>(replay = 1)

    val linkEvents = linkEmitter.asSharedFlow()

    var pendingLink: LinkUrlBean? = null

    fun checkLinkPost(from:String) {
        // Returns early when a link is pending but its url is null or empty; with no pending link,
        // the signal is still sent.
        if (pendingLink.let { it != null && it.url.isNullOrEmpty() }) return
        if (from.isNotEmpty()){
            LogHub.mainLog.i("checkLinkPost: from:$from")
        }
        AppDispatchers.scope().launch {
            linkEmitter.emit("${System.currentTimeMillis()}${from}")// 以当前时间作前缀，每次发出的值都不相同
        }
    }

    fun saveOutPageLink(link: LinkUrlBean, from: String) {
        // A link with a null or empty url is dropped and leaves any earlier pending link in place.
        if (link.url.isNullOrEmpty()) return
        pendingLink = link
        checkLinkPost("")
        LogHub.traceLog.i("记录延迟 saveOutPageLink  from:$from Deeplink: $link")
    }

}
