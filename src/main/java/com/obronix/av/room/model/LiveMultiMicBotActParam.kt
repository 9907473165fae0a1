package com.obronix.av.room.model

/**
 * @param tipCount 引导活动计数
 * @param clickable 引导活动计数时候 是否可点击
 * */
data class LiveMultiMicBotActParam(
    var isShow: Boolean,
    var actState: ActState,
    val tipCount: Int,
    val clickable: Boolean
){
    /**
     * Defaults to hidden, ReadyState, a zero count and clickable.
     */
    constructor() : this(false, ActState.ReadyState, 0, true)
}
