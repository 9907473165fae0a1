package com.synomex.base.utils

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.view.ContextThemeWrapper

/**
 * The activity's base context: keeps the configuration (locale) of the wrapped context when
 * AppCompat applies its own override configuration to the activity.
 */
class ThemedConfigContext(base: Context, private val config: Configuration) :
    ContextThemeWrapper(base, androidx.appcompat.R.style.Theme_AppCompat_Empty) {

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.setTo(config)
        super.applyOverrideConfiguration(overrideConfiguration)
    }
}
