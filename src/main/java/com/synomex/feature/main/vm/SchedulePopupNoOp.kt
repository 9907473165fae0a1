/*
 * Popup consumer that takes a nullable popup item and ignores it.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding

internal val schedulePopupNoOp: (PopUpItemBinding?) -> Unit = {}
