/*
 * Singleton Intent callback whose invoke does nothing, a ready no-op block.
 */
package com.synomex.base.ext

import android.content.Intent

object StartActivityIntentBlock : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
