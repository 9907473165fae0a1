/*
 * Maps the integer codes for how a PK record ended to enum constants and back.
 */
package com.obronix.grpc.model.galdeto

enum class PKEndTypeBinding(val value: Int) {
  PK_RECORD_END_TYPE_UNKNOWN(0),
  PK_RECORD_END_TYPE_NORMAL(1),
  PK_RECORD_END_TYPE_OPPONENT_CANCEL(2),
  PK_RECORD_END_TYPE_MY_CANCEL(3);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): PKEndTypeBinding? = when (value) {
      0 -> PK_RECORD_END_TYPE_UNKNOWN
      1 -> PK_RECORD_END_TYPE_NORMAL
      2 -> PK_RECORD_END_TYPE_OPPONENT_CANCEL
      3 -> PK_RECORD_END_TYPE_MY_CANCEL
      else -> null
    }
  }
}
