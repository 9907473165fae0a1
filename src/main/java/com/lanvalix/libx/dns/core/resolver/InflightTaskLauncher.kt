/*
 * Supplies, for a key, an already running Deferred that resolves the captured session and host
 * through the owner's resolveTask on the shared coroutine scope.
 */
package com.lanvalix.libx.dns.core.resolver

import com.lanvalix.libx.dns.DnsResult
import com.lanvalix.libx.dns.DnsSession
import com.lanvalix.libx.dns.executor.SharedCoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

internal class InflightTaskLauncher(
    private val invoked: Ref.BooleanRef,
    private val request: DnsSession,
    private val owner: InflightDedupResolver,
    private val host: String
) : (String) -> Deferred<DnsResult> {

    override fun invoke(key: String): Deferred<DnsResult> {
        // Sets the shared flag so whoever holds the same ref can see that this call launched a
        // task.
        invoked.element = true
        val result = SharedCoroutineScope.scope.async(start = CoroutineStart.LAZY) {
            owner.resolveTask(request, host)
        }
        // The lazy Deferred is started here, so the task is running before it is returned.
        result.start()
        return result
    }
}
