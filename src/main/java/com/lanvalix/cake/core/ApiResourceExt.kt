/*
 * Extensions that read data only from a Success, and that count as success only a Success with
 * non-null data.
 */
package com.lanvalix.cake.core

fun <T> ApiResource<T?>.getDataOrNull(): T? {
    return (this as? ApiResource.Success<T>)?.data
}

/**
 * 判断结果是否为成功（data 不为空）
 */
fun ApiResource<*>.isSuccess(): Boolean {
    // 仅当请求成功（core=Success）且有数据时，判定为真成功
    return this is ApiResource.Success<*> && this.data != null
}
