package com.obronix.av.room.model.priletec

/** PK结果枚举 */
enum class PKResult {
    /**
     * There are no explicit codes, so reordering constants changes their ordinal values.
     */
    DRAW,    // 平局
    WIN,     // 胜利
    LOSE     // 失败
}
