/*
 * Maps the two PK kinds to integer codes 1 and 2.
 */
package com.obronix.av.room.model.priletec

/**
 * PK类型
 */
enum class PKType(val value: Int) {
    RANDOM(1),   // 随机匹配
    INVITE(2);   // 邀请PK
    companion object
}
