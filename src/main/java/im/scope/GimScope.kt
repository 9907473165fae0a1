package im.scope

import app.cache.CacheUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The SDK's scope for work tied to the logged-in account; resetAccount cancels it and gives it a
 * fresh Job.
 */
object GimScope : CoroutineScope {
    override var coroutineContext: CoroutineContext = Dispatchers.Main.immediate + CacheUtils.createJob()
}
