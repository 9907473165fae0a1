/*
 * Reports profile-card and pop-up display events through StatMtdClickUtils.onMtdEvent, each call
 * sending one event with a fixed key and string parameters.
 */
package com.obronix.stat.mtd

import com.obronix.stat.MtdTracker

object StateMtdPopUpUtils : MtdTracker {
    fun userFullScreenProfileShow(
        action: PageData,
        source: FullScreenProfileShowSource,
        isSelf: Boolean
    ) {
        StatMtdClickUtils.onMtdEvent {
            key { "live_fullscreen_profile_detail" }
            addParam { "action" to action.id().toString() }
            addParam { "source" to source.code().toString() }
            // Sends "1" when the shown profile is the viewer's own, "2" otherwise.
            addParam { "type" to if (isSelf) "1" else "2" }
        }
    }

    fun userMiniProfileShow(action: MiniProfileAction, source: MiniProfileShowSource) {
        StatMtdClickUtils.onMtdEvent {
            key { "live_mini_profile_detail" }
            addParam { "action" to action.id().toString() }
            addParam { "source" to source.code().toString() }
        }
    }

    fun userPopUpsShow(
        type: PopStatType,
        id: String = "",
        url: String = ""
    ) {
        StatMtdClickUtils.onMtdEvent {
            key { "user_pop_ups_show" }
            addParam { "type" to type.code().toString() }
            // Only Cid, Banner, Float and Dialog send id and action_url, which default to empty
            // strings; Cid is matched by type check, the others by equality, and other types send
            // only type.
            when (type) {
                is PopStatType.Cid,
                PopStatType.Banner,
                PopStatType.Float,
                PopStatType.Dialog -> {
                    addParam { "id" to id }
                    addParam { "action_url" to url }
                }
                else -> {}
            }
            // Only Cid adds a cid parameter, after id and action_url.
            if (type is PopStatType.Cid) addParam { "cid" to type.cid() }
        }
    }
}
