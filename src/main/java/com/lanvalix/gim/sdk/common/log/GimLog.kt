/*
 * Sets up the shared logger, then creates one tagged log instance for each area of the SDK and
 * exposes them as lateinit fields. Call init before reading any field, because an unassigned field
 * throws when it is read. Most instances use the gim business name. The tracker instance goes to
 * gim_tracker, and the minor and http instances go to gim_minor. Callers that only need a log for
 * their area use the matching field.
 */
package com.lanvalix.gim.sdk.common.log

import android.content.Context
import com.lanvalix.corelib.mlog.Log
import com.lanvalix.gim.sdk.model.im.LogConfig

object GimLog {
    internal const val TAG_SSO = "sso"

    lateinit var forDebug: Log.LogInstance

    internal lateinit var im: Log.LogInstance

    internal lateinit var msg: Log.LogInstance

    internal lateinit var push: Log.LogInstance

    internal lateinit var sso: Log.LogInstance

    internal lateinit var db: Log.LogInstance

    internal lateinit var net: Log.LogInstance

    internal lateinit var group: Log.LogInstance

    lateinit var app: Log.LogInstance

    internal lateinit var digest: Log.LogInstance

    internal lateinit var notify: Log.LogInstance

    internal lateinit var audio: Log.LogInstance

    internal lateinit var minor: Log.LogInstance

    //接口
    internal lateinit var http: Log.LogInstance

    internal lateinit var tracker: Log.LogInstance
    const val BIZ_GIM: String = "gim"
    private const val BIZ_GIM_TRACKER: String = "gim_tracker"
    private const val BIZ_GIM_MINOR: String = "gim_minor"
    private const val TAG_FOR_DEBUG: String = "for_debug"
    private const val TAG_IM: String = "im"
    private const val TAG_MSG: String = "msg"
    private const val TAG_PUSH: String = "push"
    private const val TAG_DB: String = "db"
    private const val TAG_NET: String = "net"
    private const val TAG_GROUP: String = "group"
    private const val TAG_DIGEST: String = "digest"
    private const val TAG_APP: String = "app"
    private const val TAG_NOTIFY: String = "notify"
    private const val TAG_TRACKER: String = "tracker"
    private const val TAG_AUDIO: String = "audio"
    private const val TAG_MINOR: String = "minor"
    private const val TAG_HTTP: String = "http"

    /**
     * Each instance copies the stack trace level that ImLogger holds at this moment, so ImLogger
     * must be set up before this runs.
     */
    private fun initLogInstance() {
        forDebug = ImLogger.getLogInstance(BIZ_GIM, TAG_FOR_DEBUG)
        app = ImLogger.getLogInstance(BIZ_GIM, TAG_APP)
        sso = ImLogger.getLogInstance(BIZ_GIM, TAG_SSO)
        push = ImLogger.getLogInstance(BIZ_GIM, TAG_PUSH)
        msg = ImLogger.getLogInstance(BIZ_GIM, TAG_MSG)
        im = ImLogger.getLogInstance(BIZ_GIM, TAG_IM)
        group = ImLogger.getLogInstance(BIZ_GIM, TAG_GROUP)
        db = ImLogger.getLogInstance(BIZ_GIM, TAG_DB)
        audio = ImLogger.getLogInstance(BIZ_GIM, TAG_AUDIO)
        net = ImLogger.getLogInstance(BIZ_GIM, TAG_NET)
        notify = ImLogger.getLogInstance(BIZ_GIM, TAG_NOTIFY)
        tracker = ImLogger.getLogInstance(BIZ_GIM_TRACKER, TAG_TRACKER)
        digest = ImLogger.getLogInstance(BIZ_GIM, TAG_DIGEST)
        minor = ImLogger.getLogInstance(BIZ_GIM_MINOR, TAG_MINOR)
        http = ImLogger.getLogInstance(BIZ_GIM_MINOR, TAG_HTTP)
    }

    /**
     * ImLogger is set up here with a default LogConfig only if nothing has set it up yet. This
     * means an earlier ImLogger.init with a custom config is kept. The instances are created again
     * on every call.
     */
    fun init(context: Context) {
        if (!ImLogger.hasInit()) {
            ImLogger.init(context, LogConfig())
        }
        initLogInstance()
    }

}
