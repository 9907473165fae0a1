/*
 * Reports a subscription-page action as a user_subs_page_detail event via StatMtdRechargeUtils,
 * always adding the action value and, for Typed actions, its subsType.
 */
package com.obronix.stat.mtd

import p2.SubscribeAction

object StatMtdSubscribeUtils {
    fun subscriptionDetail(action: SubscribeAction) {
        StatMtdRechargeUtils.onMtdEvent {
            key { "user_subs_page_detail" }
            addParam { "action" to action.value.toString() }
            when (action) {
                is SubscribeAction.Typed -> {
                    addParam { "subs_type" to action.subsType.toString() }
                }

                SubscribeAction.Default -> {}
            }
        }
    }

}
