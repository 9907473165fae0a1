/*
 * Lists the PK outcomes with their protocol integer codes; PKRecordBinding uses fromValue to map a
 * result code to its constant.
 */
package com.obronix.grpc.model.galdeto

/**
 * PK 胜负结果
 *
 * @property value 协议中对应的整数值
 */
enum class PKWinnerTypeBinding(val value: Int) {
    /**
     * 未知
     */
    PK_WINNER_TYPE_UNKNOWN(0),
    /**
     * 不分胜负
     */
    PK_WINNER_TYPE_DRAW(1),
    /**
     * 胜利
     */
    PK_WINNER_TYPE_WIN(2),
    /**
     * 败
     */
    PK_WINNER_TYPE_LOSE(3),
    ;

    companion object {
        @JvmStatic
        fun fromValue(value: Int): PKWinnerTypeBinding? {
            // Codes outside 0 to 3, such as 4, give null rather than PK_WINNER_TYPE_UNKNOWN.
            return when (value) {
                0 -> PK_WINNER_TYPE_UNKNOWN
                1 -> PK_WINNER_TYPE_DRAW
                2 -> PK_WINNER_TYPE_WIN
                3 -> PK_WINNER_TYPE_LOSE
                else -> null
            }
        }
    }
}
