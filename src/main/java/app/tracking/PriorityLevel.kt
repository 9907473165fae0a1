/*
 * Ranks three priority levels by an integer, where a larger value means higher priority.
 */
package app.tracking

sealed class PriorityLevel(val priority: Int) {

    /// 高优先级
    object HighPriority : PriorityLevel(2)

    /// 中优先级
    object MediumPriority : PriorityLevel(1)

    /// 低优先级
    object LowPriority : PriorityLevel(0)
}
