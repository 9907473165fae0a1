package com.obronix.av.room.service.impl

/**
 * 续体类：用于保存 openOrCloseFriendPk() 的状态
 * 
 * 包含 4 个局部变量槽位：
 * - L$0, L$1, L$2：保存对象引用
 * - Z$0：保存布尔值
 * 
 * 存储结构：
 * ```
 * label        // 状态机标签
 * Z$0          // 布尔标志
 * L$0          // 引用变量 1
 * L$1          // 引用变量 2
 * L$2          // 引用变量 3
 * ```
 */
internal class OpenOrCloseFriendPkContinuation(
    private val service: PrileTecService,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    /** 协程返回结果 */
    var result: Any? = null

    /** 状态机标签 */
    @JvmField
    var label: Int = 0

    /** 布尔标志 */
    @JvmField
    var savedFlag: Boolean = false

    /** 引用变量 1 */
    @JvmField
    var savedState0: Any? = null

    /** 引用变量 2 */
    @JvmField
    var savedState1: Any? = null

    /** 引用变量 3 */
    @JvmField
    var savedState2: Any? = null

    /**
     * 恢复协程执行
     * 
     * 设置标签的最高位（MSB）为 1，标记此续体正在恢复执行
     */
    override fun invokeSuspend(data: Any?): Any? {
        // result is stored before re-entering, because the call below gets only this continuation.
        result = data
        // Setting the sign bit keeps the low bits, for example label 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        // expected and open are passed as null and false; the saved flag and references travel in
        // this continuation.
        return service.openOrCloseFriendPk(
            expected = null,
            open = false,
            this
        )
    }
}
