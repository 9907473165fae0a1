/*
 * Maps the integer codes 0 to 2 onto operation-type constants and returns null for any other code.
 */
package com.obronix.grpc.model.video

enum class CompleteOpTypeBinding(val value: Int) {
    COT_UNKNOWN(0),
    COT_APPRAISE(1),
    COT_QUESTIONNAIRE(2);

    companion object {
        fun findByValue(value: Int): CompleteOpTypeBinding? {
            return when (value) {
                0 -> COT_UNKNOWN
                1 -> COT_APPRAISE
                2 -> COT_QUESTIONNAIRE
                else -> null
            }
        }

        /**
         * Java-visible static alias that gives the same result as findByValue.
         */
        @JvmStatic
        fun fromValue(value: Int): CompleteOpTypeBinding? {
            return findByValue(value)
        }
    }
}
