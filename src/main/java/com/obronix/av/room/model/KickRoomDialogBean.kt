/*
 * Dialog state holding a show flag, a target uid and a name; only uid is reassignable.
 */
package com.obronix.av.room.model

import com.zalrimex.utils.INoProguard

data class KickRoomDialogBean(
    val show: Boolean,
    var uid: Long,
    val name: String
) : INoProguard
