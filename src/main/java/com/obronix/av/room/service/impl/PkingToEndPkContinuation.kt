package com.obronix.av.room.service.impl

/**
 * 续体类：用于保存 pkingToEndPk() 的状态
 * 
 * 包含 2 个局部变量槽位：
 * - L$0, L$1：保存对象引用
 * 
 * 存储结构：
 * ```
 * label        // 状态机标签
 * L$0          // 引用变量 1
 * L$1          // 引用变量 2
 * ```
 */
internal class PkingToEndPkContinuation(
    private val service: PrileTecService,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {

    /** 协程返回结果 */
    var result: Any? = null

    /** 状态机标签 */
    @JvmField
    var label: Int = 0
    /** 引用变量 1 */
    @JvmField
    var savedState0: Any? = null

    /** 引用变量 2 */
    @JvmField
    var savedState1: Any? = null


    /**
     * 恢复协程执行
     * 
     * 设置标签的最高位（MSB）为 1，标记此续体正在恢复执行
     */
    override fun invokeSuspend(data: Any?): Any? {
        result = data
        // Setting the sign bit keeps the low bits, for example label 2 becomes 0x80000002.
        label = label or Integer.MIN_VALUE
        // expected is passed as null; the two saved references and result travel in this
        // continuation.
        return service.pkingToEndPk(
            expected = null,
            this
        )
    }
}
