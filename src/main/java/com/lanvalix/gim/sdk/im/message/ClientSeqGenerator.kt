package com.lanvalix.gim.sdk.im.message

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out the client seqs that tell this client's messages and requests apart. The counter starts
 * from the process start time in seconds, so a restarted app does not hand out seqs it used before.
 */
object ClientSeqGenerator {
    val lock = Any()

    val counter = AtomicInteger((System.currentTimeMillis() / 1000).toInt())

    fun next(): Int = counter.incrementAndGet()

    fun generate(): Long = next().toLong()
}
