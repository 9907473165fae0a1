/*
 * Display state for the bot act; isShow and actState are mutable vars.
 */
package com.obronix.av.room.model

data class PrileTecBotActParam(
    var isShow : Boolean = false,
    var actState : PkBotActState = PkBotActState.PkBotActIdle.instance,
    val tipCount : Int = 0

)
