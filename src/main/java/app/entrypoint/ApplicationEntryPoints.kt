package app.entrypoint

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import app.component.EntryPointResolver

/**
 * Utility class to help retrieve entrypoints easily
 */
object ApplicationEntryPoints {
    /**
     * Given an entrypoint [entryPoint], get entrypoint instance from the given context.
     *
     * @param context The context to attempt retrieval from.
     * @param entryPoint The interface of the entrypoint.
     * @return Entrypoint instance, or throws IllegalStateException if there is failure.
     */
    @JvmStatic
    public fun <T> fromApplicationContext(context: Context, entryPoint: Class<T>): T {
        // The application context may itself be a ContextWrapper rather than the Application, so
        // it is checked before walking its base contexts.
        val applicationContext = context.applicationContext
        val application =
            when (applicationContext) {
                is Application -> applicationContext
                else -> {
                    // Walk the base contexts until an Application is found
                    var result = applicationContext
                    do {
                        // A context that is not a ContextWrapper, or has a null base, ends the
                        // walk with IllegalStateException instead of looping forever.
                        result = (result as? ContextWrapper)?.baseContext
                        if (result == null) {
                            throw IllegalStateException(
                                "Could not find an Application in the given context: " +
                                        "$applicationContext"
                            )
                        }
                    } while (result !is Application)
                    // The loop exits only when result is an Application, so this cast cannot fail.
                    result as Application
                }
            }
        return EntryPointResolver.resolve(entryPoint, application)
    }
}
