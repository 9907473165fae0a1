/*
 * Holds the suspended state of requestInviteFriendList, one saved reference plus the label, and on
 * resumption re-enters the service with itself.
 */
package com.obronix.av.room.service.impl

/**
 * 续体类：用于保存 requestInviteFriendList() 的状态
 * 
 * 包含 1 个局部变量槽位：
 * - L$0：保存一个对象引用
 */
internal class RequestInviteFriendListContinuation(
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

    /**
     * 恢复协程执行
     * 
     * 设置标签的最高位（MSB）为 1，标记此续体正在恢复执行
     */
    override fun invokeSuspend(data: Any?): Any? {
        // Keeps the resumed value so the re-entered call can read it.
        result = data
        // OR with Integer.MIN_VALUE sets only bit 31, so label 1 becomes 0x80000001 and the low
        // bits keep the step.
        label = label or Integer.MIN_VALUE
        return service.requestInviteFriendList(
            null,
            this
        )
    }
}
