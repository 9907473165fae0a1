/*
 * Reports a private-message view event, sending the source's code and the recipient uid as strings
 * through StatMtdRechargeUtils' event builder.
 */
package com.obronix.stat.mtd

import com.obronix.stat.bean.SocialPrivateMsgShowSource

object StatMtdChatUtils {

    fun socialPrivateMsgShow(source: SocialPrivateMsgShowSource, toUid: Long) {
        StatMtdRechargeUtils.onMtdEvent {
            key { "social_private_msg_show" }
            addParam { "source" to source.code.toString() }
            addParam { "to_uid" to toUid.toString() }
        }
    }

}
