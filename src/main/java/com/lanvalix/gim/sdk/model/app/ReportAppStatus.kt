package com.lanvalix.gim.sdk.model.app

/**
 *前台app状态模式
 */
enum class ReportAppStatus(val code: Int) {

    //app处于前台
    FOREGROUND(1),

    //app处于后台
    BACKGROUND(2),

    //app启动
    START_UP(3),

    //省电模式
    POWER_SAVE_MODE(4),

    //设备休眠模式
    DEVICE_IDLE(5),
}
