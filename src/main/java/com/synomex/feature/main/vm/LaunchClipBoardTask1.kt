/*
 * A clipboard callback that ignores the continuation it is given.
 */
package com.synomex.feature.main.vm

import kotlin.coroutines.Continuation

internal object LaunchClipBoardTask1 : (Continuation<Boolean>) -> Unit{
    override fun invoke(it: Continuation<Boolean>) {
    }

}
