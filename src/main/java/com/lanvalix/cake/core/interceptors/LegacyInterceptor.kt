package com.lanvalix.cake.core.interceptors

/**
 * 旧的拦截器接口，用于向后兼容
 */
interface LegacyInterceptor {
}
