/*
 * Install events for the face module: a progress percentage, an accepted request, and a final
 * success or failure, both carrying elapsed milliseconds.
 */
package com.obronix.liveness.core

/**
 * 面部识别模块安装完成的事件结构
 */
sealed class FaceModuleResult {

    data class Progress(val percent: Int) : FaceModuleResult()

    data object RequestSuccess : FaceModuleResult()

    data class Success(
        val sessionId: Int,
        val durationMillis: Long
    ) : FaceModuleResult()

    data class Failure(
        val errorCode: Int,
        val errorMsg: String?,
        val durationMillis: Long
    ) : FaceModuleResult()

}
