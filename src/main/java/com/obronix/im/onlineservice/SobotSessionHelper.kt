package com.obronix.im.onlineservice

import android.content.Context
import com.sobot.chat.utils.SharedPreferencesUtil

/**
 * Binds the customer-service session to the signed-in user's partner id, so the SDK's next
 * chat opens that user's session.
 */
object SobotSessionHelper {
    fun bindPartnerId(context: Context, partnerId: String) {
        SharedPreferencesUtil.saveObject(context, "sobot_partnerid", partnerId)
    }
}
