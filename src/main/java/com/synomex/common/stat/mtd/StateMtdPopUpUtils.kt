/*
 * Sends a pop-up show tracking event through StatMtdClickUtils, tagged with the pop-up type's
 * numeric code.
 */
package com.synomex.common.stat.mtd

object StateMtdPopUpUtils : MtdEventHost {

    /*打点pop_ups_*/
    fun trackPopUpShow(type: PopUpClickType) {
        StatMtdClickUtils.onMtdEvent {
            key { "user_pop_ups_show" }
            addParam {
                "type" to type.code.toString()
            }
        }

    }
}
