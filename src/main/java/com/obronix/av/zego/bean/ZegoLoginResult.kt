/*
 * Closed set of login states: three stateless objects plus anchor and audience failures carrying
 * an error code, so a when over it can be exhaustive.
 */
package com.obronix.av.zego.bean

sealed class ZegoLoginResult {
    /**
     * 未登录
     */
    data object NotLogin : ZegoLoginResult()

    data object InitSuccess : ZegoLoginResult()

    /**
     * 登录成功
     */
    data object LoginSuccess : ZegoLoginResult()

    /**
     * 主播登录失败
     */
    data class AnchorLoginZegoFailed(val errorCode: Int) : ZegoLoginResult()

    /**
     * 观众登录失败
     */
    data class AudienceLoginZegoFailed(val errorCode: Int) : ZegoLoginResult()
}
