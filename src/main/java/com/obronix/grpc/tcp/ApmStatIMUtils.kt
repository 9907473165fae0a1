/*
 * Routes APM events by key into `onApmEvent` blocks that set the key and the sub-key map. For the
 * second key, the map is copied and a missing command name is filled in from the numeric command
 * id. `socketMonitor` sends a map down that same second-key path from a background coroutine.
 */
package com.obronix.grpc.tcp

import apm.ApmKeys
import com.obronix.stat.mtd.SubscriptionProduct
import app.log.LogHub
import com.synomex.protobuf.PbCommon.Cmd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ApmStatIMUtils : SubscriptionProduct {

    /**
     * Keys other than these two are dropped without any `onApmEvent` call.
     */
    fun handleImApmEvent(key: String, subKeys: Map<String, String>?) {
        when (key) {
            ApmKeys.firstKey() -> {
                onApmEvent {
                    this.key { key }
                    this.subKeys(subKeys)
                }
            }

            ApmKeys.secondKey() -> {
                onApmEvent {
                    this.key { key }
                    // With null sub-keys the block returns after setting only the key, so no
                    // sub-keys are passed on.
                    val map = subKeys?.toMutableMap() ?: return@onApmEvent
                    val cmdName = map[ApmKeys.cmdNameKey()]
                    // Fill in the command name from the command id when it is missing
                    if (cmdName.isNullOrEmpty()) {
                        val cmdIdString =
                            subKeys[ApmKeys.cmdIdKey()] ?: return@onApmEvent
                        // A non-numeric id such as "abc" gives null here, and the block then
                        // leaves without setting sub-keys.
                        val cmdIdInt = cmdIdString.toIntOrNull()
                        if (cmdIdInt == null) {
                            return@onApmEvent
                        } else {
                            val cmdResult = Cmd.forNumber(cmdIdInt)
                            // A number that `Cmd.forNumber` does not know yields null, so an empty
                            // name is stored.
                            map[ApmKeys.cmdNameKey()] = cmdResult?.name ?: ""
                        }
                    }
                    this.subKeys(map)
                }
            }
        }
    }

    // Reports the socket event on the IO dispatcher
    fun socketMonitor(map: Map<String, String>) {
        // This catches only failures to launch; exceptions thrown inside the coroutine are not
        // caught here.
        try {
            GlobalScope.launch(Dispatchers.IO) {
                handleImApmEvent(ApmKeys.secondKey(), map)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogHub.d().w("socketMonitor, ", e)
        }
    }
}
