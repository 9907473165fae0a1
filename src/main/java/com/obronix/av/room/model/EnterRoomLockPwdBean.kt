package com.obronix.av.room.model

import com.zalrimex.utils.INoProguard

/**
 * @param show 是否显示密码框弹窗 true:显示 false:不显示
 * @param errorDesc 输入错误提示
 */
data class EnterRoomLockPwdBean(
    val show: Boolean,
    var errorDesc: String
): INoProguard
