package com.synomex.base.utils

import com.synomex.base.app.AppInfoData

/** The distribution channel of this build, as the app's metadata names it. */
object ChannelUtils {
    fun getChannel(): String = AppInfoData.channelName

    fun channel(): String = getChannel()

    fun getReportChannel(): String = getChannel()
}
