/*
 * Carries a nullable error code and message bound to the JSON keys "code" and "message".
 */
package com.obronix.im.im.model.dto

import com.zalrimex.utils.INoProguard
import json.SerializedKey

data class IMErrorDescDTO(
    @field:SerializedKey("code") val code: Int?,
    @field:SerializedKey("message") val message: String?,
) : INoProguard
