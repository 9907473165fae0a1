package com.lanvalix.gim.sdk.im.transfer

/**
 * 数据透传回调
 * 消息如何解释需要由上层实现决定。
 * sdk仅完成透传数据到业务层的透传，不做分类、解释、处理等
 */
interface TransferListener {

    /**
     * 收到透传数据, 回调在持有锁时同步执行, 请主动快速处理
     * 如果消息处理需要IO和时间, 可自行放到异步线程中去处理
     */
    fun onData(cmd: Int, data: ByteArray)
}
