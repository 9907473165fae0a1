/*
 * Wraps a context so that any override configuration it is given is first overwritten with the
 * stored configuration, which forces that configuration onto the wrapper.
 */
package com.synomex.base.utils

import android.content.Context
import android.content.res.Configuration
import android.view.ContextThemeWrapper

class CustomizationSectionBinder(base: Context?, val configuration: Configuration) :
    ContextThemeWrapper(base, 2132017800) {
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.setTo(configuration)
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
