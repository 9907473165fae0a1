package com.lanvalix.cake.core.interceptors

/**
 * 重试信息类，用于收集重试过程中的关键信息
 */
data class RetryInfo(
    /**
     * 当前重试次数
     */
    var currentAttempt: Int = 0,

    /**
     * 最大重试次数
     */
    var maxAttempts: Int = 1,

    /**
     * 通道重建建计数
     */
    val channelRecreationCount: Int = 0,

    /**
     * 总重试延迟时间（毫秒）
     */
    var totalRetryDelay: Long = 0L,


    /**
     * 第一次失败的异常
     */
    var firstError: Throwable? = null,

    /**
     * 最后一次失败的异常
     */
    var lastError: Throwable? = null,

    /**
     * 重试开始时间
     */
    var retryStartTime: Long? = null,

    /**
     * 所有尝试的错误列表
     */
    val attemptErrors: MutableList<Throwable> = mutableListOf(),

    /**
     * 所有尝试的时间戳
     */
    val attemptTimestamps: MutableList<Long> = mutableListOf()

)
