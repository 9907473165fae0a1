/*
 * Builds a demo chain of tasks that each wait a random time, log and return a boolean, and runs it
 * from main. syncTask and asyncTask wrap that work in a Task, and workFlowTest links them with
 * then and parallel.
 */
package com.synomex.base.common.workflow

import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

fun main() = runBlocking {
    workFlowTest()
    // Awaiting a 10-second delay keeps main running that long after workFlowTest returns, while
    // each task's default delay is at most 3000 ms.
    val x = async {
        delay(10_000)
    }

    x.await()
}

/**
 * Default duration is drawn from 100 to 3000 ms inclusive.
 */
private fun asyncTask(
    name: String,
    duration: Long = (100L..3000L).random(),
    result: Boolean = true
): Task = Task(name) {
    async {
        delay(duration)
        // Resumes at once with result after logging, so the awaited async yields result.
        suspendCoroutine {
            Logger.log("task $name run ${duration}ms, result:$result")
            it.resume(result)
        }
    }.await()
}

private fun syncTask(
    name: String,
    duration: Long = (100L..3000L).random(),
    result: Boolean = true
): Task = Task(name) {
    Logger.log("task $name begin")
    delay(duration)
    Logger.log("task $name finish after ${duration}ms, result:$result")
    result
}

private fun workFlowTest() {
    // F is built with result false, so it is the only task returning false.
    WorkFlow()
        .then(syncTask("A"))
        .parallel(
            listOf(
                syncTask("B"),
                syncTask("C")
            )
        )
        .then(asyncTask("D"))
        .parallel(
            listOf(
                asyncTask("E"),
                asyncTask("F", result = false)
            )
        )
        .onFailed { Logger.log("onFailed") }
        .onCompleted { Logger.log("onCompleted") }
        .start()
}
