package com.lanvalix.gim.sdk.model.im

/**
 * im底层需要初始化的信息配置
 */
class GimSdkConfig(
    val appInfo: GimAppInfo,
    val connConfig: GimConnConfig,
    val dbConfig: GimDbConfig = GimDbConfig(false),
    val messageConfig: GimMessageConfig = GimMessageConfig(false),
)
