package com.lanvalix.gim.sdk.im.transfer

import com.lanvalix.gim.sdk.im.TransferCallback

/**
 * 主动向server透传数据
 */
internal abstract class TransferHandler {

    /**
     * 透传外部调用接口
     * @param code 业务透传code
     * @param data 透传数据
     * @param callback 回调接口
     */
    abstract suspend fun sendTransfer(code: Int, data: ByteArray, callback: TransferCallback, timeout: Long)
}
