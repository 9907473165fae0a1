/*
 * Pairs each mode constant with an integer code from 0 to 3, and fromValue reverses that mapping.
 */
package com.obronix.grpc.model.micmanager

enum class CylaRaMicModeBinding(val value: Int) {
  kEightMicWithHost(0),
  kTwelveMic(1),
  kFifteenMic(2),
  kTwentyMic(3);

  companion object {
    @JvmStatic
    fun fromValue(value: Int): CylaRaMicModeBinding? {
      return when (value) {
      0 -> kEightMicWithHost
      1 -> kTwelveMic
      2 -> kFifteenMic
      3 -> kTwentyMic
      else -> null
      }
    }
  }
}
