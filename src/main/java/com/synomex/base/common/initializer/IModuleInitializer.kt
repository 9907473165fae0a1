package com.synomex.base.common.initializer

import android.app.Application

/**
 * A module's start-up hook: ServiceRegistry holds the implementations, ShortVideoApp.onCreate calls
 * each one once.
 */
interface IModuleInitializer {
    fun onAppCreate(application: Application)
}
