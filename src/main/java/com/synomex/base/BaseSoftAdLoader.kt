/*
 * Holds the shared state of an ad loader: a request id, a coroutine scope built on its own job,
 * enabled and initialized flags, and a set of event callbacks. The callbacks have private setters,
 * so outside code can replace them only through setCallbacks and setCustomDataFunction, which
 * subclasses may override.
 */
package com.synomex.base

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.j0_2
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.u1_2
import kotlinx.coroutines.w0_2
import kotlinx.coroutines.y_2

open class BaseSoftAdLoader : DefaultLifecycleObserver {
    var requestId = PageData.generateId()
    val job: y_2 = u1_2.b()
    /**
     * The scope's context includes job, so job is the handle tied to everything launched in this
     * scope.
     */
    val scope: j0_2 = k0_2.a(job + w0_2.b())
    var enabled = true
    var initialized = false
    var getCustomDataFunction: () -> String = { "" }
        private set
    /**
     * Each callback starts as a no-op lambda, so it can be invoked before setCallbacks without
     * null checks. Argument order is code, msg, channel, ad_placement, ad_unit_id.
     */
    var adLoadFailCallback: (String, String, String, String, String) -> Unit =
        { code, msg, channel, ad_placement, ad_unit_id -> }
        private set
    var onAdLoadedCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var onAdHiddenCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var onAdClickedCallback: (String, String, String) -> Unit = { channel, ad_placement, ad_unit_id ->
    }
        private set
    var onAdDisplayCallback: () -> Unit = {}
        private set

    /**
     * Replaces all five callbacks in one call; none can be set on its own.
     */
    open fun setCallbacks(
        onLoadSuccess: (String, String, String) -> Unit,
        onLoadFail: (String, String, String, String, String) -> Unit,
        onLoadHidden: (String, String, String) -> Unit,
        onAdClicked: (String, String, String) -> Unit,
        onAdDisplayCallback: () -> Unit
    ) {
        onAdLoadedCallback = onLoadSuccess
        adLoadFailCallback = onLoadFail
        onAdHiddenCallback = onLoadHidden
        onAdClickedCallback = onAdClicked
        // The parameter shadows the property, so this. is needed to assign the property.
        this.onAdDisplayCallback = onAdDisplayCallback
    }

    open fun setCustomDataFunction(getCustomDataFunction: () -> String) {
        this.getCustomDataFunction = getCustomDataFunction
    }
}
