package app.coroutines

/**
 * A frame of a coroutine call stack, linked to the frame of its caller.
 */
interface StackFrame {
    /**
     * Null when no caller frame is linked; walks stop there.
     */
    val callerFrame: StackFrame?
    val stackTraceElement: StackTraceElement?
}
