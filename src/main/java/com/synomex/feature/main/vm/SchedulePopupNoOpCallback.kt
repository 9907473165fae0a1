/*
 * Popup callback that ignores the popup and never resumes the continuation.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding
import kotlin.coroutines.Continuation

internal val schedulePopupNoOpCallback: (PopUpItemBinding?, Continuation<Boolean>) -> Unit = { _, _ -> }
