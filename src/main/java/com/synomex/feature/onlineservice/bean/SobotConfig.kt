/*
 * Holds the Sobot chat settings that Gson parses from the "sobot_config" JSON, with each property
 * read from the snake_case key in its SerializedName. OnlineServiceUtils copies these values into
 * the chat SDK setup.
 */
package com.synomex.feature.onlineservice.bean

import com.zalrimex.utils.INoProguard

import com.google.gson.annotations.SerializedName

data class SobotConfig(
    @SerializedName("api_host")
    var apiHost: String = "https://sg.sobot.com",
    @SerializedName("app_key")
    var appKey: String = "YOUR_SOBOT_APP_KEY",
    @SerializedName("group_id")
    var groupId: String = "62728c51644845c089c275065a67fa81",
    @SerializedName("service_center_as_default")
    val serviceCenterAsDefault: Boolean = true,
    @SerializedName("valid_second")
    val validSecond: Long,
    @SerializedName("faq_id")
    var faqId: Int = 9,
    @SerializedName("sign")
    val sign: String,
    @SerializedName("create_time")
    val createTime: String,
): INoProguard
