/*
 * Decodes a GroupNotifyList from bytes and wraps each notify entry as a SingleSysNotify; a parse
 * failure leaves the list empty.
 */
package net.sydalor

import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import im.proto.GroupNotifyList

class SysNotifyResponse(data: ByteArray) {

	val notifications: ArrayList<SingleSysNotify> = ArrayList()

	init {
		val parsed = runCatching { GroupNotifyList.parseFrom(data) }.getOrNull()
		if (null != parsed) {
			for (entity in parsed.notifyList) {
				notifications.add(SingleSysNotify(entity))
			}
		}
	}
}
