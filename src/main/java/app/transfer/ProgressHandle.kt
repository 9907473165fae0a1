/*
 * Contract for polling a task's progress and speed and for cancelling it.
 */
package app.transfer

interface ProgressHandle {
    fun getProgress(): Float
    fun getSpeed(): Float
    fun cancel()//终止任务
}
