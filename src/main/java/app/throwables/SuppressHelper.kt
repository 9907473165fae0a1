/*
 * Attaches one throwable to another as suppressed through reflection. A nested holder looks up
 * Throwable's addSuppressed once, when it is first initialised, and addSuppressed invokes the
 * result. If no method was found, the safe call makes the call do nothing.
 */
package app.throwables

import java.lang.reflect.Method

open class SuppressHelper {
    // 使用反射来调用 addSuppressed 方法
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        try {
            SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
        } catch (t: Throwable) {
            throw t
        }
    }

    // 类加载时通过反射查找 Throwable 的方法
    object SuppressedMethodHolder {
        /**
         * Matched by the name plus a single Throwable parameter, so only that exact signature
         * qualifies; the value is null when it is absent.
         */
        @JvmField
        val addSuppressedMethod: Method? =
            Throwable::class.java
                .methods
                .firstOrNull { method ->
                    method.name == "addSuppressed"
                            && method.parameterTypes.size == 1
                            && method.parameterTypes[0] == Throwable::class.java
                }

        @Suppress("unused")
        val getSuppressedMethod: Method? =
            Throwable::class.java
                .methods
                .firstOrNull { method ->
                    method.name == "getSuppressed"
                }
    }
}
