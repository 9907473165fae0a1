/*
 * Maps the wire integer for a completion operation type to a Kotlin enum; fromCode returns null
 * for any number outside 0 to 2, so 3 gives null.
 */
package com.synomex.base.grpc.model.video

enum class CompleteOpTypeBinding(val value: Int) {
    COT_UNKNOWN(0),
    /* 评价 */
    COT_APPRAISE(1),
    /* 问卷 */
    COT_QUESTIONNAIRE(2);
    companion object {
        @JvmStatic
        fun fromValue(value: Int): CompleteOpTypeBinding? = fromCode(value)
        fun fromCode(value: Int): CompleteOpTypeBinding? {
            return when (value) {
                0 -> COT_UNKNOWN
                1 -> COT_APPRAISE
                2 -> COT_QUESTIONNAIRE
                else -> null
            }
        }
    }
}
