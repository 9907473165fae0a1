/*
 * Popup callback that ignores both arguments and leaves the continuation unresumed.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation

internal val priceAskPopupNoOpCallback: (PopUpItemBinding?, Continuation<Boolean>) -> Unit = { _, _ -> }
