package com.obronix.im.push

/**
 * GIM 工具初始化 Lambda
 */
internal val gimUtilsInitLambda: () -> Unit = {}
