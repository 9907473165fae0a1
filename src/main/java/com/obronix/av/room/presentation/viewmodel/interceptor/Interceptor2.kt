package com.obronix.av.room.presentation.viewmodel.interceptor

import com.obronix.av.room.model.ApiResult
import com.obronix.av.room.model.QuitReason

/**
 * 拦截器接口
 */
interface Interceptor2 {
    /**
     * 拦截请求
     *
     * @param from 退房来源
     * @param reason 退房原因
     * @param onResult 退房结果回调
     * @param chain 拦截器链
     * @return true表示需要显示弹窗，阻塞退房；false表示可以继续执行退房
     */
    suspend fun intercept(
        from: String,
        reason: QuitReason,
        onResult: (ApiResult) -> Unit,
        chain: InterceptorChain
    ): Boolean
}
