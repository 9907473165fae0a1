/*
 * Pairs each relation kind with its integer code and turns a code back into its constant.
 */
package com.obronix.grpc.model.relation

enum class RelationTypeBinding(val value: Int) {
    RT_Unknown(0),
    RT_Follow_Fans(1),
    RT_Friend(2),
    RT_Banned(3),
    RT_VISIT(4);

    companion object {
        @JvmStatic
        fun fromValue(value: Int): RelationTypeBinding? {
            return when (value) {
                0 -> RT_Unknown
                1 -> RT_Follow_Fans
                2 -> RT_Friend
                3 -> RT_Banned
                4 -> RT_VISIT
                else -> null
            }
        }
    }
}
