package com.synomex.base.common.workflow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** One named step of a [WorkFlow]. */
class WorkTask(val name: String, val block: suspend () -> Unit)

/**
 * Runs its tasks one after another once started: onCompleted after the last one, onFailed (and
 * no further task) when one throws.
 */
class WorkFlow(private val scope: CoroutineScope = MainScope()) {
    private val tasks = mutableListOf<WorkTask>()
    private var completed: () -> Unit = {}
    private var failed: (Throwable) -> Unit = {}

    fun addTask(task: WorkTask) {
        tasks.add(task)
    }

    fun onCompleted(action: () -> Unit) {
        completed = action
    }

    fun onFailed(action: (Throwable) -> Unit) {
        failed = action
    }

    fun start(): Job = scope.launch {
        try {
            for (task in tasks) task.block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            failed(e)
            return@launch
        }
        completed()
    }
}
