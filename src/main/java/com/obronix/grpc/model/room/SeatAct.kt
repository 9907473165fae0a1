package com.obronix.grpc.model.room

/**
 * 麦位操作指令。
 */
enum class SeatAct(val code: Int) {
    /** 解锁麦位 */
    kSeatUnlock(0),
    /** 锁定麦位 */
    kSeatLock(1),
    /** 设置仅听 */
    kSetListen(2)
}
