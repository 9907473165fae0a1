/*
 * Lists live-stream states by wire number, and fromValue returns null for any number other than 0,
 * 1 or 2.
 */
package com.obronix.grpc.model.pbliverecord

enum class LiveStatusBinding(val value: Int) {
LIVE_STATUS_UNKNOWN(0),
LIVE_STATUS_LIVE(1),
LIVE_STATUS_END(2);
companion object {
@JvmStatic
fun fromValue(value: Int): LiveStatusBinding? = when (value) {
0 -> LiveStatusBinding.LIVE_STATUS_UNKNOWN
1 -> LiveStatusBinding.LIVE_STATUS_LIVE
2 -> LiveStatusBinding.LIVE_STATUS_END
else -> null
}
}
}
