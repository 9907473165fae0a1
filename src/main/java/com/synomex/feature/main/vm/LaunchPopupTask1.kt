/*
 * A popup callback that ignores the popup item it is given.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.sysnotify.PopUpItemBinding

internal object LaunchPopupTask1 : (PopUpItemBinding?) -> Unit{
    override fun invoke(it: PopUpItemBinding?) {
    }
}
